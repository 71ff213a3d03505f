/*
 * Emits one EmptyAction into the view's actions on the IO dispatcher, and collect suspends until
 * that emit returns.
 */
package app.ui.order

import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.orders.EmptyAction

internal class ActionsInitCollector(private val view: PelteDorView) {
    suspend fun collect() {
        withContext(Dispatchers.IO) {
            view.actions.emit(EmptyAction)
        }
    }
}
