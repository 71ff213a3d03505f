/*
 * Invoking this launches a coroutine in the supplied scope that dismisses and then emits a null
 * item event.
 */
package menuitem.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.MenuItem

class LaunchRouteEffectAction(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onEvent: (MenuItem?) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        // invoke returns without waiting for either callback to run.
        scope.launch {
            DismissWithNoItemEffect(onDismiss, onEvent).run()
        }
    }
}
