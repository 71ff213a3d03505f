/*
 * Navigates back whenever the timer signals that it has stopped, ignoring the emitted value.
 */
package app.cysadex.callbacks

import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import io.reactivex.rxjava3.functions.Consumer

class TimerStopConsumer(
    private val presenter: CysaDexPresenter
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        presenter.navigator.dispatchBack()
    }
}
