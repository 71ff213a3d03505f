package app.print.printers;

/**
 * Each method returns an RxJava type that wraps the database work for one operation.
 */
public interface PrintQueueDao {
   io.reactivex.rxjava3.core.Completable deleteById(String queueId);

   io.reactivex.rxjava3.core.Completable insert(PrintQueue queue);

   io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe observeAll();

   io.reactivex.rxjava3.core.Completable update(PrintQueue queue);
}
