/*
 * Renders each sync-menu view state. The header text and logo follow the service model. An error
 * is tracked as a failure and shown in a snackbar that is kept on the presenter. A state with a
 * template id is tracked as a success, opens MenuActivity for that template and navigates to the
 * done step. A loading state with no error and no template id only updates the header.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import app.analytics.setup.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.otter.mobile.feature.menumanagement.MenuActivity;
import com.valrerio.otter_merchant.R;

import app.bralanex.ChinaServiceConfigs;

import app.ui.binding2.SyncMenuInfoBinding;

import directions.MenuDirections;

import androidx.navigation.NavDirections;

import snackbar.SnackbarFactory;

public final class ViewStateObserver implements Observer<SyncMenuInfoViewModel.ViewState> {

  public final SyncMenuInfoPresenter presenter;
  public final SyncMenuInfoViewModel model;
  public final SyncMenuInfoBinding binding;

  public ViewStateObserver(
      SyncMenuInfoPresenter presenter,
      SyncMenuInfoViewModel model,
      SyncMenuInfoBinding binding,
      AutoDisposeScope scope) {
    this.presenter = presenter;
    this.model = model;
    this.binding = binding;
  }

  @Override
  public final void onChanged(SyncMenuInfoViewModel.ViewState state) {
    ChinaServiceConfigs.ServiceModel serviceModelItem = state.getServiceModelItem();
    SyncMenuInfoBinding binding = this.binding;
    Context context = presenter.context;
    if (serviceModelItem != null) {
      // Formats the service's name resource into the ongoing-sync message.
      binding.textViewPrimary.setText(context.getString(R.string.sync_menu_from_service_on_ongoing,
          context.getString(serviceModelItem.name())));
      binding.imageViewOfoLogo.setImageResource(serviceModelItem.getImageRes());
    }
    Throwable error = state.error();
    AnalyticsTracker analytics = presenter.analytics;
    if (error != null) {
      // The failure reason is the error's toString, which is the class name followed by the
      // message when there is one.
      analytics.trackEventWithProperties("sync_menu_ofo_result", ImmutableMap.of("result", "failure", "reason", error.toString()));
      (presenter.snackbar = SnackbarFactory.INSTANCE.createErrorSnackbar(binding.root, R.string.generic_workflow_unknown_error)).show();
    } else {
      String templateId = state.getTemplateId();
      if (templateId != null) {
        analytics.trackEventWithProperties("sync_menu_ofo_result", ImmutableMap.of("result", "success"));
        // MenuActivity receives the brand, target store, station, template and the user's
        // organization id as string extras.
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("brand_id", state.getBrandId());
        intent.putExtra("store_id", state.getTargetStoreId());
        intent.putExtra("station_id", state.getStationId());
        intent.putExtra("menu_template_id", templateId);
        intent.putExtra("organization_id", model.repository.getUserOrganizationId());
        context.startActivity(intent);
        NavDirections action = MenuDirections.actionSyncMenuDone();
        presenter.navigator.navigate(action);
      }
    }
  }
}
