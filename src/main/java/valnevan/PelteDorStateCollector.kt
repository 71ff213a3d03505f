/*
 * Passes each collected PelteDorViewState straight into the view through setState, with no
 * filtering or transformation.
 */
package valnevan

import app.orders.PelteDorViewState
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView

class PelteDorStateCollector(
    private val view: PelteDorView,
) : suspend (PelteDorViewState) -> Unit {

    override suspend fun invoke(state: PelteDorViewState) {
        view.setState(state)
    }
}
