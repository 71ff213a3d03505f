package app.printer.state;

import annotations.DrawableRes;

import app.drawer.DrawerItemFilter;
import app.printer.bind.PaymentMethodMatcher;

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

import printer.epson.EpsonPrinter;
import printer.rongta.RongtaPrinter;

import printerbrands.BrandSpec;

/**
 * Static catalog of brands, each with an icon, a model list and a ConfigStore filter.
 */
public final class PrinterBrandInfo {
    public static final Map<PrinterBrand, PrinterBrandInfo> BY_BRAND;
    public static final ImmutableList BRANDS;

    @DrawableRes
    public final int iconRes;
    public final PrinterBrand brand;
    public final List<PrinterModel> models;
    public final Predicate<ConfigStore> filter;

    static {
        // Epson and Rongta take icon and models from their brand specs; XPrinter and Otter build
        // their model lists from CloudPrinterModel through create().
        PrinterBrand printerBrand = PrinterBrand.EPSON;
        BrandSpec epsonSpec = EpsonPrinter.model;
        DrawerItemFilter epsonFilter = new DrawerItemFilter(20);
        PrinterBrandInfo epson = new PrinterBrandInfo(printerBrand, epsonSpec.logoRes, epsonSpec.models, epsonFilter);
        PrinterBrand printerBrand3 = PrinterBrand.RONGTA;
        BrandSpec rongtaSpec = RongtaPrinter.model;
        DrawerItemFilter rongtaFilter = new DrawerItemFilter(21);
        BRANDS = ImmutableList.of(epson, new PrinterBrandInfo(printerBrand3, rongtaSpec.logoRes, rongtaSpec.models, rongtaFilter),
                create(PrinterBrand.XPRINTER, R.drawable.ic_xprinter_logo, new DrawerItemFilter(22)),
                create(PrinterBrand.OTTER, R.drawable.ic_transition_otter_logo, new DrawerItemFilter(23)));
        // Collectors.toMap throws IllegalStateException if two entries share a brand, so each
        // brand must appear in BRANDS only once.
        BY_BRAND = (Map) BRANDS.stream().collect(Collectors.toMap(new PrinterMappingFunction(1), new PrinterMappingFunction(2)));
    }

    public PrinterBrandInfo(PrinterBrand printerBrand, @DrawableRes int iconRes, List models, DrawerItemFilter predicate) {
        this.brand = printerBrand;
        this.iconRes = iconRes;
        this.models = models;
        this.filter = predicate;
    }

    public static PrinterBrandInfo create(PrinterBrand printerBrand, @DrawableRes int iconRes, DrawerItemFilter predicate) {
        // Models are every CloudPrinterModel value accepted by the kind-13 matcher for this brand,
        // kept in enum order.
        return new PrinterBrandInfo(printerBrand, iconRes, Arrays.stream(CloudPrinterModel.values()).filter(new PaymentMethodMatcher(13, printerBrand)).collect(Collectors.toList()), predicate);
    }
}
