/*
 * Renders each view state of the service selection screen. A loading state shows the progress
 * overlay. Any other state hides it, then either shows an indefinite error snackbar or updates the
 * screen: the secondary text gets the facility name and the list rows are replaced. The snackbar
 * is stored on the presenter so its teardown can dismiss it.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.valrerio.otter_merchant.R;

import databinding.SyncMenuServiceSelectionBinding;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import app.outcome.Facility;

import com.mikepenz.fastadapter.adapters.ItemAdapter;


import com.google.android.material.snackbar.Snackbar;

public final class ViewStateObserver implements Observer {

  public final SyncMenuServiceSelectionPresenter presenter;

  public final SyncMenuServiceSelectionViewModel viewModel;

  public final ItemAdapter adapter;

  public final SyncMenuServiceSelectionBinding binding;

  public final AutoDisposeScope scope;

  public ViewStateObserver(
          SyncMenuServiceSelectionPresenter presenter,
          SyncMenuServiceSelectionViewModel viewModel,
          SyncMenuServiceSelectionBinding binding,
          AutoDisposeScope scope,
          ItemAdapter adapter) {
    this.presenter = presenter;
    this.viewModel = viewModel;
    this.binding = binding;
    this.scope = scope;
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object vs) {
    SyncMenuServiceSelectionViewModel.ViewState viewState = (SyncMenuServiceSelectionViewModel.ViewState) vs;
    final SyncMenuServiceSelectionPresenter presenter = this.presenter;
    final SyncMenuServiceSelectionBinding binding = this.binding;
    final CircularProgressOverlayManager overlay = presenter.overlay;

    // Loading takes precedence: while it is true, error and data are not rendered.
    if (viewState.loading()) {
      overlay.show(binding.root, scope, R.string.indicator_loading);
    } else {
      overlay.hide();

      if (viewState.error() != null) {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed, which happens in the
        // presenter's onTearDown.
        presenter.snackbar = Snackbar.make(binding.root, R.string.generic_workflow_unknown_error, Snackbar.LENGTH_INDEFINITE);
        presenter.snackbar.show();
      } else {
        Facility facility = viewState.facility();
        // A null facility leaves the previous secondary text in place.
        if (facility != null) {
          TextView secondaryText = binding.secondaryText;
          secondaryText.setText(presenter.context.getString(R.string.select_service_to_sync_menu_for_facility, facility.getName()));
        }

        Collection serviceModels = viewState.serviceModels();
        // A null list leaves the adapter as is; an empty list clears all rows.
        if (serviceModels != null) {
          // Each mapper gets this state, so every row's click listener uses this state's store id
          // and facility.
          List items = (List) serviceModels.stream()
                  .map(new ServiceItemMapper(presenter, viewModel, viewState))
                  .collect(Collectors.toList());
          adapter.set(items);
        }

      }
    }
  }
}
