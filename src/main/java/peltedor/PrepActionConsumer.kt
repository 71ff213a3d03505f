/*
 * RxJava consumer that opens one of two batch-complete dialogs with the value it receives. Branch
 * 0 hides the overlay and shows a selection dialog for the received batch mark-ready orders. Any
 * other branch makes an analytics call and shows a settings dialog for the received settings. Both
 * dialogs get a BatchPrepFunction built from the same presenter, request and scope, differing only
 * in branch.
 */
package peltedor

import androidx.compose.ui.platform.o2_2
import androidx.lifecycle.LifecycleOwner
import app.batchcomplete.BatchCompleteSelectionDialog
import batchdialogs.BatchCompleteSettings
import app.batchcomplete.BatchCompleteSettingsDialog
import com.zaldavan.internal.android.arch.AutoDisposeScope
import io.reactivex.rxjava3.functions.Consumer
import app.order2.OrderFeedRepository

class PrepActionConsumer(val owner: PelteDorPresenter2, val state: FeedsRequest,
        lifecycleOwner: AutoDisposeScope, val branch: Int) : Consumer<Any> {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun accept(o: Any) {
        val kind = branch
        val scope = lifecycleOwner
        val request = state
        val presenter = owner
        when (kind) {
            0 -> {
                val order = o as OrderFeedRepository.BatchMarkReadyOrders
                presenter.overlayManager.hide()
                // PrepAction branch 0 is passed as the second action, which on invoke tracks the
                // clicks and opens the IAP URL.
                val dialog = BatchCompleteSelectionDialog(
                        presenter.context,
                        BatchPrepFunction(presenter, request, scope, 0),
                        PrepAction(presenter, request, 0),
                        request.tracker.referenceTime,
                        order
                )
                dialog.show()
            }
            else -> {
                // Any non-zero branch casts the received value to BatchCompleteSettings, so a
                // different type throws ClassCastException here.
                val config = o as BatchCompleteSettings
                o2_2.e0(presenter.analytics, "orderprep_setting_configured", emptyMap<Any,
                        Any>())
                val dialog = BatchCompleteSettingsDialog(
                        presenter.context,
                        BatchPrepFunction(presenter, request, scope, 1),
                        config
                )
                dialog.show()
            }
        }
    }
}
