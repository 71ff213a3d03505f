/*
 * Turns a list of printer name strings into the matching brand constants, falling back to every
 * brand when nothing matches.
 */
package com.zaldavan.otter.mobile.feature.printer.data;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Matching goes through name(), so each constant's spelling is what callers must send; renaming
 * one changes which strings match.
 */
@Keep
public enum PrinterBrand {
    UNKNOWN,
    EPSON,
    RONGTA,
    XPRINTER,
    OTTER,
    GARTAREL;
    public static List<PrinterBrand> filterByNames(List<String> availablePrinterNames) {
        List<PrinterBrand> allValues = Arrays.asList(PrinterBrand.values());
        // Keys are the exact, case-sensitive constant names, so "EPSON" matches while "Epson" maps
        // to null.
        Map<String, PrinterBrand> brandsByDisplayName =
                allValues.stream()
                        .collect(
                                Collectors.toMap(
                                        PrinterBrand::name,
                                        Function.identity()));

        // Unknown names map to null and are dropped; with no match all brands are returned.
        List<PrinterBrand> filteredBrands =
                availablePrinterNames.stream()
                        .map(brandsByDisplayName::get)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());
        // The result keeps input order and duplicates, so ["RONGTA", "RONGTA"] yields RONGTA
        // twice.
        return filteredBrands.isEmpty() ? allValues : filteredBrands;
    }
}
