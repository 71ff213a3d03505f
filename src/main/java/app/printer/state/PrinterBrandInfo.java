/*
 * Builds a fixed, ordered catalogue of printer brands, each pairing a logo drawable and its
 * supported models with a predicate on ConfigStore that gates the brand. The static initializer
 * takes Epson and Rongta details from vendor spec objects and builds XPrinter and Otter through
 * create, which gathers matching CloudPrinterModel values. BRANDS keeps the order and BY_BRAND
 * indexes the same instances by brand.
 */
package app.printer.state;

import androidx.annotation.DrawableRes;

import no.PrinterFeatureFlag;
import vendor.ModelVendorFilter;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import belnovel.ConfigStore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callbacks2.PrinterCallbackController;
import printer.rongta.RongtaPrinterSdk;

public final class PrinterBrandInfo {
    public static final Map<PrinterBrand, PrinterBrandInfo> BY_BRAND;
    /**
     * Raw ImmutableList in the order Epson, Rongta, XPrinter, Otter; callers cast elements to
     * PrinterBrandInfo.
     */
    public static final ImmutableList BRANDS;

    @DrawableRes
    public final int iconRes;
    public final PrinterBrand brand;
    /**
     * For Epson and Rongta this is the spec object's own list, not a copy.
     */
    public final List<PrinterModel> models;
    public final Predicate<ConfigStore> filter;

    static {
        PrinterBrand printerBrand = PrinterBrand.EPSON;
        ModelVendorFilter epsonSpec = PrinterCallbackController.model;
        // The four filters are R8's merged lambda class app.drawer.DrawerItemFilter (kinds 20 to 23),
        // written out: Epson and Rongta take every config, XPrinter and Otter each need their flag.
        Predicate<ConfigStore> epsonFilter = config -> true;
        PrinterBrandInfo epson = new PrinterBrandInfo(printerBrand, epsonSpec.logoRes, epsonSpec.models, epsonFilter);
        PrinterBrand printerBrand3 = PrinterBrand.RONGTA;
        ModelVendorFilter rongtaSpec = RongtaPrinterSdk.model;
        Predicate<ConfigStore> rongtaFilter = config -> true;
        // The XPrinter and Otter predicates read the flag's current value each time they are
        // tested, so their result can change between calls.
        BRANDS = ImmutableList.of(epson, new PrinterBrandInfo(printerBrand3, rongtaSpec.logoRes, rongtaSpec.models, rongtaFilter),
                create(PrinterBrand.XPRINTER, R.drawable.ic_xprinter_logo, config -> config.observeBoolean(PrinterFeatureFlag.ENABLE_X_PRINTER_SUPPORT).getValue()),
                create(PrinterBrand.OTTER, R.drawable.ic_transition_otter_logo, config -> config.observeBoolean(PrinterFeatureFlag.OTTER_PRINTERS_SUPPORT).getValue()));
        // Collectors.toMap throws IllegalStateException on a repeated brand, so adding a second
        // entry for an existing brand makes class initialisation fail; the map gives no iteration
        // order, so use BRANDS when order matters.
        BY_BRAND = (Map) BRANDS.stream().collect(Collectors.toMap(info -> ((PrinterBrandInfo) info).brand, info -> info));
    }

    public PrinterBrandInfo(PrinterBrand printerBrand, @DrawableRes int iconRes, List models, Predicate<ConfigStore> predicate) {
        this.brand = printerBrand;
        this.iconRes = iconRes;
        this.models = models;
        this.filter = predicate;
    }

    /**
     * With no models argument, a brand gets every model whose brand() equals it, so a brand with
     * no CloudPrinterModel entries gets an empty list.
     */
    public static PrinterBrandInfo create(PrinterBrand printerBrand, @DrawableRes int iconRes, Predicate<ConfigStore> predicate) {
        // Models are every CloudPrinterModel value of this brand (R8's PaymentMethodMatcher kind 13),
        // kept in enum order.
        return new PrinterBrandInfo(printerBrand, iconRes, Arrays.stream(CloudPrinterModel.values()).filter(model -> model.brand().equals(printerBrand)).collect(Collectors.toList()), predicate);
    }
}
