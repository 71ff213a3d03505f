/*
 * Three states of the print queue service, each carrying the string resource that the service
 * shows as notification text when that state is emitted.
 */
package com.zaldavan.internal.android.cloudprint;

import com.valrerio.otter_merchant.R;

public enum PrinterServiceState {
    READY_WITH_NO_PRINTERS(R.string.notification_printer_service_ready_to_connect),
    READY_WITH_CONNECTED_PRINTERS(R.string.notification_printer_service_connected_and_checking_for_print_jobs),
    ERROR_WITH_PRINTER(R.string.notification_printer_service_unable_to_connect);

    /**
     * Resource id passed to getString when the service builds its notification.
     */
    @androidx.annotation.StringRes
    public final int messageRes;

    PrinterServiceState(@androidx.annotation.StringRes int messageRes) {
        this.messageRes = messageRes;
    }
}
