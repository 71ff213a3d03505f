/*
 * Bundles the printer source, the printer SDK and the fragment-scoped view model. The presenter
 * receives this one object, built once per PrinterConnectionComponent.
 */
package app.printer6;

import printer.sdk.PrinterSdk;

import printing.PrinterSource;

public final class PrinterConnectionInputs {
    public final PrinterSdk connectionSource;
    public final PrinterSource printerSource;
    public final PrinterConnectionSelectionViewModel viewModel;

    public PrinterConnectionInputs(
            PrinterSource printerSource,
            PrinterSdk connectionSource,
            PrinterConnectionSelectionViewModel viewModel) {

        this.printerSource = printerSource;
        this.connectionSource = connectionSource;
        this.viewModel = viewModel;
    }
}
