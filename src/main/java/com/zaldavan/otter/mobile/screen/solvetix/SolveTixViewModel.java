/*
 * Holds the edit screen's state as LiveData, along with the two repositories the save flow uses.
 * The state starts from the selected facility's name and first address line. The text watchers and
 * updateState replace it later.
 */
package com.zaldavan.otter.mobile.screen.solvetix;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import app.facility.OnboardingRepository;

import org.immutables.value.Value;

import organization2.OrganizationRepository;

import app.outcome.Facility;

public final class SolveTixViewModel extends LifecycleViewModel {
  public final MutableLiveData<ViewState> viewState;

  public final OnboardingRepository repository;
  public final OrganizationRepository facilityStore;

  public SolveTixViewModel(
      OnboardingRepository repository,
      OrganizationRepository facilityStore) {
    this.repository = repository;
    this.facilityStore = facilityStore;

    Facility selectedFacility = facilityStore.getSelectedFacility();
    viewState = new MutableLiveData<>();
    // With no selected facility the LiveData holds no value, and the presenter and watchers treat
    // that as null.
    if (selectedFacility != null) {
      SolveTixViewState.Builder builder = SolveTixViewState.builder();
      builder.address = selectedFacility.getAddress().getAddressOne();
      builder.name = selectedFacility.getName();
      viewState.setValue(builder.build());
    }
  }

  /**
   * Keeps the current name and address and changes only the state. postValue allows calls from any
   * thread and delivers the value on the main thread.
   */
  public final void updateState(State state) {
    SolveTixViewState.Builder builder = SolveTixViewState.builder();

    SolveTixViewModel.ViewState currentViewState = viewState.getValue();
    if (currentViewState != null) {
      builder.copyFrom(currentViewState);
    }
    builder.state(state);

    viewState.postValue(builder.build());
  }

  @Value.Immutable
  public abstract static class ViewState {
    public abstract String name();

    public abstract String address();

    /**
     * A ViewState built without a state reads as READY_FOR_UPDATE.
     */
    @Value.Default
    public State state() {
      return State.READY_FOR_UPDATE;
    }
  }

  public enum State {
    READY_FOR_UPDATE,
    LOADING,
    BLANK_NAME,
    BLANK_ADDRESS,
    UPDATE_FACILITY_DONE,
    SYNC_CURRENT_FACILITY_DONE,
    ERROR,
  }
}
