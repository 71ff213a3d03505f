/*
 * Each step of one cloud print poll is an RxJava function, and id chooses which step runs. Ids 0
 * to 2 handle one item each: post the printer's status to the proxy and learn whether a job waits,
 * fetch that job, and delete it while reporting its status string. Any other id builds a
 * Completable for a whole poll that reads the printer status, runs these steps with
 * JobFetchPredicate and PrintFlowFunction between them, records results in the task's atomic
 * references and recovers from errors. The task and proxy service are shared by every step.
 */
package com.zaldavan.internal.android.cloudprint;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.PrinterStatus.PaperState;
import com.zaldavan.android.print.PrinterStatus.PrinterFailure;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.network.cloudprint.ImmutablePrintQueueStatusRequest;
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

import com.google.common.base.Strings;
import com.zaldavan.android.print.PrinterModel;

/** Steps of the cloud print polling chain, selected by {@link #id}. */
public final class PrintPollFunction implements Function<Object, Object> {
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
    switch (id) {
      case 0:
        {
          CloudPrinterTask.PrintPollState state = (CloudPrinterTask.PrintPollState) o;
          CloudPrinterTask task = this.task;
          task.logMessage("Fetching print queue status");

          PrinterStatus status = state.printer;
          PrintStatusCode detailedStatusCode;
          // Codes are chosen by priority: for a ready printer, low paper beats low battery; for a
          // printer that is not ready, empty paper beats a reported failure. A battery level of
          // exactly -1.0 is excluded, so a ready printer with normal paper gets ONLINE_BATTERY_LOW
          // at 0.15 but ONLINE at -1.0.
          if (status.isPrinterReady()) {
            if (PaperState.PAPER_LOW == status.printerPaperStatus()) {
              detailedStatusCode = PrintStatusCode.ONLINE_PAPER_LOW;
            } else if (status.batteryLevel() < 0.2d && -1.0d != status.batteryLevel()) {
              detailedStatusCode = PrintStatusCode.ONLINE_BATTERY_LOW;
            } else {
              detailedStatusCode = PrintStatusCode.ONLINE;
            }
          } else {
            if (PaperState.PAPER_EMPTY == status.printerPaperStatus()) {
              detailedStatusCode = PrintStatusCode.PRINTER_ERROR_PAPER_EMPTY;
            } else {
              PrinterFailure failure = status.printerError();
              if (null != failure) {
                // Mapped by the declaration order of PrinterFailure.
                switch (failure.ordinal()) {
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
                // A printer that is not ready, has paper that is not empty and reports no failure
                // gets ERROR_UNRECOGNIZED, as does any failure ordinal above 8.
                detailedStatusCode = PrintStatusCode.ERROR_UNRECOGNIZED;
              }
            }
          }

          // errorString is "OK" whenever no failure is set, even on a printer that is not ready,
          // so "OK" can be sent together with an error status code.
          PrinterFailure failure = status.printerError();
          final String errorString = failure != null ? failure.toString() : "OK";

          PrinterInfo pi = status.printerInfo();
          // A null lookup result becomes an empty set; the rest keep only formats in
          // SUPPORTED_MIME_TYPES, mapped to MIME strings, so {IMAGE, ESCPOS, other} gives
          // {"image/png", "application/escpos"}.
          Optional optional =
              Optional.ofNullable(
                      state.task().printerClient.findPrinter(pi.vendor(), pi.printerModel()))
                  .map(PrinterModel::supportedFormats);
          ImmutableSet emptyFormats = ImmutableSet.of();
          Stream stream = ((Set) optional.orElse(emptyFormats)).stream();
          ImmutableMap supportedMimeTypes = CloudPrinterTask.SUPPORTED_MIME_TYPES;
          final ImmutableSet formats =
              (ImmutableSet)
                  stream
                      .filter(supportedMimeTypes::containsKey)
                      .map(supportedMimeTypes::get)
                      .collect(
                          Collectors.collectingAndThen(
                              Collectors.toSet(), ImmutableSet::copyOf));

          String printerModel = pi.printerModel();
          ImmutableMap.Builder properties = ImmutableMap.builder();
          properties.put("printerModel", printerModel);
          // ImmutableMap rejects null values, so any of these values being null throws;
          // firmwareVersion is turned into an empty string first, and buildOrThrow also throws on
          // duplicate keys.
          properties.put("firmwareVersion", Strings.nullToEmpty(pi.firmwareVersion()));
          properties.put("connectionType", pi.connectionType().toString());
          properties.put("printerOnline", status.printerOnline().toString());
          properties.put("acAdapterStatus", status.acAdapterStatus().toString());
          properties.put("coverOpen", status.printerCoverOpen().toString());
          properties.put("batteryLevel", Double.toString(status.batteryLevel()));
          final String serial = pi.serialNumber();
          ImmutableMap deviceProperties = properties.buildOrThrow();

          ImmutablePrintQueueStatusRequest.Builder request = new ImmutablePrintQueueStatusRequest.Builder();
          // Each required field is assigned directly, and the builder's init bit for it (1, 2, 4)
          // is cleared by hand, marking that field as set.
          request.statusCode = detailedStatusCode.httpCode;
          request.initBits &= ~1L;
          request.errorString = errorString != null ? errorString : "OK";
          request.initBits &= ~2L;
          request.deviceIdentifier = Strings.nullToEmpty(serial);
          request.initBits &= ~4L;
          request.supportedFormats.addAll(formats != null ? formats : emptyFormats);
          ImmutableMap propertiesOrEmpty =
              deviceProperties == null ? ImmutableMap.of() : deviceProperties;
          (request.deviceProperties = ImmutableMap.builder()).putAll(propertiesOrEmpty.entrySet());
          ImmutablePrintQueueStatusRequest queueStatus = request.build();

          Single response =
              cloudPrintService.postProxyJob(task.printerId, queueStatus, task.queueId);
          // The same state goes on, its ready flag set from the response (ActionDispatcher's last
          // kind, inlined: that hub's other kinds are the scheduler's and camera code).
          return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
              response, statusResponse -> {
                // The state is changed in place, not copied, so the same object carries the ready
                // flag on to JobFetchPredicate.
                state.ready = ((com.zaldavan.internal.android.network.cloudprint.PrintQueueStatusResponse) statusResponse).jobReady();
                return state;
              });
        }
      case 1:
        {
          CloudPrinterTask task = this.task;
          task.logMessage("Fetching print job");
          // The emitted job goes to PrintFlowFunction mode 3 in the chain built under the default
          // id.
          return cloudPrintService.getProxyStatus(task.printerId, task.queueId);
        }
      case 2:
        {
          CloudPrinterTask task = this.task;
          CloudPrintStatusImpl printStatus = (CloudPrintStatusImpl) o;
          task.logMessage("Deleted print job");
          String[] statuses = new String[1];
          // The constructor sets initShim to null when it finishes, so after construction the
          // stored field is read; the shim path only applies while the object is still being
          // built.
          CloudPrintStatusImpl.CloudPrintStatusBuilder initShim = printStatus.initShim;
          statuses[0] =
              initShim != null ? initShim.getCloudPrintStatus() : printStatus.cloudPrintStatus;
          // The status string, "<code> OK" or "<code> Print Failure", is sent as a one-element
          // array.
          return cloudPrintService.deleteProxyCodes(task.printerId, task.queueId, statuses);
        }
      default:
        {
          // The stages below are chained in this order: printer status, PrintFlowFunction 1 and
          // 2, post queue status (id 0), JobFetchPredicate, fetch job (id 1), PrintFlowFunction 3,
          // delete job (id 2), PrintFlowFunction 0. The results are stored in lastPrinterStatus,
          // lastCloudPrintStatus and lastError along the way.
          CloudPrinterTask task = this.task;
          Observable<PrinterStatus> statusUpdates =
              task.printerClient.observeModel(task.printerInfo);
          // take ends the stream after three seconds; without it, lastElement would wait for the
          // stream to complete on its own.
          if (!task.skipStatusTimeout) {
            statusUpdates = statusUpdates.take(3000L, TimeUnit.MILLISECONDS);
          }
          // lastElement emits the most recent status seen, or completes empty if none arrived; an
          // empty result skips every later step, and the poll just completes.
          Maybe<PrinterStatus> firstStatus = statusUpdates.lastElement();
          Maybe<PrinterStatus> storedStatus = firstStatus.doOnSuccess(task.lastPrinterStatus::set);
          // The steps are PrintFlowFunction's modes (the tree's name of this chain's step holder).
          Maybe pollState = storedStatus.map(new PrintFlowFunction(task, 1));
          Maybe readyState = pollState.flatMapSingle(new PrintFlowFunction(task, 2));
          CloudPrintProxyService cloudPrintService = this.cloudPrintService;
          Maybe queueStatus = readyState.flatMapSingle(new PrintPollFunction(task, cloudPrintService, 0));
          // A false predicate makes the Maybe empty, so fetch and delete are skipped and the poll
          // completes without error.
          Maybe fetchAllowed = queueStatus.filter(new JobFetchPredicate(task));
          Maybe printJob = fetchAllowed.flatMapSingle(new PrintPollFunction(task, cloudPrintService, 1));
          Maybe<CloudPrintStatusImpl> printResult = printJob.flatMap(new PrintFlowFunction(task, 3));
          Maybe storedResult = printResult.doOnSuccess(task.lastCloudPrintStatus::set);
          // Every print result, good or failed, is reported by deleting the job with its code.
          io.reactivex.rxjava3.core.Completable deletion =
              storedResult.flatMapCompletable(new PrintPollFunction(task, cloudPrintService, 2));
          // Records an error from any earlier step before onErrorResumeNext replaces it; this
          // chain never clears lastError, so it holds the latest failure even after later polls
          // succeed.
          io.reactivex.rxjava3.core.Completable storedError = deletion.doOnError(task.lastError::set);
          // A failed poll waits one retry delay and completes, so polling goes on at the next tick.
          io.reactivex.rxjava3.core.Completable completion =
              storedError.onErrorResumeNext(new PrintFlowFunction(task, 0));
          // doFinally runs on completion, on error and on dispose, so "Poll finished" is logged
          // once per poll whatever the outcome.
          return completion.doFinally(() -> task.logMessage("Poll finished"));
        }
    }
  }
}
