/*
 * Wires the facility edit screen to its view model once the binding is ready. It seeds the two
 * text fields from the current view state and sends save clicks through FacilityUpdateStep and
 * cancel clicks to a result consumer. It then attaches watchers that rewrite the state as the user
 * types. Each posted state is rendered onto the save button, progress overlay, analytics events
 * and an error snackbar. The snackbar field is shared between the state observer and onTearDown.
 */
package com.zaldavan.otter.mobile.screen.solvetix;

import app.analytics.setup.AnalyticsTracker;

import android.widget.TextView;

import androidx.lifecycle.LiveData;

import autodispose2.ObservableSubscribeProxy;

import binding.FacilityEditBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.core.Observable;

import androidx.lifecycle.Observer;

import app.inject.NavDirections;

import com.google.common.collect.ImmutableMap;
import com.valrerio.otter_merchant.R;

import snackbar.SnackbarFactory;

import app.outcome.Facility;

import app.solvetix.support.EnterKeyListener;
import app.solvetix.support.SolveTixCancelListener;
import app.solvetix.support.SolveTixResultConsumer;

import view2.ViewClicksKt;

public final class SolveTixPresenter extends ScreenPresenter {
  /**
   * Records the edit_facility success and failure events.
   */
  public final AnalyticsTracker navigator4;
  public final CircularProgressOverlayManager progressOverlay;
  public final SolveTixFragment fragment4;
  /**
   * Holds the last error snackbar shown, or null before any error.
   */
  public Snackbar snackbar = null;

  public SolveTixPresenter(
      AnalyticsTracker navigator,
      SolveTixFragment fragment,
      CircularProgressOverlayManager progressOverlay) {
    super(fragment);
    this.fragment4 = fragment;
    this.navigator4 = navigator;
    this.progressOverlay = progressOverlay;
  }

  @Override
  public final void present(
      LifecycleViewModel lifecycleViewModel, androidx.viewbinding.ViewBinding binding, AutoDisposeScope scope) {
    SolveTixViewModel viewModel = (SolveTixViewModel)lifecycleViewModel;
    FacilityEditBinding uBinding = (FacilityEditBinding)binding;

    // toolbar navigation click
    SolveTixCancelListener cancelListener = new SolveTixCancelListener(this);

    uBinding.toolbar.setNavigationOnClickListener(cancelListener);

    // check if there is current facility to edit first
    Facility facility = viewModel.facilityStore.getSelectedFacility();
    // Without a selected facility there is nothing to edit, so the screen navigates up and wires
    // nothing else.
    if (facility == null) {
      navigator.router.navigateUp();
    } else {
      LiveData facilityData = viewModel.viewState;
      SolveTixViewModel.ViewState uViewState = (SolveTixViewModel.ViewState)facilityData.getValue();
      TextView uUiEditTextName = uBinding.nameEditText;
      TextView uUiEditTextAddress = uBinding.addressEditText;
      // The text is set before the watchers are added below, so seeding the fields does not fire
      // them or rewrite the state.
      if (uViewState != null) {
        uUiEditTextName.setText(uViewState.name());
        uUiEditTextAddress.setText(uViewState.address());
      }

      // clicked save
      Observable saveClicks = ViewClicksKt.throttledClicks(uBinding.saveButton);

      // switchMapSingle disposes the Single of an earlier click that is still running when a new
      // click arrives.
      Observable uploadUpdate = saveClicks.switchMapSingle(new FacilityUpdateStep(this, viewModel));
      // The subscription is bound to the scope, so it ends with the screen.
      ObservableSubscribeProxy uploadUpdateProxy = (ObservableSubscribeProxy)scope.observableScope().apply(uploadUpdate);
      uploadUpdateProxy.subscribe();

      // clicked cancel
      SolveTixResultConsumer cancelConsumer = new SolveTixResultConsumer(this);

      Observable cancelClicked = ViewClicksKt.throttledClicks(uBinding.cancelButton);

      ObservableSubscribeProxy cancelClickedProxy = (ObservableSubscribeProxy)scope.observableScope().apply(cancelClicked);
      cancelClickedProxy.subscribe(cancelConsumer);

      uUiEditTextName.addTextChangedListener(new NameTextWatcher(viewModel));
      uUiEditTextAddress.addTextChangedListener(new AddressTextWatcher(viewModel));
      // The editor action key in the address field is handled by EnterKeyListener, which gets the
      // whole binding.
      uUiEditTextAddress.setOnEditorActionListener(new EnterKeyListener(uBinding));

      // handle states
      Observer<SolveTixViewModel.ViewState> ubObserver = viewState -> {
        // Called for each value the view model sets or posts, including the seeded value already
        // held when observing starts.
        SolveTixViewModel.State state = viewState.state();
        // The save button is enabled again on every state and disabled only for the blank name
        // and blank address states.
        uBinding.saveButton.setEnabled(true);
        switch (state) {
          case LOADING:
            // The overlay stays until SYNC_CURRENT_FACILITY_DONE or ERROR hides it;
            // UPDATE_FACILITY_DONE leaves it shown.
            progressOverlay.show(uBinding.root, scope, R.string.indicator_loading);
            break;
          case BLANK_NAME:
          case BLANK_ADDRESS:
            uBinding.saveButton.setEnabled(false);
            break;
          case UPDATE_FACILITY_DONE:
            navigator4.trackEventWithProperties("edit_facility", ImmutableMap.of("result", "success"));
            break;
          case SYNC_CURRENT_FACILITY_DONE:
            progressOverlay.hide();
            // Goes home only after the update step has reloaded and re-selected the facility.
            navigator.navigate(NavDirections.actionHome());
            break;
          case ERROR:
            navigator4.trackEventWithProperties("edit_facility", ImmutableMap.of("result", "failure"));
            progressOverlay.hide();
            // Only the newest snackbar is kept; an earlier one is dismissed before it is replaced.
            if (snackbar != null) {
              snackbar.dismiss();
            }
            snackbar = SnackbarFactory.INSTANCE.createErrorSnackbar(uBinding.root, R.string.facility_edit_error);
            snackbar.show();
            break;
          default:
            break;
        }
      };
      facilityData.observe(scope, ubObserver);
    }
  }

  @Override
  public final void onTearDown() {
    // Dismisses a snackbar still on screen when the presenter is torn down.
    if (snackbar != null) {
        snackbar.dismiss();
    }
  }
}
