package app.print.cloud;

import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;

import java.time.Clock;
import java.time.Duration;

import printer.sdk.PrinterApi;

/**
 * What UcpConnectionManager hands each new session (PrinterConnection): the clock that stamps UCP
 * messages, the printer SDK (model lookup and printing), the store of print-queue credentials,
 * the print-job analytics and the session timeout, in PrinterConnection's argument order.
 */
public final class Dependencies {
    public final Clock clock;
    public final PrinterApi printerCatalog;
    public final CloudPrintClient credentialsStore;
    public final CloudPrintAnalytics jobExecutor;
    public final Duration scheduler;

    public Dependencies(Clock clock, PrinterApi printerCatalog, CloudPrintClient credentialsStore,
            CloudPrintAnalytics jobExecutor, Duration scheduler) {
        this.clock = clock;
        this.printerCatalog = printerCatalog;
        this.credentialsStore = credentialsStore;
        this.jobExecutor = jobExecutor;
        this.scheduler = scheduler;
    }
}
