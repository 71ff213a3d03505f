/*
 * Turns print-service events into flat maps of string keys and string values and passes them to
 * the analytics object. Each log method fills a Guava ImmutableMap builder and sends the map to
 * track under a fixed event name, except logPrinterCounts, which sends its map to
 * setUserProperties. buildPrinterAttributes describes a printer, and its entries are merged into
 * the job-result and printer-update maps. logPrintJobOutcome unpacks a print event and hands the
 * values to logPrintJobResult. ImmutableMap.Builder rejects null keys and values, and buildOrThrow
 * rejects repeated keys, so optional values are turned into empty strings and merged maps must not
 * reuse a key.
 */
package com.zaldavan.internal.android.cloudprint;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

public final class CloudPrintAnalytics {
    public final app.analytics.Analytics analytics;

    public CloudPrintAnalytics(app.analytics.Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Bluetooth address and serial number may be null and are logged as "", but uuid, model and
     * vendor are put as they are, so a null in any of those throws NullPointerException.
     */
    public static ImmutableMap buildPrinterAttributes(PrinterInfo printerInfo) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("printer_uuid", printerInfo.uuid());
        builder.put("printer_model", printerInfo.printerModel());
        builder.put("bluetooth_address", com.google.common.base.Strings.nullToEmpty(printerInfo.bluetoothAddress()));
        builder.put("printer_vendor", printerInfo.vendor());
        builder.put("printer_serial_number", com.google.common.base.Strings.nullToEmpty(printerInfo.serialNumber()));
        // The five keys are distinct, so buildOrThrow only throws here if a later edit adds a
        // repeated key.
        return builder.buildOrThrow();
    }

    /**
     * property.getValue() must be non-null, because its toString() call would otherwise throw
     * NullPointerException.
     */
    public final <T> void logMigrationFlagChanged(app.model.Property<T> property) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // The property name must be non-null, or the builder throws NullPointerException.
        builder.put("property_name", property.getName());
        // The value is logged as its toString text, so a Boolean true is sent as "true".
        builder.put("property_value", property.getValue().toString());
        ImmutableMap params = builder.buildOrThrow();
        this.analytics.track("printer_migration_flag_changed", params);
    }

    /**
     * event must be a PrintEvent, or the cast throws ClassCastException. A null failureReason becomes an
     * empty failure reason.
     */
    public final void logPrintJobOutcome(String serviceName, PrinterInfo printerInfo, String queueId, String jobId, print.event.AbstractPrintEvent event) {
        print.event.PrintEvent printEvent = (print.event.PrintEvent) event;
        // The job event is the result enum's name, and a missing failure reason becomes "" before
        // delegating.
        logPrintJobResult(serviceName, printerInfo, queueId, jobId, printEvent.result.name(), (String) Optional.ofNullable(printEvent.failureReason).map(Enum::name).orElse(""));
    }

    public final void logPrintJobResult(String serviceName, PrinterInfo printerInfo, String queueId, String jobId, String jobEvent, String failureReason) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("service_name", serviceName);
        builder.put("print_job_id", jobId);
        builder.put("printer_name_queue_id", queueId);
        builder.put("print_job_event", jobEvent);
        // trackJob uses this same key, so both job events report the failure reason under one
        // field.
        builder.put("print_joh_failure_reason", failureReason);
        // The five printer keys do not overlap the five job keys above, so buildOrThrow accepts
        // the merged map; a shared key would make it throw IllegalArgumentException.
        builder.putAll(buildPrinterAttributes(printerInfo).entrySet());
        ImmutableMap params = builder.buildOrThrow();
        this.analytics.track("print_job_result", params);
    }

    public final void logPrinterUpdate(int printerEvent, String failureReason, PrinterInfo printerInfo, PrinterStatus printerStatus, String queueId) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Printer updates are always tagged with the fixed service name "UCP" and not with a
        // caller's value.
        builder.put("service_name", "UCP");
        builder.put("printer_name_queue_id", queueId);
        // The printer-event enum R8 unboxed into this int (androidx.room.m_2.g gave its name) is not
        // in the tree, so the number is logged.
        builder.put("printer_event", Integer.toString(printerEvent));
        builder.put("printer_failure_reason", com.google.common.base.Strings.nullToEmpty(failureReason));
        builder.putAll(buildPrinterAttributes(printerInfo).entrySet());
        // The status fields are collected in a second map and then flattened into the main one, so
        // their keys must also stay distinct from the printer and event keys.
        ImmutableMap.Builder statusBuilder = ImmutableMap.builder();
        statusBuilder.put("printer_is_ready", Boolean.toString(printerStatus.isPrinterReady()));
        // name() is called directly on the AC adapter, online and Bluetooth strength values, so
        // each must be non-null; only printerError is allowed to be null.
        statusBuilder.put("printer_ac_adapter_status", printerStatus.acAdapterStatus().name());
        statusBuilder.put("printer_online", printerStatus.printerOnline().name());
        // A null printer error is logged as "" and any other value as its enum name.
        statusBuilder.put("printer_error", (String) Optional.ofNullable(printerStatus.printerError()).map(Enum::name).orElse(""));
        // The battery level is sent as Java's decimal text, so 0.75 becomes "0.75".
        statusBuilder.put("printer_battery_level", Double.toString(printerStatus.batteryLevel()));
        statusBuilder.put("printer_bluetooth_strength", printerStatus.bluetoothSignalStrength().name());
        // The last-updated value must be non-null, and it is logged in whatever form its toString
        // gives.
        statusBuilder.put("printer_bluetooth_strength_date", printerStatus.bluetoothSignalStrengthLastUpdated().toString());
        builder.putAll(statusBuilder.buildOrThrow().entrySet());
        ImmutableMap params = builder.buildOrThrow();
        this.analytics.track("printer_update_event", params);
    }

    /**
     * A print job's status (UcpConnectionManager.reportJobStatus; missing from the tree, written as
     * the job result above): status is the job-status number, a null failure reason logs as empty.
     */
    public final void trackJob(int status, String failureReason, String jobId, String orderId, String targetKind) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("service_name", "UCP");
        builder.put("print_job_id", jobId);
        // Only the order id and the failure reason pass through nullToEmpty; a null job id or
        // target kind makes put throw NullPointerException.
        builder.put("order_id", com.google.common.base.Strings.nullToEmpty(orderId));
        // The status number is logged as plain decimal text, so 3 becomes "3".
        builder.put("print_job_event", Integer.toString(status));
        builder.put("print_job_target", targetKind);
        builder.put("print_joh_failure_reason", com.google.common.base.Strings.nullToEmpty(failureReason));
        ImmutableMap params = builder.buildOrThrow();
        this.analytics.track("print_job_status", params);
    }

    /**
     * The counts become user properties rather than a tracked event, each as decimal text, so 12
     * is sent as "12".
     */
    public final void logPrinterCounts(long physicalCount, long proxyCount, long ucpCount, long unassignedCount, long sharedCount) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("physical_printers_count", Long.toString(physicalCount));
        builder.put("proxy_printers_count", Long.toString(proxyCount));
        builder.put("ucp_printers_count", Long.toString(ucpCount));
        builder.put("unassig_printers_count", Long.toString(unassignedCount));
        builder.put("shared_printers_count", Long.toString(sharedCount));
        ImmutableMap params = builder.buildOrThrow();
        this.analytics.setUserProperties(params);
    }
}
