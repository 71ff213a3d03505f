/*
 * Serves as the mapper for two stages of the view model's facility pipeline. Kind 0 is used in
 * switchMap and must return an Observable. Kind 1 is used in flatMapSingle and returns a Single,
 * which is why apply is typed to return Object.
 */
package com.zaldavan.otter.mobile.screen.printers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import app.outcome.Facility;

/** Kind 0 publishes the selected facility as loaded state; any other kind fetches its printers. */
public final class PrintersActionFunction implements Function<Facility, Object> {

    public final PrintersViewModel viewModel;
    public final int kind;

    public PrintersActionFunction(final PrintersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Facility facility) {
        switch (kind) {
            case 0:
                {
                    PrintersViewStateModel currentModel = new PrintersViewStateModel(facility, null, false, null);
                    viewModel.state.accept(currentModel);
                    // Emitting the same facility passes it on unchanged, so the next stage can
                    // start the fetch for it.
                    return Observable.just(facility);
                }
            default:
                // fetchPrinters publishes the loading state as soon as it is called, not when the
                // returned Single is subscribed.
                return viewModel.fetchPrinters(facility);
        }
    }
}
