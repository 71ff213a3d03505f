/*
 * Drives the menu-sync service selection screen: it wires toolbar navigation, a list adapter and a
 * view-state observer, then loads the stores for the selected facility. When both the cached
 * organizations and a selected facility exist, it publishes a loading state and builds a Single.
 * That Single fetches stores, maps them through ServiceSelectionListMapper, wraps the outcome as
 * SingleValue or Failure, and passes it to ServiceSelectionStateConsumer. Otherwise it publishes
 * an error state and a failing Single. Tear down dismisses any snackbar and hides the progress
 * overlay.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import app.analytics.setup.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import autodispose2.SingleSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.android.material.snackbar.Snackbar;

import databinding.SyncMenuServiceSelectionBinding;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import com.mikepenz.fastadapter.FastAdapter;

import organization2.OrganizationRepository;

import app.outcome.Facility;
import app.outcome.AbstractOrganizationResource;


import com.mikepenz.fastadapter.adapters.ItemAdapter;

import result.Failure;
import result.SingleValue;

import app.syncmenu.SyncMenuServiceModel;

import androidx.viewbinding.ViewBinding;
import java.util.Objects;

public final class SyncMenuServiceSelectionPresenter extends ScreenPresenter {

  /**
   * Set outside this class; onTearDown dismisses it and then clears it.
   */
  public Snackbar snackbar;

  public final AnalyticsTracker analytics;

  public final CircularProgressOverlayManager overlay;

  public SyncMenuServiceSelectionPresenter(
          SyncMenuServiceSelectionFragment fragment,
          AnalyticsTracker analytics,
          CircularProgressOverlayManager overlay) {
    super(fragment);
    this.analytics = analytics;
    this.overlay = overlay;
  }

  @Override
  public final void present(LifecycleViewModel baseViewModel, ViewBinding baseBinding, AutoDisposeScope autoDisposeScope) {
    final SyncMenuServiceSelectionPresenter presenter = this;

    final SyncMenuServiceSelectionViewModel viewModel = (SyncMenuServiceSelectionViewModel) baseViewModel;
    final SyncMenuServiceSelectionBinding binding = (SyncMenuServiceSelectionBinding) baseBinding;
    binding.toolbar.setNavigationOnClickListener(v -> presenter.navigator.router.navigateUp());
    // The list is filled through this sink, so it is handed to the view-state observer below.
    final ItemAdapter serviceSink = new ItemAdapter<>();
    final FastAdapter itemAdapter = new FastAdapter<>();
    // The sink is registered at index 0 before the FastAdapter is attached to the list.
    itemAdapter.addAdapter(0, serviceSink);
    binding.list.setAdapter(itemAdapter);
    final MutableLiveData viewState = viewModel.viewState;
    // Passing autoDisposeScope as the owner ties this observer to the screen lifecycle.
    viewState.observe(autoDisposeScope, new ViewStateObserver(presenter, viewModel, binding, autoDisposeScope, serviceSink));
    final OrganizationRepository facilityRepository = viewModel.facilityRepository;
    final AbstractOrganizationResource settings2 = facilityRepository.getCachedOrganizations();
    final Facility selectedFacility = facilityRepository.getSelectedFacility();
    Single single;
    // Both the cached organizations and the selected facility are needed to ask for stores; if
    // either is null, the screen goes to the error branch.
    if (selectedFacility != null && settings2 != null) {
      final ViewStateImpl.ViewStateBuilder copyOf = new ViewStateImpl.ViewStateBuilder();
      copyOf.error = null;
      copyOf.loading = true;
      // -2L has every bit set except bit 0, so this AND clears only bit 0. A value of 3 becomes 2,
      // and the -3L AND below clears bit 1, which leaves 0.
      copyOf.initBits = -2L & copyOf.initBits;
      copyOf.facility = selectedFacility;
      final String storeId = viewModel.storeId;
      // A null store id throws NullPointerException here, before any state is published.
      Objects.requireNonNull(storeId, "storeId");
      copyOf.storeId = storeId;
      copyOf.initBits = -3L & copyOf.initBits;
      copyOf.serviceModels((Iterable<? extends SyncMenuServiceModel>) null);
      viewState.setValue(copyOf.build());
      final Single stores = viewModel.serviceRepository.getStoresForFacility(settings2, selectedFacility.getFacilityId());
      final ServiceSelectionListMapper serviceSelectionListMapper = new ServiceSelectionListMapper(viewModel);
      final SingleMap mapped = new SingleMap<>(stores, serviceSelectionListMapper);
      final io.reactivex.rxjava3.functions.Function resultMapper = value -> new SingleValue<>(value);
      // A fetch or mapping error becomes a Failure value instead of an error signal, so the
      // consumer below always receives a result.
      final SingleOnErrorReturn single2 = new SingleOnErrorReturn<>(new SingleMap<>(mapped, resultMapper), error -> new Failure<>((Throwable) error), null);
      final ServiceSelectionStateConsumer serviceSelectionStateConsumer = new ServiceSelectionStateConsumer(viewModel, selectedFacility);
      // SingleDoOnEvent calls the consumer once for the success or the error, with the facility it
      // was built with.
      single = new SingleDoOnEvent<>(single2, serviceSelectionStateConsumer);
    } else {
      final RuntimeException ex = new RuntimeException("Invalid state!");
      final ViewStateImpl.ViewStateBuilder copyOf2 = new ViewStateImpl.ViewStateBuilder();
      copyOf2.error = ex;
      copyOf2.loading = false;
      copyOf2.initBits &= -2L;
      copyOf2.facility = null;
      final String storeId2 = viewModel.storeId;
      Objects.requireNonNull(storeId2, "storeId");
      copyOf2.storeId = storeId2;
      copyOf2.initBits = -3L & copyOf2.initBits;
      copyOf2.serviceModels((Iterable<? extends SyncMenuServiceModel>) null);
      viewState.setValue(copyOf2.build());
      // A failing Single keeps the subscription step below the same in both branches.
      single = Single.error(ex);
    }
    ((SingleSubscribeProxy) autoDisposeScope.singleScope().apply(single)).subscribe(value -> { }, error -> { });
  }

  @Override
  public final void onTearDown() {
    // The snackbar may never have been set, and clearing it stops a later tear down from
    // dismissing it twice.
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
    if (overlay != null) {
      overlay.hide();
    }
  }
}
