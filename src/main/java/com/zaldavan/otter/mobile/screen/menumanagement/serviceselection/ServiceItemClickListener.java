/*
 * Handles a tap on one service row of the sync-menu service selection list. If the service already
 * has a store link, it records an "authorized" selection event and navigates to the sync menu info
 * screen. Otherwise it builds a pairing request from the organization id, the current user and the
 * screen's facility and store id. When that request is built, it records an "unauthorized" event
 * and starts the pairing workflow with the request. When it can't be built, the tap records
 * nothing and navigates nowhere.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import app.analytics.setup.AnalyticsTracker;

import android.os.Parcelable;
import android.view.View;

import auth.CSSAccount;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import com.google.common.base.Strings;

import app.inject.NavDirections;

import app.onboarding2.OnboardingEntrance;

import app.outcome.Facility;

import org.parceler.Parcels;

import app.facility.OrganizationStatus;

import app.syncmenu.ActionToSyncMenuInfoFragmentArgs;
import app.syncmenu.SyncMenuServiceModel;

public final class ServiceItemClickListener implements View.OnClickListener {

  public final SyncMenuServiceSelectionPresenter presenter;

  public final SyncMenuServiceSelectionViewModel viewModel;

  /**
   * Captured when the mapper creates this listener, so it reflects the state that produced the
   * row, not any later one.
   */
  public final SyncMenuServiceSelectionViewModel.ViewState viewState;

  public final SyncMenuServiceModel item;

  public ServiceItemClickListener(
          SyncMenuServiceSelectionPresenter presenter,
          SyncMenuServiceSelectionViewModel viewModel,
          SyncMenuServiceSelectionViewModel.ViewState viewState,
          SyncMenuServiceModel item) {

    this.presenter = presenter;
    this.viewModel = viewModel;
    this.viewState = viewState;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    SyncMenuServiceSelectionPresenter presenter = this.presenter;
    SyncMenuServiceModel item = this.item;
    // Non-null when the service is already linked to the store.
    OrganizationStatus ofos = item.getStoreLinkModel();
    final String serviceSlug = item.getServiceModelItem().getServiceSlug();
    SyncMenuServiceSelectionViewModel.ViewState viewState = this.viewState;
    Navigator navigator = presenter.navigator;
    AnalyticsTracker analytics = presenter.analytics;
    if (ofos != null) {
      analytics.trackEventWithProperties(
              "sync_menu_ofo_selection",
              ImmutableMap.of("type", serviceSlug, "status", "authorized"));
      // Argument order is the linked store's id, then the store id this screen was opened for,
      // then the service slug.
      String str = ofos.organization().getStoreId();
      String viewStateStoreId = viewState.storeId();
      ActionToSyncMenuInfoFragmentArgs directions =
              new ActionToSyncMenuInfoFragmentArgs(str, viewStateStoreId, item.getServiceModelItem().getServiceSlug());
      navigator.router.navigate(directions);
    } else {
      // Not linked yet: start the store pairing flow for this service.
      PairStoreAccountData request = buildVasRequest(viewModel, viewState);
      // A null request means the organization id or the user is missing, so the tap is silently
      // ignored.
      if (request != null) {
        analytics.trackEventWithProperties(
                "sync_menu_ofo_selection",
                ImmutableMap.of("type", serviceSlug, "status", "unauthorized"));
        // Parcels.wrap turns the request into a Parcelable so it can travel as a navigation
        // argument.
        Parcelable parcelable = Parcels.wrap(request);
        navigator.router.navigate(
              new NavDirections.ActionServiceSelectionWorkflow(parcelable));
      }
    }
  }

  // Builds the pairing request for the clicked service, or returns null when the
  // organization id or the current user is missing.
  private PairStoreAccountData buildVasRequest(
          SyncMenuServiceSelectionViewModel viewModel, SyncMenuServiceSelectionViewModel.ViewState viewState) {
    String userOrgId = viewModel.facilityRepository.getUserOrganizationId();
    // Strings.isNullOrEmpty treats null and "" alike, so either makes this method return null.
    boolean isEmpty = Strings.isNullOrEmpty(userOrgId);
    PairStoreAccountData result = null;
    PairStoreAccountData request;
    if (!isEmpty) {
      CSSAccount account = viewModel.session.getCurrentUser();
      // No signed-in account, or an account without a uuid, leaves request null and the result
      // null.
      String userUuid = account != null ? account.getUserUuid() : null;
      request = userUuid != null ? new PairStoreAccountData(userUuid, userOrgId) : null;
      if (request != null) {
        Facility loggedStore = viewState.facility();
        // The facility is optional here; when it is null, the request is built without a facility
        // id or name.
        if (loggedStore != null) {
          request.setFacilityID(loggedStore.getFacilityId());
          request.setFacilityName(loggedStore.getName());
        }
        // Entrance type, service slug, source tag "sync_menu" and the screen's store id are always
        // set on a request that is returned.
        OnboardingEntrance entrance = OnboardingEntrance.SYNC_MENU;
        request.setEntranceType(entrance);
        String slug = item.getServiceModelItem().getServiceSlug();
        request.setServiceType(slug);
        request.setSourceTag("sync_menu");
        String st = viewState.storeId();
        request.setStoreId(st);
        result = request;
      }
    }
    return result;
  }
}
