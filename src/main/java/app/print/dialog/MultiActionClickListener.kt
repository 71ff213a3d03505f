/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, choosing behaviour
 * by the integer selectionMode. Each branch casts dataModel and orderModel to the types it
 * expects, so the creator must pair every mode with matching objects or a ClassCastException
 * surfaces only when the view is clicked. Modes 0 to 13 have their own branches, and any other
 * value, including negatives, falls through to the final branch. No state is kept between clicks;
 * each click reads the three constructor values and forwards to presenters, adapters, navigators
 * or callbacks.
 */
package app.print.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.batchcomplete.BatchCompleteAdapter
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import app.navigation.MainDirections
import orders2.AbstractOrderModel
import talraro.TalraRoPresenter
import printer.home.PrinterHomeScreenPresenter
import app.printer.home.PrinterHomeViewModel
import printer.home.SyncMenuPickerDialog
import app.printer.qrscantutorial.ActionQRScanTutorialFragmentToQRScanFragment
import app.printer.qrscantutorial.PrinterSerialNumberModel
import app.printer.qrscantutorial.PrinterSerialNumberPresenter
import app.printer.ui.PrinterDetailItemView
import app.printer7.CloudPrintStoreLinkManager
import app.store.pair.PairStoreAccountCodec
import app.ui.order.OrderCardViewHolder
import app.ui.order.OrderFeedItem
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import com.skydoves.balloon.Balloon
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableMap
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.EventHook
import z00.l_2
import z00.p_2

/**
 * selectionMode picks the branch, and dataModel and orderModel carry that branch's collaborators,
 * with no type checking until onClick runs.
 */
class MultiActionClickListener(val selectionMode: Int, val dataModel: Any?, val orderModel: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selectionMode) {
            // orderModel must be the String handed to the adapter's name callback; a null here
            // throws at the cast.
            0 -> (dataModel as LabelAdapter).onNameClick.invoke(orderModel as String)
            1 -> {
                val holder = dataModel as OrderCardViewHolder
                val item = orderModel as OrderFeedItem.OrderItem
                val binding = holder.binding
                // The divider is hidden and the progress indicator shown before the listener is
                // told, so the card displays loading while the order is opened.
                binding.dividerOne.visibility = View.GONE
                binding.progressIndicator.visibility = View.VISIBLE
                holder.listener.onOrderClicked(item.order)
            }

            2 -> {
                val adapter = dataModel as BatchCompleteAdapter
                adapter.itemClickedListener.onItemClicked(orderModel as AbstractOrderModel)
            }

            3 -> {
                // orderModel must be a Fragment inside a NavHostFragment, or findNavController
                // throws IllegalStateException.
                NavHostFragment.findNavController(orderModel as Fragment).u()
            }

            4 -> {
                // This bare cast smart-casts orderModel so the next line can pass it as a
                // PrinterHomeViewModel; the string tags where setup was launched from.
                orderModel as PrinterHomeViewModel
                (dataModel as PrinterHomeScreenPresenter).launchPrinterSetup(orderModel, "PRINTER_EMPTY_VIEW")
            }

            5 -> {
                val dialog = dataModel as SyncMenuPickerDialog
                // The cast lets orderModel be invoked directly; the dialog is dismissed before the
                // callback runs.
                orderModel as () -> Unit
                dialog.dismiss()
                orderModel()
            }

            6 -> {
                val presenter = dataModel as TalraRoPresenter
                // Only an exact BLUETOOTH value gives true; any other connection type or null
                // gives false.
                presenter.showPermissionDialog(orderModel == PrinterConnectionType.BLUETOOTH)
            }

            7 -> {
                val presenter = dataModel as PrinterSerialNumberPresenter
                val model = orderModel as PrinterSerialNumberModel
                // Navigation only happens once the serial number state is available
                val state = model.state.value
                // With a null state the click does nothing.
                if (state != null) {
                    presenter.navigator.router.r(
                        ActionQRScanTutorialFragmentToQRScanFragment(
                            state.facilityId,
                            model.isRegistered,
                            model.isValidated
                        )
                    )
                }
            }

            8 -> {
                val printItem = dataModel as CloudPrintRepository.PrintItem
                val itemView = orderModel as PrinterDetailItemView
                // If startAction returns null, the safe calls skip the rest; otherwise the chain
                // is subscribed with no callbacks, so its results are not observed here.
                printItem.startAction(itemView.context, itemView.screenNavigator)?.l(AndroidSchedulers.mainThread())?.subscribe()
            }

            9 -> {
                val manager = dataModel as CloudPrintStoreLinkManager
                val navigator = orderModel as Navigator
                // The !! throws NullPointerException when there is no current organization, so
                // navigation never starts.
                val data = manager.createPairStoreAccountData(manager.organizationRepository.currentOrganization()!!, "PRINTER_TAB")

                navigator.router.r(
                    MainDirections.ActionServiceSelectionWorkflow(
                        PairStoreAccountCodec.toParcelable(data)
                    )
                )
            }

            10 -> {
                val presenter = dataModel as JsBridgedWebViewPresenter
                // The cancelled URL is sent as the event's only property.
                presenter.simCardRepositoryProvider.trackEvent("web_navigation_action_canceled", ImmutableMap.of("url", orderModel as String))
            }

            11 -> {
                val snackbar = dataModel as Snackbar
                (orderModel as View.OnClickListener).onClick(view)
                snackbar.b(1)
            }

            12 -> {
                val holder = dataModel as RecyclerView.ViewHolder
                val hook = orderModel as EventHook<*>
                // The adapter comes from a view tag; a missing or wrong-typed tag ends the click
                // silently through as?.
                val adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<GenericItem>
                if (adapter == null) return
                // Clicks arriving while the holder has no adapter position, for example after its
                // item was removed, are dropped.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val tag: Any? = holder.itemView.getTag(R.id.fastadapter_item)
                    var item: GenericItem? = null
                    if (tag is GenericItem) {
                        item = tag
                    }
                    // The click is forwarded only when the item tag is a GenericItem.
                    if (item != null) {
                        (hook as ClickEventHook<GenericItem>).onClick(view, position, adapter, item)
                    }
                }
            }

            13 -> {
                val listener = dataModel as l_2?
                val balloon = orderModel as Balloon
                // The listener is optional, but the balloon check below runs even when it is null.
                listener?.a(view)
                if (balloon.b.O) {
                    balloon.c()
                }
            }

            else -> {
                // Matches mode 13 except that the listener is called without the clicked view.
                val listener = dataModel as p_2?
                val balloon = orderModel as Balloon
                listener?.a()
                if (balloon.b.O) {
                    balloon.c()
                }
            }
        }
    }
}
