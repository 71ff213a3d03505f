package com.zaldavan.internal.android.cloudprint;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;

import collect.view.f0_2;
import collect.view.q1_2;

import java.util.Optional;

/**
 * Builds string-keyed analytics parameters for print jobs, printer updates and printer counts.
 */
public final class CloudPrintAnalytics {
    public final fc.c_2 analytics;

    public CloudPrintAnalytics(fc.c_2 analytics) {
        this.analytics = analytics;
    }

    /**
     * Bluetooth address and serial number go through k9.c_2.u; uuid, model and vendor are stored
     * as given.
     */
    public static q1_2 buildPrinterAttributes(PrinterInfo printerInfo) {
        f0_2.a_2 builder = f0_2.a();
        builder.b("printer_uuid", printerInfo.uuid());
        builder.b("printer_model", printerInfo.printerModel());
        builder.b("bluetooth_address", k9.c_2.u(printerInfo.bluetoothAddress()));
        builder.b("printer_vendor", printerInfo.vendor());
        builder.b("printer_serial_number", k9.c_2.u(printerInfo.serialNumber()));
        return builder.a(true);
    }

    /**
     * property.e() must be non-null, because its toString() call would otherwise throw
     * NullPointerException.
     */
    public final <T> void logMigrationFlagChanged(ag.c_2<T> property) {
        f0_2.a_2 builder = f0_2.a();
        builder.b("property_name", property.b());
        builder.b("property_value", property.e().toString());
        q1_2 params = builder.a(true);
        this.analytics.i("printer_migration_flag_changed", params);
    }

    /**
     * event must be an fd.h, or the cast throws ClassCastException. A null printEvent.c becomes an
     * empty failure reason.
     */
    public final void logPrintJobOutcome(String serviceName, PrinterInfo printerInfo, String queueId, String jobId, fd.j_2 event) {
        fd.h printEvent = (fd.h) event;
        logPrintJobResult(serviceName, printerInfo, queueId, jobId, printEvent.a.name(), (String) Optional.ofNullable(printEvent.c).map(new EnumT(2)).orElse(""));
    }

    public final void logPrintJobResult(String serviceName, PrinterInfo printerInfo, String queueId, String jobId, String jobEvent, String failureReason) {
        f0_2.a_2 builder = f0_2.a();
        builder.b("service_name", serviceName);
        builder.b("print_job_id", jobId);
        builder.b("printer_name_queue_id", queueId);
        builder.b("print_job_event", jobEvent);
        builder.b("print_joh_failure_reason", failureReason);
        // Printer attributes are added after the job fields, in the same parameter map.
        builder.c(buildPrinterAttributes(printerInfo).entrySet());
        q1_2 params = builder.a(true);
        this.analytics.i("print_job_result", params);
    }

    /**
     * Only printerError may be null and then logs as an empty string. The other status getters are
     * dereferenced directly.
     */
    public final void logPrinterUpdate(int printerEvent, String failureReason, PrinterInfo printerInfo, PrinterStatus printerStatus, String queueId) {
        f0_2.a_2 builder = f0_2.a();
        builder.b("service_name", "UCP");
        builder.b("printer_name_queue_id", queueId);
        builder.b("printer_event", androidx.room.m_2.g(printerEvent));
        builder.b("printer_failure_reason", k9.c_2.u(failureReason));
        builder.c(buildPrinterAttributes(printerInfo).entrySet());
        f0_2.a_2 statusBuilder = f0_2.a();
        statusBuilder.b("printer_is_ready", Boolean.toString(printerStatus.isPrinterReady()));
        statusBuilder.b("printer_ac_adapter_status", printerStatus.acAdapterStatus().name());
        statusBuilder.b("printer_online", printerStatus.printerOnline().name());
        statusBuilder.b("printer_error", (String) Optional.ofNullable(printerStatus.printerError()).map(new EnumT(3)).orElse(""));
        // Logged in Double.toString form, so 0.5 becomes "0.5".
        statusBuilder.b("printer_battery_level", Double.toString(printerStatus.batteryLevel()));
        statusBuilder.b("printer_bluetooth_strength", printerStatus.bluetoothSignalStrength().name());
        statusBuilder.b("printer_bluetooth_strength_date", printerStatus.bluetoothSignalStrengthLastUpdated().toString());
        builder.c(statusBuilder.a(true).entrySet());
        q1_2 params = builder.a(true);
        this.analytics.i("printer_update_event", params);
    }

    /**
     * Each count is logged as its decimal string, so 3 becomes "3". No event name is passed here,
     * unlike the other log methods.
     */
    public final void logPrinterCounts(long physicalCount, long proxyCount, long ucpCount, long unassignedCount, long sharedCount) {
        f0_2.a_2 builder = f0_2.a();
        builder.b("physical_printers_count", Long.toString(physicalCount));
        builder.b("proxy_printers_count", Long.toString(proxyCount));
        builder.b("ucp_printers_count", Long.toString(ucpCount));
        builder.b("unassig_printers_count", Long.toString(unassignedCount));
        builder.b("shared_printers_count", Long.toString(sharedCount));
        q1_2 params = builder.a(true);
        this.analytics.e(params);
    }
}
