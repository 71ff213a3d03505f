package com.zaldavan.otter.mobile.cloudprint;

import com.zaldavan.internal.android.cloudprint.PrintQueueJobScheduler;

import app.init.CloudPrintServiceBase;
import app.printing.RxDispatcher;
import auth.UserAccountManager;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import javax.inject.Provider;
import printersetup.PrinterSetup;

/**
 * The manifest's cloud-print service (written for the build from what its injector,
 * app.inject.ServiceComponentImpl, sets and what PrintQueueService asks of it): it prints the
 * queued cloud-print jobs through the polling scheduler, and its notification follows the printer
 * setup (RxDispatcher kind 8: no printer, connected and ready, or a printer error).
 */
public class CloudPrintService extends CloudPrintServiceBase {

  public Provider<Flowable<PrinterSetup.Snapshot>> featureProvider;

  public Provider<PrintQueueJobScheduler> cloudPrintClient;

  public Provider<UserAccountManager> accountProvider;

  /** The id the restart action of PrintQueueService's notification names. */
  @Override
  public int getNotificationId() {
    return 1001;
  }

  @Override
  public PrintQueueJobScheduler getDumper() {
    return cloudPrintClient.get();
  }

  @Override
  public FlowableMap getPrintQueueFlowable() {
    return new FlowableMap<>(featureProvider.get(), new RxDispatcher(8));
  }
}
