/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): events of a connected Bluetooth reader.
 */
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.BatteryStatus;
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage;
import com.stripe.stripeterminal.external.models.ReaderEvent;
import com.stripe.stripeterminal.external.models.ReaderInputOptions;
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate;
import com.stripe.stripeterminal.external.models.TerminalException;

/**
 * Every callback here has an empty default body, so an implementer overrides only the events it
 * handles and the rest are ignored.
 */
public interface BluetoothReaderListener {
    default void onStartInstallingUpdate(ReaderSoftwareUpdate update, Cancelable cancelable) {}

    default void onReportReaderSoftwareUpdateProgress(float progress) {}

    default void onFinishInstallingUpdate(ReaderSoftwareUpdate update, TerminalException e) {}

    default void onRequestReaderInput(ReaderInputOptions options) {}

    default void onRequestReaderDisplayMessage(ReaderDisplayMessage message) {}

    default void onReportAvailableUpdate(ReaderSoftwareUpdate update) {}

    default void onReportLowBatteryWarning() {}

    default void onBatteryLevelUpdate(float batteryLevel, BatteryStatus batteryStatus, boolean isCharging) {}

    default void onReportReaderEvent(ReaderEvent event) {}
}
