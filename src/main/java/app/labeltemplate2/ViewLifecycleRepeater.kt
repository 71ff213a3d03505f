package app.labeltemplate2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Repeats [block] for the duration the view lifecycle is STARTED.
 */
class ViewLifecycleRepeater(private val fragment: Fragment, private val block: suspend CoroutineScope.() -> Unit) {
    /**
     * Launches a new coroutine and repeats [block] every time the Fragment's viewLifecycleOwner
     * is in and out of STARTED state.
     */
    suspend fun CoroutineScope.repeatOnViewLifecycleStarted() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed. It cancels block on
        // leaving STARTED and runs it again on re-entering.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }
}
