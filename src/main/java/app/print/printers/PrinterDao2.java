package app.print.printers;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public interface PrinterDao2 {
   io.reactivex.rxjava3.core.Completable insert(Printer2 printer);

   io.reactivex.rxjava3.core.Completable insertAll(ImmutableList printers);

   /**
    * This is the only member that returns its result directly instead of through an RxJava type.
    */
   ArrayList findByQueueId(String queueId);

   io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe observeByQueueId(String queueId);

   io.reactivex.rxjava3.core.Completable update(Printer2 printer);
}
