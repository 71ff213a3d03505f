package com.zaldavan.otter.mobile.cloudprint;

import com.zaldavan.internal.android.cloudprint.PrintQueueJobScheduler;

import com.zaldavan.internal.android.cloudprint.PrinterServiceState;

import app.init.CloudPrintServiceBase;
import app.print.printers.DataRepository;
import app.print.printers.PrintersImpl;
import auth.UserAccountManager;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import javax.inject.Provider;

/**
 * The manifest's cloud-print service (written for the build from what its injector,
 * app.inject.ServiceComponentImpl, sets and what PrintQueueService asks of it): it prints the
 * queued cloud-print jobs through the polling scheduler, and its notification follows the printer
 * setup (RxDispatcher kind 8: no printer, connected and ready, or a printer error). The setup
 * snapshot kind 8 reads (printersetup.PrinterSetup.Snapshot: config, selected printer, its status)
 * is the tree's cloud-print printers state, app.print.printers.PrintersImpl (primary printer, its
 * state, the print queue's connection status); kind 8 is inlined here since the RxDispatcher hub
 * does not compile.
 */
public class CloudPrintService extends CloudPrintServiceBase {

  public Provider<Flowable<PrintersImpl>> featureProvider;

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
    return new FlowableMap<>(featureProvider.get(), printers -> {
      DataRepository.PrinterState selected = printers.primaryPrinterState();
      if (printers.primaryPrinter() != null && selected != null) {
        if (selected.status() != null && selected.status().isPrinterReady()
            && selected.printQueueStatus() == DataRepository.ConnectionStatus.CONNECTED) {
          return PrinterServiceState.READY_WITH_CONNECTED_PRINTERS;
        }
        return PrinterServiceState.ERROR_WITH_PRINTER;
      }
      return PrinterServiceState.READY_WITH_NO_PRINTERS;
    });
  }
}
