package printer.syncmenu

import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.atomic.AtomicInteger

/**
 * Retries while the workflow has not completed yet, for at most 100 attempts.
 */
class WorkflowRetryPredicate(private val retryCounter: AtomicInteger) : Predicate<Throwable> {
    override fun test(e: Throwable): Boolean {
        // The type is checked first, so any other error ends retrying without using up the
        // counter.
        return e is SyncMenuTemplateViewModel.WorkflowNotCompletedException && retryCounter.andIncrement < 100
    }
}
