package com.zaldavan.internal.android.cloudprint;

import io.reactivex.rxjava3.internal.operators.observable.o0_2;

/**
 * Queues are deleted by id, while submit and cancel take the full queue object.
 */
public interface CloudPrintService2 {

  o0_2 observeQueues();

  io.reactivex.rxjava3.core.a_2 deleteQueue(String queueId);

  io.reactivex.rxjava3.core.a_2 submitPrintJob(PrintQueueImpl queue);

  io.reactivex.rxjava3.core.a_2 cancelPrintJob(PrintQueueImpl queue);

  io.reactivex.rxjava3.core.a_2 renamePrinter(String printerName, String uuid);

}
