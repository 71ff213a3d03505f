/*
 * Turns the printer rows stored for one vendor into a stream of diffs and republishes them through
 * a relay that always holds the latest diff. attach starts a subscription bound to a WorkerScope,
 * and stop ends that scope. An AtomicBoolean makes a repeated attach or stop only log and return,
 * and a stop followed by another attach starts over. Observers read the stream through
 * observeState, which begins with the empty diff.
 */
package app.printer

import com.zaldavan.android.print.PrinterInfo
import app.print.printers.PrintersListMapper
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import com.zaldavan.android.print.PrinterController
import com.zaldavan.android.print.PrinterDiff
import com.zaldavan.android.print.PrinterMarker
import com.zaldavan.internal.android.print.repository.Repository
import scope.WorkerScope
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Scheduler as z_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Scheduler as f_2
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

internal class PrinterDatabaseSource(
    scheduler: f_2,
    private val repository: PrinterMarker,
    private val vendor: String
) : PrinterController {

    /**
     * This is set by attach and cleared by stop with compareAndSet, so only one caller wins each
     * transition.
     */
    private val started = AtomicBoolean(false)
    private val disposables = WorkerScope()
    /**
     * Seeded with PrinterDiff.EMPTY so that observers get a value at once, even before attach.
     */
    private val printersSubject = BehaviorRelay.createDefault<PrinterController.Handlers>(PrinterDiff.EMPTY)
    private val scheduler: z_2 = scheduler

    /**
     * Start listening to the local repository and update printers in the controller.
     */
    override fun attach(marker: PrinterFilter) {
        if (!started.compareAndSet(false, true)) {
            // The tag applies to the very next Timber call.
            Timber.tag("DatabaseSource")
            Timber.d("Already started.")
            return
        }

        Timber.tag("DatabaseSource")
        Timber.d("Starting local printer database source.")
        disposables.start()
        // The vendor string is used as the id for the query.
        val printers = (repository as Repository).printerDao.observeByQueueId(vendor)
        // Each list becomes a set and is compared with the previous element's current(). For
        // example, if that is {A,B} and the list is [B,C], the diff holds {C}, {B,C} and {A}.
        val states = ObservableMap(printers, PrintersListMapper)
            .observeOn(scheduler)
            .scan<PrinterController.Handlers>(PrinterDiff.EMPTY) { last, now -> (now as List<PrinterInfo>).toSet().let { PrinterDiff(HashSet(it - last.current()), it, HashSet(last.current() - it)) } }
        // The subscription's lifetime is tied to disposables through AutoDispose, so it follows
        // that scope's start() and stop().
        val tracked = states
        (tracked.to(AutoDispose.autoDisposable(disposables)) as ObservableSubscribeProxy<PrinterController.Handlers>)
            .subscribe(printersSubject)
    }

    /**
     * ObservableHide stops callers from casting back to the relay and pushing values.
     * distinctUntilChanged drops equal states in a row, such as scan's EMPTY seed arriving after
     * the relay's default EMPTY.
     */
    override fun observeState(): ObservableHide<PrinterController.Handlers> {
        return ObservableHide(printersSubject.distinctUntilChanged())
    }

    override fun stop() {
        if (!started.compareAndSet(true, false)) {
            Timber.tag("DatabaseSource")
            Timber.d("Already Stopped.")
            return
        }

        Timber.tag("DatabaseSource")
        Timber.d("Halting local printer database source.")
        // Ending the scope ends the subscription that attach opened, and the relay keeps its last
        // state.
        disposables.stop()
    }

}
