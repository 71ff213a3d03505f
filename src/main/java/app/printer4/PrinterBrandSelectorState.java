/*
 * Plain holder that passes the screen's view model, the config store (held as facility) and the
 * brand list to PrinterBrandSelectorPresenter; it contains no logic.
 */
package app.printer4;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import java.util.List;

import belnovel.ConfigStore;

public final class PrinterBrandSelectorState {

    public final PrinterBrandSelectorViewModel viewModel;
    public final ConfigStore facility;
    public final List<PrinterBrand> brands;

    public PrinterBrandSelectorState(
            PrinterBrandSelectorViewModel viewModel,
            ConfigStore facility,
            List<PrinterBrand> brands) {
        this.viewModel = viewModel;
        this.facility = facility;
        this.brands = brands;
    }
}
