/*
 * Holds the service selection screen's state and dependencies: a LiveData view state, the store id
 * from navigation arguments, the configured service models and the repositories and session the
 * presenter and click listeners read. buildServiceItem joins one configured service with the first
 * organization status that matches its key. The resulting model is what the list shows and what
 * decides whether a tap opens the info screen or starts pairing.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.bralanex.ChinaServiceConfigs;

import auth.UserAccountManager;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import java.util.List;
import java.util.Objects;

import org.immutables.value.Value;

import organization2.OrganizationRepository;

import app.outcome.Facility;

import app.facility.FacilityStoresRepository;
import app.facility.OrganizationStatus;

import app.syncmenu.FeatureFilter;
import app.syncmenu.ImmutableSyncMenuServiceModel;
import app.syncmenu.SyncMenuServiceSelectionFragmentArgs;

public final class SyncMenuServiceSelectionViewModel extends LifecycleViewModel {

  /**
   * ViewStateImpl implements this through its builder, which requires loading and storeId;
   * facility, serviceModels and error may be null.
   */
  @Value.Immutable
  @Value.Style(allParameters = true)
  public interface ViewState {
    String storeId();

    boolean loading();

    Facility facility();

    /**
     * Null means no list in this state; the observer then keeps the rows already shown.
     */
    ImmutableList serviceModels();

    // Non-null means an error occurred.
    Throwable error();
  }

  /**
   * Keyed by service key; buildServiceItem requires the key to be present.
   */
  public final ImmutableMap<String, ChinaServiceConfigs.ServiceModel> serviceModels;
  public final OrganizationRepository facilityRepository;
  public final FacilityStoresRepository serviceRepository;
  public final UserAccountManager session;
  public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
  /**
   * Stays "" until bindArguments reads it from the arguments.
   */
  public String storeId = "";

  public SyncMenuServiceSelectionViewModel(
          OrganizationRepository facilityRepository,
          FacilityStoresRepository serviceRepository,
          UserAccountManager session,
          ImmutableMap<String, ChinaServiceConfigs.ServiceModel> serviceModels) {
    this.facilityRepository = facilityRepository;
    this.serviceRepository = serviceRepository;
    this.session = session;
    this.serviceModels = serviceModels;
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean initialize) {
    // Only read when initialize is true and arguments are present; otherwise the previous storeId
    // is kept.
    if (initialize && arguments != null) {
      String argStoreId = SyncMenuServiceSelectionFragmentArgs
              .fromBundle(arguments)
              .getStoreId();
      storeId = argStoreId;
    }
  }

  // Pairs the configured service with its matching store link status, or null when none matches.
  public final ImmutableSyncMenuServiceModel buildServiceItem(
          String serviceModelItemKey,
          List organizationStatuses) {
    ChinaServiceConfigs.ServiceModel item = serviceModels.get(serviceModelItemKey);
    // An unknown key throws NullPointerException here, before any status lookup.
    Objects.requireNonNull(item);
    // The first status that passes FeatureFilter is used; with no match it is null, and the row is
    // treated as unlinked, so a tap starts pairing.
    OrganizationStatus storeLink =
            (OrganizationStatus) organizationStatuses
                    .stream()
                    .filter(new FeatureFilter(serviceModelItemKey))
                    .findFirst()
                    .orElse(null);
    return new ImmutableSyncMenuServiceModel(storeLink, item);
  }
}
