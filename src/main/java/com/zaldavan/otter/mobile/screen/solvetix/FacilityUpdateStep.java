/*
 * Turns a click into a facility rename. Mode 0 checks the view state and selected facility, sends
 * an update mutation that reuses the facility's stored settings, then reloads the facility list.
 * Mode 1 receives that reloaded list and reselects a facility. Each constructor sets the mode, so
 * the mode-0 step builds a mode-1 step for its final stage. Progress is reported through the view
 * model's state.
 */
package com.zaldavan.otter.mobile.screen.solvetix;


import com.apollographql.apollo3.api.Optional;

import app.rx.consumer.ErrorConsumer;

import app.content.model.UpdateFacilityMutation;

import kotlin.Unit;

import app.errors.ErrorCallback;

import app.facility.OnboardingRepository;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import keyboard.KeyboardUtilsKt;

import app.model3.AddressInput;
import app.model3.CoordinateInput;
import app.model3.UpdateFacilityInput;

import app.network2.ServiceType;

import organization2.OrganizationRepository;

import app.outcome.Address;
import app.outcome.Facility;
import app.outcome.AbstractOrganizationResource;

import result.Result;
import result.Failure;
import result.SingleValue;

import app.solvetix.support.MatchIdPredicate;

public final class FacilityUpdateStep implements Function {
  /**
   * Picks the branch in apply: 0 when built from a presenter (click handling), 1 when built from a
   * facility (reload handling).
   */
  public final int mode;
  public final SolveTixViewModel viewModel;
  /**
   * Holds a SolveTixPresenter in mode 0 and a Facility in mode 1; apply casts it according to
   * mode.
   */
  public final Object input;

  public FacilityUpdateStep(SolveTixPresenter presenter, SolveTixViewModel viewModel) {
    this.mode = 0;
    this.input = presenter;
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object obj) {
    Single failed;
    int step = this.mode;
    final SolveTixViewModel.State error = SolveTixViewModel.State.ERROR;

    switch(step) {
      case 0:
        SolveTixPresenter presenter = (SolveTixPresenter)this.input;
        final Unit click = (Unit)obj;
        KeyboardUtilsKt.hideKeyboard(presenter.fragment4.requireActivity());
        // LOADING is set before validation, so the rejected path below must replace it with ERROR.
        this.viewModel.updateState(SolveTixViewModel.State.LOADING);
        final SolveTixViewModel.ViewState viewState = this.viewModel.viewState.getValue();
        final OrganizationRepository facilityStore = this.viewModel.facilityStore;
        final Facility facility = facilityStore.getSelectedFacility();
        // A null view state, no selected facility, or a null or empty name skips the request and
        // falls through to the ERROR result.
        if (viewState != null && facility != null && !com.google.common.base.Strings.isNullOrEmpty(viewState.name())) {
          String uAddress;
          if (viewState.address() == null) {
            uAddress = "";
          } else {
            uAddress = viewState.address();
          }

          final String name = viewState.name();
          final OnboardingRepository repo = this.viewModel.repository;
          Address address = facility.getAddress();
          String addressTwo;
          // Only the first address line comes from the form; the second line, coordinates and
          // country code are copied from the stored facility, and a null second line is sent as
          // absent.
          AddressInput inputAddress = new AddressInput(
              uAddress,
              (addressTwo = address.getAddressTwo()) == null ? Optional.Absent.INSTANCE : new Optional.Present<>(addressTwo),
              new CoordinateInput(address.getLatLong().getLatitude(), address.getLatLong().getLongitude()),
              address.getCountryCode());
          String locale;
          // All fields except the name and first address line are copied from the selected
          // facility; the last field is always absent.
          UpdateFacilityInput updateFacilityInput = new UpdateFacilityInput(
              facility.getFacilityId(),
              name,
              facility.getExternalName(),
              new Optional.Present<>(inputAddress),
              facility.isPrintsAssemblyTickets(),
              facility.getTimezone(),
              (locale = facility.getLocale()) == null ? Optional.Absent.INSTANCE : new Optional.Present<>(locale),
              Optional.Absent.INSTANCE
          );
          UpdateFacilityMutation mutation = new UpdateFacilityMutation(updateFacilityInput);

          ServiceType service = ServiceType.BOM;
          Single response = repo.api.clientFor(service).executeMutationRx(mutation);

          ErrorCallback errorCallback = repo.scheduler;
          // Attached through doOnError, so it observes a failed mutation without stopping the
          // error from continuing downstream.
          ErrorConsumer consumer = new ErrorConsumer(errorCallback, 13);

          io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withErrorHandling =
              new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(response, consumer);

          // The mutation's response data is discarded; only its success matters here.
          Function upHandler = data -> io.reactivex.rxjava3.core.Completable.complete();

          UpdateDoneAction updateDone = new UpdateDoneAction(this.viewModel);
          // On success, UpdateDoneAction runs and then the facility list is fetched; a mutation
          // error skips both.
          Single updated =
              withErrorHandling.flatMapCompletable(upHandler)
                  .doOnComplete(updateDone)
                  .andThen(facilityStore.getFacilities());

          SingleFlatMap flatTransform = new SingleFlatMap<>(updated, new FacilityUpdateStep(this.viewModel, facility));

          return flatTransform;
        }

        this.viewModel.updateState(error);
        RuntimeException rEx = new RuntimeException("Error happened");
        // Returned as a value rather than an error signal, so the subscriber receives a Failure
        // result.
        failed = Single.just(new Failure<>(rEx));

        return failed;
      default:
        final Facility facility2 = (Facility)this.input;
        Result tmp = (Result)obj;
        if (tmp.isSuccess()) {
          viewModel.updateState(SolveTixViewModel.State.SYNC_CURRENT_FACILITY_DONE);
          final AbstractOrganizationResource maybeSettings = (AbstractOrganizationResource)tmp.getValue();
          // A null or empty list keeps the current selection, even though the state already says
          // done.
          if ((maybeSettings != null) && (!maybeSettings.entries().isEmpty())) {
            // Prefers the entry that MatchIdPredicate accepts for the updated facility. With no
            // match it falls back to the first entry, so a three-entry list with no match selects
            // index 0.
            Facility tmpFacility = (Facility) maybeSettings.entries().stream().filter(new MatchIdPredicate(facility2)).findFirst().orElse((Facility) maybeSettings.entries().get(0));

            viewModel.facilityStore.setSelectedFacility(tmpFacility);
          }
        } else viewModel.updateState(error);

        // Emits a success value even when the Result failed, so that failure shows only through
        // the ERROR state.
        return Single.just(new SingleValue<>(Unit.INSTANCE));
    }
  }

  public FacilityUpdateStep(SolveTixViewModel viewModel, Facility facility) {
    this.mode = 1;
    this.viewModel = viewModel;
    this.input = facility;
  }
}
