/*
 * Declares the print-queue operations: a stream of queues, plus Completable actions for deleting,
 * submitting, saving and renaming that report only completion or error.
 */
package com.zaldavan.internal.android.cloudprint;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public interface CloudPrintClient {

  ObservableMap observeQueues();

  io.reactivex.rxjava3.core.Completable deleteQueue(String queueId);

  io.reactivex.rxjava3.core.Completable submitPrintJob(PrintQueueImpl queue);

  io.reactivex.rxjava3.core.Completable save(PrintQueueImpl queue);

  io.reactivex.rxjava3.core.Completable renamePrinter(String printerName, String uuid);

}
