/*
 * Runs the facility creation flow for FacilityCreationViewModel as an RxJava Function whose branch
 * is fixed by caseId. Case 0 rejects blank or already cached names, posts LOADING, then calls the
 * facility service and chains new instances with caseId 1 and 2 onto the result. Case 1 turns the
 * service Result into a FACILITY_CREATED or ERROR state, and the default case reloads facilities
 * for the new facility id. Every case copies the view model's current state LiveData into a fresh
 * builder before changing it, so they share and overwrite that one value.
 */
package com.zaldavan.otter.mobile.screen.facilitycreation;

import androidx.lifecycle.MutableLiveData;


import kotlin.Unit;

import facility.creation.StringFieldPredicate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;

import java.util.Locale;
import java.util.Objects;

import app.outcome.AbstractOrganizationResource;

import organization2.OrganizationRepository;

import result.Result;
import result.Failure;
import result.SingleValue;

import com.google.common.base.Strings;

public final class CreateFacilityFunction implements Function {
    /**
     * Set once in the constructor, so each stage of the chain needs its own instance.
     */
    public final int caseId;
    public final FacilityCreationViewModel viewModel;

    public CreateFacilityFunction(FacilityCreationViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    // caseId 0 validates the name and creates the facility, 1 handles the creation result,
    // any other value reloads the facilities.
    @Override
    public final Object apply(Object value) {
        int id = this.caseId;
        FacilityCreationViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                Unit unit = (Unit) value;
                MutableLiveData<FacilityCreationViewModel.ViewState> viewStateState = viewModel.state;
                // The state LiveData must already hold a value when apply runs, or this throws
                // NullPointerException.
                FacilityCreationViewModel.ViewState viewState = Objects.requireNonNull(viewStateState.getValue());
                String name = viewState.getName();
                ImmutableViewState emptyState = ImmutableViewState.EMPTY;
                ImmutableViewState.Builder builder = new ImmutableViewState.Builder();
                builder.mergeFrom(viewState);
                // Only null or "" counts as blank; a name of only spaces passes on to the
                // duplicate check.
                if (Strings.isNullOrEmpty(name)) {
                    builder.setState(FacilityCreationViewModel.State.BLANK_NAME);
                    viewStateState.postValue(builder.build());
                    ImmutableViewState newState = builder.build();
                    // The same BLANK_NAME state is both posted and emitted wrapped in SingleValue,
                    // without calling the service.
                    return Observable.just(new SingleValue<>(newState));
                }

                OrganizationRepository facilityStore = viewModel.facilityStore;
                AbstractOrganizationResource organizations = facilityStore.getCachedOrganizations();

                // Duplicates are found only in the cached organizations; with a null or empty
                // cache, any name passes and the service call goes ahead.
                boolean entryMatch =
                    organizations != null
                        && !organizations.entries().isEmpty()
                        && organizations.entries().stream()
                            .anyMatch(new StringFieldPredicate(name, 0));

                if (entryMatch){
                    builder.setState(FacilityCreationViewModel.State.DUPLICATED_NAME);
                    viewStateState.postValue(builder.build());
                    ImmutableViewState newState = builder.build();
                    return Observable.just(new SingleValue<>(newState));
                }

                // LOADING is set before the organization ID is checked; a missing ID moves the
                // state to ERROR and returns a failure result.
                builder.setState(FacilityCreationViewModel.State.LOADING);
                viewStateState.postValue(builder.build());
                String organizationId = facilityStore.getPermittedOrganizationId();
                if (Strings.isNullOrEmpty(organizationId)) {
                    RuntimeException idError = new RuntimeException("Invalid organization ID");
                    builder.error = idError;
                    builder.setState(FacilityCreationViewModel.State.ERROR);
                    viewStateState.postValue(builder.build());
                    return Observable.just(new Failure<>(idError));
                }
                // For example, a default locale of en_US gives "en_us"; lowercasing with
                // Locale.ENGLISH keeps the result independent of the device's case rules.
                String language = Locale.getDefault().toString().toLowerCase(Locale.ENGLISH);
                String finalOrganizationId = organizationId;
                // The service result goes to case 1, which emits the new state or nothing, and
                // then to the default case, which reloads facilities; a failed creation yields an
                // empty stream, so no reload happens.
                Observable resultStream =
                    viewModel
                        .facilityService
                        .updateFacility(finalOrganizationId, name, language)
                        .toObservable()
                        .flatMap(new CreateFacilityFunction(viewModel, 1))
                        .flatMap(new CreateFacilityFunction(viewModel, 2));
                // The call does nothing with its result and only throws if the stream is null.
                resultStream.getClass();
                // Wraps each item from the reload chain in SingleValue.
                ObservableMap firstProcessed = new ObservableMap<>(resultStream, SingleValue::new);
                // Any error from the service or the reload becomes a Failure item, so subscribers
                // get a Result instead of an error signal.
                ObservableOnErrorReturn secondProcessed = new ObservableOnErrorReturn<>(firstProcessed, error -> new Failure<>((Throwable) error));
                Objects.requireNonNull(secondProcessed, "source is null");
                return secondProcessed;

            case 1:
                Result creationResult = (Result) value;
                MutableLiveData<FacilityCreationViewModel.ViewState> viewStateState2 = viewModel.state;
                FacilityCreationViewModel.ViewState viewState2 = Objects.requireNonNull(viewStateState2.getValue());
                ImmutableViewState emptyState2 = ImmutableViewState.EMPTY;
                ImmutableViewState.Builder builder2 = new ImmutableViewState.Builder();
                builder2.mergeFrom(viewState2);
                boolean success = creationResult.isSuccess();
                FacilityCreationViewModel.State errorState = FacilityCreationViewModel.State.ERROR;
                if (success) {
                    // On success the Result value is taken as the new facility id and must be a
                    // non-null String.
                    String entries = (String) creationResult.getValue();
                    Objects.requireNonNull(entries);
                    builder2.setState(FacilityCreationViewModel.State.FACILITY_CREATED);
                    builder2.facilityId = entries;
                } else {
                    builder2.error = creationResult.getError();
                    builder2.setState(errorState);
                }

                ImmutableViewState newState2 = builder2.build();
                viewStateState2.postValue(newState2);
                // Returning empty here ends the chain, so the default case never sees an ERROR
                // state.
                if (newState2.state == errorState) {
                    return Observable.empty();
                }

                return Observable.just(newState2);
            default:
                ImmutableViewState viewState3 = (ImmutableViewState) value;
                viewModel.getClass();
                // The id comes from the state emitted by case 1, while the builder below starts
                // from whatever the LiveData holds now.
                String entries2 = viewState3.getFacilityId();
                Objects.requireNonNull(entries2);
                FacilityCreationViewModel.ViewState viewState4 = viewModel.state.getValue();
                Objects.requireNonNull(viewState4);
                ImmutableViewState.Builder builder3 = new ImmutableViewState.Builder();
                builder3.mergeFrom(viewState4);
                // Each facilities load is handed to ReloadFacilitiesFunction together with the new
                // id and the prepared builder.
                return viewModel.facilityStore.getFacilities()
                    .toObservable()
                    .flatMap(new ReloadFacilitiesFunction(viewModel, entries2, builder3));
        }
    }
}
