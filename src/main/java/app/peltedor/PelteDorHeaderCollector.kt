/*
 * Sends InitAction through the view's mutableActions from a suspending collect call.
 */
package app.peltedor

import app.orders.InitAction
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.PelteDorHeaderView

class PelteDorHeaderCollector(
    private val view: PelteDorHeaderView
) {
    suspend fun collect() {
        view.mutableActions.emit(InitAction)
    }
}
