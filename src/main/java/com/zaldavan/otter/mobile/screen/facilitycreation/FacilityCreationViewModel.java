package com.zaldavan.otter.mobile.screen.facilitycreation;

import androidx.lifecycle.MutableLiveData;

import app.facility.OnboardingRepository;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import org.immutables.value.Value;

import organization2.OrganizationRepository;

/**
 * Holds the current ViewState for the facility creation flow and the two repositories the flow
 * reads and writes.
 */
public final class FacilityCreationViewModel extends LifecycleViewModel {
  public static enum State {
    IDLE,
    /** In this state, the facility name is blank. */
    BLANK_NAME,
    /** In this state, the facility name is duplicated. */
    DUPLICATED_NAME,
    LOADING,
    /** In this state, the new Facility has been created. */
    FACILITY_CREATED,
    /** In this state, the Facility has been created and the facilities have been reloaded. */
    SUCCESS,
    ERROR;

    private State() {}
  }

  /**
   * Only the state has a default, IDLE; facilityId, name and error stay null until set.
   */
  @Value.Immutable(singleton = true)
  public abstract static class ViewState {

    public abstract String getFacilityId();

    public abstract String getName();

    public abstract Throwable getError();

    @Value.Default
    public State getState() {
      return State.IDLE;
    }
  }

  public final MutableLiveData<ViewState> state = new MutableLiveData<>();
  public final OnboardingRepository facilityService;
  public final OrganizationRepository facilityStore;

  public FacilityCreationViewModel(
      OnboardingRepository facilityService, OrganizationRepository facilityStore) {
    this.facilityService = facilityService;
    this.facilityStore = facilityStore;
    // Starts from EMPTY: every field null and the state IDLE.
    state.setValue(ImmutableViewState.EMPTY);
  }

}
