package printer.epson;

import com.valrerio.otter_merchant.R;

import printer.setup.PrinterCatalog;
import vendor.ModelVendorFilter;

/**
 * Stand-in for the app's Epson printer SDK class (the Epson counterpart of
 * printer.rongta.RongtaPrinter2), which is under no name in the tree. Only what the brand
 * catalogue (app.printer.state.PrinterBrandInfo) reads: its spec, with the Epson logo, vendor
 * name and the app's Epson models (printer.setup.PrinterCatalog.printers).
 */
public final class EpsonPrinter {
    public static final ModelVendorFilter model = new ModelVendorFilter(R.drawable.ic_epson_logo, "Epson", PrinterCatalog.printers);

    private EpsonPrinter() {}
}
