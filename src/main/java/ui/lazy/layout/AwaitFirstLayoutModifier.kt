/*
 * Modifier that lets a coroutine suspend until its node is first globally positioned.
 * onGloballyPositioned sets isLaidOut once and resumes the stored waiter, and later positionings
 * do nothing.
 */
package ui.lazy.layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    var isLaidOut = false
        private set
    private var firstLayoutContinuation: Continuation<Unit>? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!isLaidOut) {
            isLaidOut = true
            firstLayoutContinuation?.resume(Unit)
            firstLayoutContinuation = null
        }
    }

    /**
     * Returns at once after the first layout. Otherwise it stores its own continuation in place of
     * the earlier one, which it keeps so it can resume that waiter after this one wakes.
     */
    suspend fun waitForFirstLayout() {
        if (isLaidOut) {
            return
        }
        val oldContinuation = firstLayoutContinuation
        suspendCoroutine<Unit> { continuation ->
            firstLayoutContinuation = continuation
        }
        // An earlier waiter is released only once the first layout has happened
        oldContinuation?.resume(Unit)
    }
}
