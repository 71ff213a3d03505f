/*
 * Keeps the Printers tab state in a BehaviorRelay that replays the latest ViewState to
 * subscribers, starting with a loading state for the session's selected facility. On the first
 * bind it subscribes, for the view model's lifecycle, to the session's facility stream. Repeated
 * facilities are dropped, and each new one is switched to a fetch, so a fetch still running for an
 * older facility is disposed. fetchPrinters publishes a loading state at once and returns a Single
 * that passes the repository result to PrintersResultConsumer before mapping it.
 */
package com.zaldavan.otter.mobile.screen.printers;

import android.os.Bundle;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import app.printers.OptionalOrResultMapper;

import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

import app.outcome.Facility;

import app.facility.OnboardingRepository;

import organization2.OrganizationRepository;

/** View model responsible for logic and data displayed on Printers tab. */
public final class PrintersViewModel extends LifecycleViewModel {

    public final OnboardingRepository printerRepository;
    public final OrganizationRepository session;
    public final BehaviorRelay<ViewState> state;

    public PrintersViewModel(final OnboardingRepository printerRepository,
                             final OrganizationRepository session) {
        this.printerRepository = printerRepository;
        this.session = session;
        Facility initialFacility = session.getSelectedFacility();
        // The only boolean argument is true, so the first state is a loading one, with null for
        // the list and the error.
        state = BehaviorRelay.createDefault(
                new PrintersViewStateModel(initialFacility, null, true, null));
    }

    @Override
    public final void bindArguments(final Bundle arguments, boolean firstBind) {
        // Only the first bind builds the pipeline, so a later bind does not add a second
        // subscription beside the running one.
        if (firstBind) {
            ObservableFlatMapSingle facilities = session.observeFacilities();
            OptionalOrResultMapper presentFacility = new OptionalOrResultMapper(0);
            // Each facility is first published as non-loading state by kind 0 and then fetched by
            // kind 1.
            // observeFacilities gives the facility itself; the mapper takes it as an Optional.
            Observable selectedFacility = facilities.map(java.util.Optional::of).mapOptional(presentFacility)
                    .distinctUntilChanged()
                    .switchMap(new PrintersActionFunction(this, 0));
            PrintersActionFunction fetch = new PrintersActionFunction(this, 1);
            // When a new selected value arrives, switchMapSingle disposes the previous Single, so
            // a late success for an earlier facility never reaches the doOnSuccess step in
            // fetchPrinters.
            Observable fetching = selectedFacility.switchMapSingle(fetch);
            ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
                    .apply(fetching)).subscribe();
        }
    }

    public final SingleMap fetchPrinters(final Facility facility) {
        // The loading state is pushed when this method is called, not when the returned Single is
        // subscribed.
        PrintersViewStateModel currentModel = new PrintersViewStateModel(facility, null, true, null);
        state.accept(currentModel);

        String facilityId = facility.getFacilityId();
        SingleMap printerInfo = printerRepository.fetchPrinterInfo(facilityId);
        // Runs on success before the mapper below, using the facility captured here rather than
        // one read back from the relay.
        PrintersResultConsumer onResult = new PrintersResultConsumer(0, this, facility);
        SingleDoOnSuccess withResult = new SingleDoOnSuccess<>(printerInfo, onResult);
        OptionalOrResultMapper mapper = new OptionalOrResultMapper(1);
        return new SingleMap<>(withResult, mapper);
    }

    /**
     * Immutables generates an implementation whose constructor takes all four values, with no
     * builder or copy methods.
     */
    @Value.Immutable(builder = false, copy = false) @Value.Style(allParameters = true) public interface ViewState {
        Facility getFacility();
        boolean isLoading();
        ImmutableList<PrintQueueMapping> getPrinterQueuesMappings();
        Throwable error();
    }
}
