/*
 * Runs one of four actions with no arguments, chosen by branch at construction: an IAP launch with
 * analytics, a printable-items dialog, an order-prep start, or orders error handling. The first
 * constructor takes the branch from its caller, and the second always selects branch 2 with the
 * order pair as owner. arg and owner are cast per branch, so a mismatched pair throws
 * ClassCastException. The result is always Unit.
 */
package peltedor

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.print.Candidate
import errors.OrdersErrorHandler
import ads.IapUrlLauncher
import immutables.ImmutableLists
import immutables.ImmutableMaps
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import orders2.AbstractOrderModel
import printdialog.PrintableItemsDialog
import scopes.ViewModelScopes

class PrepAction : Function0<Any> {
    val branch: Int
    val arg: Any
    val owner: Any

    constructor(owner: PelteDorPresenter2, arg: Any, branch: Int) {
        this.branch = branch
        this.owner = owner
        this.arg = arg
    }

    /**
     * Fixes branch 2; owner must be a pair whose first element is the order model.
     */
    constructor(arg: FeedsRequest, owner: Pair<*, *>) {
        branch = 2
        this.arg = arg
        this.owner = owner
    }

    override fun invoke(): Any {
        val kind = branch
        val arg = arg
        val target = owner
        when (kind) {
            0 -> {
                val request = arg as FeedsRequest
                val presenter = target as PelteDorPresenter2

                // Two analytics events are sent before the IAP URL is opened, so they are recorded
                // even if the launch fails.
                presenter.analytics.track("orderprep_clicked", ImmutableMaps.of(
                        "destination", "IAP",
                        "source", "batch_list"))
                presenter.analytics.trackProduct("product_clicked",
                        ImmutableMaps.of(
                                "product_name", "ONE_CLICK_BATCHPREP",
                                "product_type", "REGULAR",
                                "entrance_type", "IAP"))
                IapUrlLauncher.launch(presenter.host, request.orderPrepStore.iapUrl)
            }
            1 -> {
                val pair = arg as Pair<AbstractOrderModel, List<Candidate>>
                val presenter = target as PelteDorPresenter2

                // If order has printables, show printable items.
                val order = pair.first
                // The order source decides how item names are matched against the candidates.
                val eventSource = order.details()?.source() ?: ""
                val refundItems = order.details()?.itemGroup()?.entries()
                val items = ArrayList<Pair<String, Boolean>>()
                if (null != refundItems) {
                    for (it in refundItems) {
                        // Throws NullPointerException when an entry has no original item name.
                        val name = it.item().originalItemName!!
                        // For source "eleme", the name is also matched by its prefix before the
                        // first "[" and before the first "-": "Soup[L]-x" gives "Soup[L]-x",
                        // "Soup" and "Soup[L]".
                        val printables: List<String> = if (eventSource == "eleme")
                            mutableListOf(name).apply {
                                if (name.contains("[")) add(name.substring(0, name.indexOf("[")))
                                if (name.contains("-")) add(name.substring(0, name.indexOf("-")))
                            }
                        else ImmutableLists.of(name)
                        // An entry is marked printable when any of its name variants equals a
                        // candidate name; with no candidates every entry is false.
                        if (printables.filter { printable ->
                                    pair.second.map { inside -> inside.getName() }.contains(printable) }
                                        .isNotEmpty() ) {
                            items.add(Pair<String, Boolean>(name, true))
                        } else items.add(Pair<String, Boolean>(name, false))

                    }
                }
                val dialog = PrintableItemsDialog(
                        presenter.context,
                        items,
                        PrepActionItems(presenter, pair.first),
                        pair.first,
                        presenter.sharedPreferences
                )
                dialog.show()
            }
            2 -> {
                val request = arg as FeedsRequest
                val orderModel = (target as Pair<AbstractOrderModel, List<Candidate>>).first
                // Without order prep it only marks the prompt shown and tracks the display; with
                // it, startOrderPrep runs in a coroutine on the request's view model scope.
                if (!request.hasOrderPrep) {
                    request.setOrderPrepShown(true)
                    request.trackProductEvent("product_displayed")
                } else {
                    ViewModelScopes.scopeOf(request).launch { request.startOrderPrep(orderModel) }
                }
            }
            else -> {
                // Any branch value other than 0, 1 or 2 lands here and expects an AutoDisposeScope
                // as arg.
                val scope = arg as AutoDisposeScope
                val presenter = target as PelteDorPresenter2
                OrdersErrorHandler.handle(presenter.context, scope, presenter.errorReporter, presenter.errorState,
                        presenter.analytics, "ORDERS_ERROR")
            }
        }
        return Unit
    }
}
