/*
 * Routes three callback interfaces to a behaviour picked by kind, casting target and inputs to
 * that behaviour's types, so a mismatched pairing fails with ClassCastException. The one-argument
 * apply drives cloud-print polling: kind 0 turns the enabled flag into a stream of
 * CloudPrinterTask sets, kind 1 turns one such set into per-printer polls, and the fallback
 * updates a poll state. The three-argument apply derives messaging and print-queue state from
 * three combined values. onImageAvailable hands camera images to buffers, executors, futures or
 * readers.
 */
package com.zaldavan.internal.android.cloudprint;

import app.dispatch.DispatchFunction2;
import app.dispatch.DispatchPredicate;
import app.print.cloud.PredicateFilter;
import app.print.cloud.PrinterAssignmentMapper;
import app.print.cloud.PrinterAssignmentStore;
import app.print.printers.DataRepository;
import app.printer.bind.PaymentMethodMatcher;

import camera.ZslControlImpl;

import capture.CaptureProcessorPipeline;
import capture.Logger;
import capture.ProcessingReader;

import collect.view.CustomerItemModification;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.internal.messaging.ImmutableDeviceTokenState;
import com.zaldavan.android.internal.messaging.MessagingManager;
import com.zaldavan.android.internal.messaging.ServiceState;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.network.cloudprint.PrintQueueStatusResponse;
import com.zaldavan.internal.android.network.models.AccountCredentials;

import futures.FutureAdapter;

import imaging.ImageSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.internal.functions.Functions;

import network.CurrentNetworkState;

import processing.ImageProcessor;

import runtime.Checks;

import tasks.BoundRunnable;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.stream.Collectors;

import timber.log.Timber;

