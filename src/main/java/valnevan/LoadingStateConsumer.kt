/*
 * Sends ItemActionStartedAction for the held order to the listener as soon as an Rx chain is
 * subscribed, before any result arrives. The Disposable itself is ignored.
 */
package valnevan

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.orders.ItemAction
import orders2.AbstractOrderModel
import app.store3.FeedEvent

internal class LoadingStateConsumer<T>(private val action: AbstractOrderModel, private val customerActionListener: (FeedEvent) -> Unit): Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        customerActionListener(ItemAction.ItemActionStartedAction(action))
    }
}
