/*
 * Bundles a discovery view model with a TalraRoWorkflow built from the printer SDK, the analytics
 * instance and the event source, plus a mutable subscription slot that starts as null.
 */
package talraro;

import analytics.Analytics;

import printer.sdk.PrinterSdk;

import print.event.EventSource;

import app.print.workflow.TalraRoWorkflow;

public final class TalraRoHolder {

    public io.reactivex.rxjava3.disposables.Disposable subscription;
    public final TalraRoViewModel viewModel;
    public final TalraRoWorkflow discovery;

    public TalraRoHolder(
            PrinterSdk printerSdk,
            Analytics printerSelector,
            EventSource eventSource,
            TalraRoViewModel viewModel) {
        this.viewModel = viewModel;
        discovery =
                new TalraRoWorkflow(
                        printerSelector, eventSource, printerSdk);
    }
}
