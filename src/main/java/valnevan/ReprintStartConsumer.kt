/*
 * Sends ItemActionStartedAction for the item as soon as the reprint chain is subscribed, before
 * the print job request finishes; the Disposable itself is ignored.
 */
package valnevan

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.orders.ItemAction
import orders2.AbstractOrderModel
import app.store3.FeedEvent

internal class ReprintStartConsumer<T>(private val item: AbstractOrderModel, private val customerActionListener: (FeedEvent) -> Unit):
    Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        customerActionListener(ItemAction.ItemActionStartedAction(item))
    }
}
