package printer.epson;

import com.google.common.collect.ImmutableList;
import com.valrerio.otter_merchant.R;

import vendor.ModelVendorFilter;

/**
 * Stand-in for the app's Epson printer SDK class (the Epson counterpart of
 * printer.rongta.RongtaPrinter2), which is under no name in the tree. Only what the brand
 * catalogue (app.printer.state.PrinterBrandInfo) reads: its spec, with the Epson logo and vendor
 * name. The Epson models (printer.setup.PrinterCatalog.printers) are not in the build (their SKU
 * spec and setup-step builders are missing), so the spec lists none.
 */
public final class EpsonPrinter {
    public static final ModelVendorFilter model = new ModelVendorFilter(R.drawable.ic_epson_logo, "Epson", ImmutableList.of());

    private EpsonPrinter() {}
}