/** Dispatches several functions and image listeners by kind. */
public final class ActionDispatcher implements
  Function3,
  Function, ImageSource.ImageListener {

  /**
   * Each method tests only some values of kind, and any value it does not test takes that method's
   * last branch.
   */
  public final int kind;
  public final Object target;

  public ActionDispatcher(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object apply(Object item) {
    if (kind == 0) {
      var self = (PollingPrintQueueJobScheduler) target;
      final Boolean enabled = (Boolean) item;
      Timber.Forest log = Timber.Forest;
      log.tag("PrintQueueJobScheduler");
      log.i(
        "Enabled changed: %s",
        enabled
      );

      if (enabled) {
        // Printers from config and queue assignments from the cloud print service are each paired
        // with an AtomicSetConsumer on the scheduler's matching field. PrinterSetCombiner then
        // combines them into one CloudPrinterTask per queue whose printer is known.
        final Observable<Set<PrinterInfo>> printers =
          self.config.observePrinters()
            .l(
              new AtomicSetConsumer(self.printers, 4),
              Functions.emptyConsumer(),
              Functions.EMPTY_ACTION);

        final Observable printQueues =
          self.cloudPrintService.observeAssignments()
            .l(
              new AtomicSetConsumer(self.queues, 5),
              Functions.emptyConsumer(),
              Functions.EMPTY_ACTION);

        return Observable.e(printers, printQueues, new PrinterSetCombiner(self));
      }

      final int setFlags = ImmutableSet.FLAGS;
      final CustomerItemModification empty = CustomerItemModification.EMPTY;
      // When disabled, metrics are reported with the empty value for both sides, and that empty
      // value is emitted once instead of a task set.
      self.reportMetrics(empty, empty);
      return Observable.just(empty);
    }

    if (kind == 1) {
      var self = (PollingPrintQueueJobScheduler) target;
      final Collection tasks = (Set) item;

      Timber.Forest log = Timber.Forest;
      log.tag("PrintQueueJobScheduler");
      log.d("Updating printers for cloud print.");

      // PrinterMapper kind 0 turns each task into a completable that polls on the scheduler's
      // ticks only while the task's enabled stream is true.
      final List obsList = (List) tasks
        .stream()
        .map(new PrinterMapper(0, self))
        .collect(Collectors.toList());

      log.tag("PrintQueueJobScheduler");
      log.d("Monitoring %d printers.", obsList.size());

      return new io.reactivex.rxjava3.internal.operators.completable.m_2(obsList);
    }

    // Stores whether the response reports a ready job and returns the same state object, now
    // mutated, rather than a new one.
    var self = (CloudPrinterTask.PrintPollState) target;
    var status = (PrintQueueStatusResponse) item;
    self.ready = status.jobReady();
    return self;
  }

  @Override
  public Object apply(
    Object input1,
    Object input2, Object input3
  ) {
    if (kind == 0) {
      var self = (MessagingManager) target;
      var status = (ServiceState.DeviceTokenRegistration) input1;
      final String
        propDeviceId = (String) input2;
      final Optional<AccountCredentials>
        fcmOverrideCredentials = (Optional<AccountCredentials>) input3;
      // An empty Optional gives null credentials instead of failing.
      final AccountCredentials
        credentials = fcmOverrideCredentials.orElse(null);

      return new ImmutableDeviceTokenState(status, credentials, propDeviceId);
    }

    if (kind == 1) {
      var self = (DataRepository) target;
      var state = (CurrentNetworkState) input1;
      final Collection printQueues = (Set) input2;
      final boolean onlineRegistered = (Boolean) input3;

      // Connectivity state 2 gives CONNECTED when registered online and CHECKING otherwise. Any
      // other state gives OFFLINE, so state 1 with true still yields OFFLINE.
      final DataRepository.ConnectionStatus targetStatus = (2 == state.connectivityState)
        ? onlineRegistered
        ? DataRepository.ConnectionStatus.CONNECTED
        : DataRepository.ConnectionStatus.CHECKING
        : DataRepository.ConnectionStatus.OFFLINE;

      // Queues with equal credentials collapse to one entry through distinct. Each remaining
      // credential is then mapped through DispatchFunction2 with the chosen status.
      return (Collection) printQueues
        .stream()
        .map(new FieldExtractor(20))
        .distinct()
        .map(new DispatchFunction2(8, targetStatus))
        .collect(Collectors.toList());
    }

    var self = (PrinterAssignmentStore) target;
    final Map currentResult = (Map) input1;
    final Set assignedPrinters = (Set) input2;
    final boolean isRegisteredPrinter = (Boolean) input3;

    Map updateResult = ImmutableMap.of();
    // An unregistered printer yields an empty immutable map and logs no counts.
    if (isRegisteredPrinter) {
      final long prevSize = currentResult.size();
      // Counts distinct queue emails among assigned printers that pass DispatchPredicate 28, so
      // two assignments sharing one email count once.
      final long nextSize = ((Set) assignedPrinters
        .stream()
        .map(new FieldExtractor(26))
        .filter(new DispatchPredicate(28))
        .collect(Collectors.toSet()))
        .size();
      final long printersAdded = currentResult.keySet()
        .stream()
        .map(new FieldExtractor(27))
        .filter(new PredicateFilter(assignedPrinters, 0))
        .count();
      final long printersRemoved = currentResult.keySet()
        .stream()
        .map(new FieldExtractor(28))
        .filter(new PredicateFilter(assignedPrinters, 1))
        .count();

      self.assignmentDao.logPrinterCounts(
        prevSize,
        0L,
        nextSize,
        printersAdded,
        printersRemoved
      );

      // Keys are queue emails and values are the assignments themselves. Collectors.toMap throws
      // IllegalStateException if two surviving assignments share an email.
      updateResult = (Map) assignedPrinters
        .stream()
        .filter(new PaymentMethodMatcher(12, currentResult))
        .map(new PrinterAssignmentMapper(currentResult, 0))
        .collect(Collectors.toMap(new FieldExtractor(24), new FieldExtractor(25)));
    }

    return updateResult;
  }

  @Override
  public void onImageAvailable(final ImageSource image) {
    if (kind == 0) {
      final ZslControlImpl self = (ZslControlImpl) target;
      // Only the newest image is taken. A null result is skipped, and an IllegalStateException is
      // logged and swallowed, so nothing is queued.
      try {
        final androidx.camera.core.j_2 acquiredImage = image.acquireLatestImage();
        if (acquiredImage != null) {
          self.imageBuffer.enqueue(acquiredImage);
        }
      } catch (IllegalStateException e) {
        Logger.error(
          "ZslControlImpl",
          "Failed to acquire latest image IllegalStateException = " + e.getMessage());
      }

      return;
    }

    if (kind == 1) {
      final CaptureProcessorPipeline self = (CaptureProcessorPipeline) target;
      androidx.camera.core.j_2 process = image.acquireNextImage();
      try {
        self.executor.execute(new BoundRunnable(10, self, process));
      } catch (RejectedExecutionException e) {
        Logger.error(
          "CaptureProcessorPipeline",
          "The executor for post-processing might have been shutting down or terminated!");
        // The rejected task never runs, so the acquired image is closed here to release it.
        process.close();
      }

      return;
    }

    if (kind == 2) {
      final FutureAdapter.Completer self = (FutureAdapter.Completer) target;
      androidx.camera.core.h.f_2 defaults = androidx.camera.core.h.E;
      try {
        final androidx.camera.core.j_2 acquiredImage = image.acquireLatestImage();
        if (acquiredImage != null) {
          // set returns false when the completer already holds a result; the image then has no
          // receiver and is closed.
          if (!self.set(acquiredImage)) {
            acquiredImage.close();
          }
        } else {
          self.setException(new IllegalStateException("Unable to acquire image"));
        }
      } catch (IllegalStateException e) {
        self.setException(e);
      }

      return;
    }

    if (kind == 3) {
      final androidx.camera.core.k_2 self = (androidx.camera.core.k_2) target;
      synchronized (self.a) {
        self.c++;
      }
      self.k(image);
      return;
    }

    if (kind == 4) {
      final ProcessingReader self = (ProcessingReader) target;
      // Holding the reader's lock keeps onImageIncoming from overlapping with other code
      // synchronized on the same lock.
      synchronized (self.lock) {
        self.onImageIncoming(image);
      }
      return;
    }

    final ImageProcessor processor = (ImageProcessor) target;
    Objects.requireNonNull(image.acquireNextImage());
    Checks.unreachable();
    throw null;
  }
}
