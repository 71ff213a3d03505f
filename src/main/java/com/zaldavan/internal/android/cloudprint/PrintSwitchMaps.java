/*
 * Holds two int tables, indexed by the ordinal of an analytics failure reason and of a printer
 * failure, that give each constant a case number from 1 to 9, with unset slots left at 0. Each
 * write sits in its own try block that ignores NoSuchFieldError, so a constant absent at run time
 * leaves its slot at 0 instead of breaking class initialization. The failure-reason table is
 * filled by looking up each constant's ordinal, while the printer-failure table is filled at fixed
 * positions.
 */
package com.zaldavan.internal.android.cloudprint;

import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.analytics.FailureReason;

// Lookup tables from enum ordinals to switch case numbers.
public final class PrintSwitchMaps {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; for example TIMED_OUT
     * maps to 1 and UNKNOWN to 9.
     */
    public static final int[] $SwitchMap$com$css$android$print$analytics$FailureReason = new int[FailureReason.values().length];
    /**
     * Declared without an initializer and assigned in the static block once the first table is
     * filled.
     */
    public static final int[] $SwitchMap$com$css$android$print$PrinterStatus$PrinterError;

    static {
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.TIMED_OUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.PRINTER_BATTERY_LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.PRINTER_PAPER_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.COVER_OPEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.MECHANICAL_FAILURE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.CUTTER_FAILURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.UNABLE_TO_DECODE_IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.PRINTER_SDK_UNAVAILABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$analytics$FailureReason[FailureReason.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Slots are written at fixed positions, for example slot 2 gets case 1, slot 6 case 2 and
        // slot 0 case 8, so the enum needs at least nine constants for index 8 to exist.
        $SwitchMap$com$css$android$print$PrinterStatus$PrinterError = new int[PrinterStatus.PrinterFailure.values().length];
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[0] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$css$android$print$PrinterStatus$PrinterError[3] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
