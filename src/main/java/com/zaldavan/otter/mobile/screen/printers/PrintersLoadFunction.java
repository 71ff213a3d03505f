/*
 * Maps each retry signal, a Unit whose value is ignored, to a new printer fetch for the facility
 * fixed at construction. The fetch publishes its own states, so the emitted value is not needed
 * downstream.
 */
package com.zaldavan.otter.mobile.screen.printers;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.outcome.Facility;

public final class PrintersLoadFunction implements Function<Unit, SingleMap> {

    public final PrintersViewModel viewModel;
    public final Facility facility;

    public PrintersLoadFunction(PrintersViewModel viewModel, Facility facility) {
        this.viewModel = viewModel;
        this.facility = facility;
    }

    @Override
    public final SingleMap apply(Unit unit) {
        // Each call starts a fresh fetch and publishes a loading state right away.
        return viewModel.fetchPrinters(facility);
    }
}
