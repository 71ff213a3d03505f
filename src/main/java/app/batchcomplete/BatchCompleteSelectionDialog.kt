/*
 * Shows a bottom sheet that lists orders to mark ready in one batch and lets the user pick which
 * ones. The selection lives in a state flow. Two collectors, launched in the root view's scope,
 * redraw the order list and the tri-state checkbox with its count each time the selection changes.
 * OrderItemClickListener writes to that flow when a row is tapped. The confirm button hands the
 * current selection to onConfirm and dismisses the sheet. The binding is built at construction, so
 * the views exist before onCreate wires them.
 */
package app.batchcomplete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.batchcomplete.BatchCompleteAdapter.ListItem
import app.order2.OrderFeedRepository
import app.print.dialog.BottomSheetShowListener
import app.ui.binding.BatchCompleteBinding
import `as`.NullSafeEquals
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.valrerio.otter_merchant.R
import h2.Dispatch
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import peltedor.BatchPrepFunction
import peltedor.PrepAction
import orders2.AbstractOrderModel
import view.DebouncedClickListener
import view.ViewScopes

class BatchCompleteSelectionDialog(
    context: Context,
    val onConfirm: BatchPrepFunction,
    val onContinue: PrepAction,
    val expirationDate: ZonedDateTime?,
    val orders: OrderFeedRepository.BatchMarkReadyOrders
) : BottomSheetDialog(context) {

    /**
     * The layout is inflated with no parent. The root must be a MaterialCardView or the cast
     * throws, and every id looked up must exist or requireChild throws.
     */
    val binding = LayoutInflater.from(context).inflate(
        R.layout.dialog_batch_complete_selection, null, false
    ).let {
        val button = it.requireChild<Button>(R.id.button_accept)
        val checkBox = it.requireChild<ImageView>(R.id.check_box)
        // The two dividers are not kept; looking them up only makes a layout without them fail at
        // construction.
        it.requireChild<View>(R.id.divider_1)
        it.requireChild<View>(R.id.divider_2)
        BatchCompleteBinding(
            root = it as MaterialCardView,
            button = button,
            checkBox = checkBox,
            closeImage = it.requireChild<ImageView>(R.id.image_view_close),
            orderList = it.requireChild<RecyclerView>(R.id.order_list),
            continueNow = it.requireChild<TextView>(R.id.text_continue_now),
            expiration = it.requireChild<TextView>(R.id.text_expiration),
            selectAll = it.requireChild<TextView>(R.id.text_select_all),
            viewTitle = it.requireChild<TextView>(R.id.text_view_title),
            viewContainer = it.requireChild<ConstraintLayout>(R.id.view_container)
        )
    }
    /**
     * The selection starts with every exceed-time order selected, while skipped and other orders
     * start unselected.
     */
    val selectedOrders: MutableStateFlow<Set<AbstractOrderModel>> =
        NullSafeEquals.createStateFlow(orders.exceedTimeOrders.toSet())
    private val itemClickListener = OrderItemClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setOnShowListener(BottomSheetShowListener(2))
        val recyclerView = binding.orderList
        val adapter = BatchCompleteAdapter(recyclerView.context, itemClickListener)
        // Rebuilds the full row list on each selection change: a header carrying
        // exceedTimeMinutes, the exceed-time orders, the skipped orders under that same header, an
        // other-orders header, then the other orders. With 2 exceed-time, 1 skipped and 3 other
        // orders that gives 8 rows, with headers at positions 0 and 4.
        Dispatch.launchIn(selectedOrders.onEach { selected ->
            val newItems = mutableListOf<ListItem>().apply {
                add(
                    ListItem(
                        title = adapter.context.getString(
                            R.string.batch_complete_selection_dialog_time, orders.exceedTimeMinutes
                        )
                    )
                )

                orders.exceedTimeOrders.forEach { orderModel ->
                    add(
                        ListItem(
                            orderModel = orderModel,
                            selected = BatchCompleteAdapter.containsOrder(selected, orderModel)
                        )
                    )
                }

                orders.skippedOrders.forEach { orderModel ->
                    add(
                        ListItem(
                            orderModel = orderModel,
                            selected = BatchCompleteAdapter.containsOrder(selected, orderModel)
                        )
                    )
                }

                add(
                    ListItem(
                        title = adapter.context.getString(R.string.batch_complete_selection_dialog_other_orders),
                    )
                )

                orders.otherOrders.forEach { orderModel ->
                    add(
                        ListItem(
                            orderModel = orderModel,
                            selected = BatchCompleteAdapter.containsOrder(selected, orderModel)
                        )
                    )
                }
            }
            // The diff reads adapter.items as the old list, so it must run before the assignment
            // below; dispatching afterwards lets the adapter bind from the new rows.
            val diffResult = DiffUtil.calculateDiff(
                BatchCompleteAdapter.ItemDiffCallback(adapter.items, newItems)
            )
            adapter.items = newItems
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        }, ViewScopes.viewScope(binding.root))
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // The checkbox only displays the selection state and takes no clicks.
        binding.checkBox.isEnabled = false
        Dispatch.launchIn(selectedOrders.onEach { selected ->
            binding.checkBox.apply {
                // With totalCount 6, an empty selection shows the default icon, 6 selected shows
                // the selected icon and 3 shows the half-selected icon.
                when {
                    selected.isEmpty() -> setImageResource(R.mipmap.checkbox_default)
                    selected.size == orders.totalCount -> setImageResource(R.mipmap.checkbox_selected)
                    else -> setImageResource(R.mipmap.checkbox_half_selected)
                }
            }
            binding.selectAll.text = context.getString(
                R.string.batch_complete_selection_dialog_select_all, selected.size, orders.totalCount
            )
        }, ViewScopes.viewScope(binding.root))

        // Passes the selection as it stands at the moment of the tap, then dismisses the sheet.
        val onConfirmClickListener = DebouncedClickListener {
            onConfirm(selectedOrders.value)
            dismiss()
        }

        binding.button.setOnClickListener(onConfirmClickListener)
        // Close and continue-now both use DialogClickListener and differ only by the second
        // argument.
        binding.closeImage.setOnClickListener(DialogClickListener(this, 0))

        // The date is converted to the device zone so the shown date is the local calendar day.
        // Fields are not zero padded, so month 3 day 7 prints as 3/7 after the year.
        val expirationText =
            if (expirationDate != null) expirationDate.withZoneSameInstant(ZoneId.systemDefault())
                .let { "${it.year}/${it.monthValue}/${it.dayOfMonth}" } else null
        binding.expiration.apply {
            if (expirationText != null) {
                text = this@BatchCompleteSelectionDialog.context.getString(
                    R.string.batch_complete_selection_dialog_expiration, expirationText
                )
            } else {
                // The view is made invisible rather than gone, so it keeps its space in the
                // layout.
                visibility = View.INVISIBLE
            }
        }

        binding.continueNow.setOnClickListener(DialogClickListener(this, 1))
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        // Looks up a view of the inflated layout and fails the same way a generated view binding does.
        private fun <T : View> View.requireChild(id: Int): T =
            findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    }
}
