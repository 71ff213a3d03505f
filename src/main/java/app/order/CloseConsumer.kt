package app.order

import io.reactivex.rxjava3.functions.Consumer

/** The close button of the missing-order query screen: goes back. */
internal class CloseConsumer(val presenter: LandaLioQueryPresenter) : Consumer<Unit> {
    override fun accept(click: Unit) {
        presenter.navigator.dispatchBack()
    }
}
