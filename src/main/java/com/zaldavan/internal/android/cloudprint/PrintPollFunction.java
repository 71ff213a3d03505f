package com.zaldavan.internal.android.cloudprint;

import androidx.fragment.app.y_2;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.PrinterStatus.PaperState;
import com.zaldavan.android.print.PrinterStatus.PrinterFailure;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.network.cloudprint.PrintQueueStatusRequest;
import com.zaldavan.internal.android.network.cloudprint.PrintStatusCode;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mapping.SwitchFunction;

import predicates.SwitchPredicate;

import text.TextUtil;

/** Steps of the cloud print polling chain, selected by {@link #id}. */
public final class PrintPollFunction implements Function<Object, Object> {
  /**
   * Selects the branch of apply: 0 posts the queue status, 1 fetches a job, 2 deletes a job, and
   * any other value builds the whole poll chain from the other three.
   */
  public final int id;
  public final CloudPrinterTask task;
  public final CloudPrintProxyService cloudPrintService;

  public PrintPollFunction(
      CloudPrinterTask task, CloudPrintProxyService cloudPrintService, int id) {
    this.id = id;
    this.task = task;
    this.cloudPrintService = cloudPrintService;
  }

  @Override
  public final Object apply(Object o) {
    // The input type depends on id: PrintPollState for 0, CloudPrintStatusImpl for 2, ignored
    // otherwise; any other type throws ClassCastException.
    switch (id) {
      case 0:
        {
          CloudPrinterTask.PrintPollState state = (CloudPrinterTask.PrintPollState) o;
          CloudPrinterTask task = this.task;
          task.logMessage("Fetching print queue status");

          PrinterStatus status = state.printer;
          PrintStatusCode detailedStatusCode;
          // Paper low is checked before battery, so a ready printer with both conditions reports
          // ONLINE_PAPER_LOW.
          if (status.isPrinterReady()) {
            if (PaperState.PAPER_LOW == status.printerPaperStatus()) {
              detailedStatusCode = PrintStatusCode.ONLINE_PAPER_LOW;
            } else if (status.batteryLevel() < 0.2d && -1.0d != status.batteryLevel()) {
              detailedStatusCode = PrintStatusCode.ONLINE_BATTERY_LOW;
            } else {
              detailedStatusCode = PrintStatusCode.ONLINE;
            }
          } else {
            // When the printer is not ready, paper empty wins over any printerError.
            if (PaperState.PAPER_EMPTY == status.printerPaperStatus()) {
              detailedStatusCode = PrintStatusCode.PRINTER_ERROR_PAPER_EMPTY;
            } else {
              PrinterFailure failure = status.printerError();
              if (null != failure) {
                // Mapped by the declaration order of PrinterFailure.
                switch (failure.ordinal()) {
                  // Reordering the PrinterFailure constants silently changes these codes; an
                  // ordinal above 8 gives ERROR_UNRECOGNIZED.
                  case 0:
                  case 3:
                    detailedStatusCode = PrintStatusCode.ERROR_UNKNOWN;
                    break;
                  case 1:
                  case 2:
                  case 4:
                  case 5:
                  case 6:
                    detailedStatusCode = PrintStatusCode.PRINTER_ERROR_MECHANICAL;
                    break;
                  case 7:
                    detailedStatusCode = PrintStatusCode.PRINTER_ERROR_PAPER_JAM;
                    break;
                  case 8:
                    detailedStatusCode = PrintStatusCode.PRINTER_ERROR_COVER_OPEN;
                    break;
                  default:
                    detailedStatusCode = PrintStatusCode.ERROR_UNRECOGNIZED;
                    break;
                }
              } else {
                detailedStatusCode = PrintStatusCode.ERROR_UNRECOGNIZED;
              }
            }
          }

          // Read again here, so the failure text is sent even for a ready printer; "OK" is used
          // only when there is no failure.
          PrinterFailure failure = status.printerError();
          final String errorString = failure != null ? failure.toString() : "OK";

          PrinterInfo pi = status.printerInfo();
          // A null from findPrinter leaves the set empty, so no formats are reported.
          Optional optional =
              Optional.ofNullable(
                      state.task().printerClient.findPrinter(pi.vendor(), pi.printerModel()))
                  .map(new SwitchFunction(26));
          ImmutableSet emptyFormats = ImmutableSet.of();
          Stream stream = y_2.f(27, ((Set) optional.orElse(emptyFormats)).stream());
          ImmutableMap supportedMimeTypes = CloudPrinterTask.SUPPORTED_MIME_TYPES;
          // Formats missing from SUPPORTED_MIME_TYPES are dropped and the rest become MIME
          // strings, e.g. an ESCPOS entry becomes application/escpos; duplicates collapse into
          // one.
          final ImmutableSet formats =
              (ImmutableSet)
                  stream
                      .filter(supportedMimeTypes::containsKey)
                      .map(supportedMimeTypes::get)
                      .collect(
                          Collectors.collectingAndThen(
                              Collectors.toSet(), new SwitchFunction(28)));

          String printerModel = pi.printerModel();
          ImmutableMap.Builder properties = ImmutableMap.builder();
          properties.put("printerModel", printerModel);
          properties.put("firmwareVersion", TextUtil.nullToEmpty(pi.firmwareVersion()));
          properties.put("connectionType", pi.connectionType().toString());
          properties.put("printerOnline", status.printerOnline().toString());
          properties.put("acAdapterStatus", status.acAdapterStatus().toString());
          properties.put("coverOpen", status.printerCoverOpen().toString());
          properties.put("batteryLevel", Double.toString(status.batteryLevel()));
          final String serial = pi.serialNumber();
          ImmutableMap deviceProperties = properties.buildOrThrow();

          PrintQueueStatusRequest.Builder request = new PrintQueueStatusRequest.Builder();
          // Fields are assigned directly rather than through setters, so each required one clears
          // its own init bit: 1 for statusCode, 2 for errorString, 4 for deviceIdentifier.
          request.statusCode = detailedStatusCode.httpCode;
          request.initBits &= ~1L;
          request.errorString = errorString != null ? errorString : "OK";
          request.initBits &= ~2L;
          request.deviceIdentifier = TextUtil.nullToEmpty(serial);
          request.initBits &= ~4L;
          (request.supportedFormats = new ImmutableSet.Builder())
              .h(formats != null ? formats : emptyFormats);
          ImmutableMap propertiesOrEmpty =
              deviceProperties == null ? ImmutableMap.g : deviceProperties;
          (request.deviceProperties = ImmutableMap.builder()).c(propertiesOrEmpty.entrySet());
          PrintQueueStatusRequest queueStatus = request.build();

          Single response =
              cloudPrintService.postProxyJob(task.printerId, queueStatus, task.queueId);
          return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
              response, new PrintPollSuccess(2, state));
        }
      case 1:
        {
          CloudPrinterTask task = this.task;
          task.logMessage("Fetching print job");
          return cloudPrintService.fetchProxyJob(task.printerId, task.queueId);
        }
      case 2:
        {
          CloudPrinterTask task = this.task;
          CloudPrintStatusImpl printStatus = (CloudPrintStatusImpl) o;
          task.logMessage("Deleted print job");
          // initShim is set to null at the end of the constructor, so the field is normally read;
          // either way the text has the form "<httpCode> OK" or "<httpCode> Print Failure".
          String[] statuses = new String[1];
          CloudPrintStatusImpl.CloudPrintStatusBuilder initShim = printStatus.initShim;
          statuses[0] =
              initShim != null ? initShim.getCloudPrintStatus() : printStatus.cloudPrintStatus;
          return cloudPrintService.deleteProxyJob(task.printerId, task.queueId, statuses);
        }
      default:
        {
          // The stages below are chained in this order: printer status, PollStep 1 and 2, post
          // queue status (id 0), JobFetchPredicate, fetch job (id 1), PollStep 3, SwitchPredicate
          // 12, delete job (id 2), PollStep 0, TaskAction 0. The results are stored in
          // lastPrinterStatus, lastCloudPrintStatus and lastError along the way.
          CloudPrinterTask task = this.task;
          Observable<PrinterStatus> statusUpdates =
              task.printerClient.observeStatus(task.printerInfo);
          // skipStatusTimeout is always false in the constructor shown, so this 3000 ms step is
          // always applied.
          if (!task.skipStatusTimeout) {
            statusUpdates = statusUpdates.G(3000L, TimeUnit.MILLISECONDS);
          }
          Maybe<PrinterStatus> firstStatus =
              new io.reactivex.rxjava3.internal.operators.observable.s_2<>(statusUpdates);
          io.reactivex.rxjava3.internal.operators.maybe.r_2 storedStatus =
              firstStatus.b(task.lastPrinterStatus::set);
          io.reactivex.rxjava3.internal.operators.maybe.o_2 pollState =
              new io.reactivex.rxjava3.internal.operators.maybe.o_2<>(
                  storedStatus, new PollStep(task, 1));
          io.reactivex.rxjava3.internal.operators.maybe.j_2 readyState =
              new io.reactivex.rxjava3.internal.operators.maybe.j_2<>(
                  pollState, new PollStep(task, 2));
          CloudPrintProxyService cloudPrintService = this.cloudPrintService;
          // New instances with ids 0, 1 and 2 act as the steps; this instance only assembles them.
          io.reactivex.rxjava3.internal.operators.maybe.j_2 queueStatus =
              new io.reactivex.rxjava3.internal.operators.maybe.j_2<>(
                  readyState, new PrintPollFunction(task, cloudPrintService, 0));
          io.reactivex.rxjava3.internal.operators.maybe.g_2 fetchAllowed =
              new io.reactivex.rxjava3.internal.operators.maybe.g_2<>(
                  queueStatus, new JobFetchPredicate(task));
          io.reactivex.rxjava3.internal.operators.maybe.j_2 printJob =
              new io.reactivex.rxjava3.internal.operators.maybe.j_2<>(
                  fetchAllowed, new PrintPollFunction(task, cloudPrintService, 1));
          Maybe<ImmutablePrintValue> printResult =
              new io.reactivex.rxjava3.internal.operators.maybe.k_2<>(
                  printJob, new PollStep(task, 3));
          io.reactivex.rxjava3.internal.operators.maybe.r_2 storedResult =
              printResult.b(task.lastCloudPrintStatus::set);
          io.reactivex.rxjava3.internal.operators.maybe.g_2 filteredResult =
              new io.reactivex.rxjava3.internal.operators.maybe.g_2<>(
                  storedResult, new SwitchPredicate(12));
          io.reactivex.rxjava3.internal.operators.maybe.i_2 deletion =
              new io.reactivex.rxjava3.internal.operators.maybe.i_2<>(
                  filteredResult, new PrintPollFunction(task, cloudPrintService, 2));
          io.reactivex.rxjava3.internal.operators.completable.i_2 storedError =
              new io.reactivex.rxjava3.internal.operators.completable.i_2(
                  deletion, task.lastError::set);
          io.reactivex.rxjava3.internal.operators.completable.r_2 completion =
              new io.reactivex.rxjava3.internal.operators.completable.r_2(
                  storedError, new PollStep(task, 0));
          return new io.reactivex.rxjava3.internal.operators.completable.h(
              completion, new TaskAction(0, task));
        }
    }
  }
}
