/*
 * Declares printer storage operations: writes return RxJava Completables, and rows matched by a
 * string key come back either as a list or as an Observable of lists.
 */
package app.print.printers;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public interface PrinterDao {
   io.reactivex.rxjava3.core.Completable insert(Printer printer);

   io.reactivex.rxjava3.core.Completable delete(ImmutableList printers);

   ArrayList<Printer> findByQueueId(String queueId);

   io.reactivex.rxjava3.core.Observable<java.util.List<Printer>> observeByQueueId(String queueId);

   io.reactivex.rxjava3.core.Completable update(Printer printer);
}
