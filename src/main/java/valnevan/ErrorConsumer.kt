/*
 * Rx error consumer that passes any received throwable to the view model's error reporter, then
 * dispatches an error network action whose message depends on the failure.
 */
package valnevan

import app.orders.NetworkAction.CommonNetworkAction
import app.orders.NetworkStatus
import com.zaldavan.internal.android.network.CSSHttpException
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(private val viewModel: PelteDorViewModel) : Consumer<T> {
    override fun accept(o: T) {
        val e = o as Throwable?
        e?.let { viewModel.errorReporter.onError(it) }
        // Only a CSSHttpException with status 403 gets the no-permission message; any other
        // throwable, or null, gets the general error.
        if (e is CSSHttpException && e.statusCode == 403) {
            viewModel.uiState.dispatch(CommonNetworkAction(NetworkStatus.ERROR, true, R.string.order_feeds_no_permission))
        } else {
            viewModel.uiState.dispatch(CommonNetworkAction(NetworkStatus.ERROR, true, R.string.order_feeds_general_error))
        }
    }
}
