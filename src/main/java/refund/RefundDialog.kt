/*
 * Shows a non-cancelable dialog describing one order's refund request, built each time the dialog
 * is attached to a window rather than in onCreate. The layout is inflated by hand, its required
 * children are looked up and bundled into a RefundApplicationBinding, and then they are filled
 * from the order model: a header line, the customer's note, a refund total, an item list and an
 * optional phone-call button. The close, accept, deny and call clicks each go through a
 * DebouncedClickListener wrapping an action object that is given this dialog.
 */
package refund

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import orders2.AbstractOrderModel
import app.orders3.CommaListParser
import app.orders3.OrderDisplayUtils
import app.orders3.buildRefundSummary
import app.orders3.getOrderItems
import app.orders3.hasRefundItems
import com.google.common.base.Strings
import app.ui.binding.RefundApplicationBinding
import com.google.android.material.card.MaterialCardView
import com.valrerio.otter_merchant.R
import view.DebouncedClickListener
import view.applyDialogLayout

class RefundDialog(
  context: Context,
  onDialogClickListener: RefundDialogListener,
  val orderModel: AbstractOrderModel
) : Dialog(context) {

  val listener: RefundDialogListener = onDialogClickListener

  /**
   * Assigned only in onAttachedToWindow, so reading it before attachment throws; a later reattach
   * inflates a new view and replaces it.
   */
  lateinit var binding: RefundApplicationBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Initialize views.
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    // Inflated without a parent, so the root's layout attributes have nothing to resolve against;
    // the dialog sizing is applied separately below.
    val view = layoutInflater.inflate(R.layout.dialog_refund_application, null, false)

    // Looks up a required child view and fails the same way a generated view binding does.
    fun <T : View> requireChild(id: Int): T =
      view.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val acceptButton: Button = requireChild(R.id.button_accept)
    val denyButton: Button = requireChild(R.id.button_deny)
    val divider1 = requireChild<View>(R.id.divider_1)
    val divider2 = requireChild<View>(R.id.divider_2)
    val divider3: View = requireChild(R.id.divider_3)
    val imageViewClose = requireChild<ImageView>(R.id.image_view_close)
    val imageViewPhoneCall = requireChild<ImageView>(R.id.image_view_phone_call)
    val listCalls = requireChild<RecyclerView>(R.id.list_items)
    val orderInfoTitle = requireChild<TextView>(R.id.order_info_title)
    val textViewEpr1 = requireChild<TextView>(R.id.text_view_estimated_refund)
    val textViewReason = requireChild<TextView>(R.id.text_view_reason)
    val textViewTitle = requireChild<TextView>(R.id.text_view_title)
    val textViewTotalRefund = requireChild<TextView>(R.id.text_view_total_refund)
    val viewContainer = requireChild<ConstraintLayout>(R.id.view_container)
    // The layout's root must be a MaterialCardView, otherwise this cast throws ClassCastException.
    val cardView = view as MaterialCardView
    this.binding = RefundApplicationBinding(
      cardView,
      acceptButton,
      denyButton,
      divider3,
      imageViewClose,
      imageViewPhoneCall,
      listCalls,
      orderInfoTitle,
      textViewEpr1,
      textViewReason,
      textViewTitle,
      textViewTotalRefund,
      viewContainer
    )

    setContentView(cardView)
    // With both of these off, back presses and outside touches do nothing, so the dialog closes
    // only through the click actions.
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    applyDialogLayout(0f, 0f, 0.6f, 14)

    imageViewClose.setOnClickListener(DebouncedClickListener(DismissClickAction(this)))
    acceptButton.setOnClickListener(DebouncedClickListener(AcceptClickAction(this)))
    denyButton.setOnClickListener(DebouncedClickListener(DenyClickAction(this)))

    // Config. feed information text.
    val orderIdentifierTextViewText: String
    // Joins the platform name, the store identifier, the customer name behind a leading dot, and
    // an item count. The count sums the fulfillment item lists across order items: lists of 3, 2
    // and null give 5, and a null customer order gives 0.
    orderIdentifierTextViewText = StringBuilder(
      OrderDisplayUtils.getPlatformName(
        context.resources,
        orderModel.customerOrder()?.label
      )
    )
      .append(
        context.resources.getString(
          R.string.order_feeds_item_identifier,
          Strings.nullToEmpty(
            orderModel.storeName()
          )
        )
      )
      .append(
        context.resources.getString(
          R.string.text_with_leading_dot,
          Strings.nullToEmpty(
            orderModel.customerName()
          )
        )
      )
      .append(
        context.resources.getString(
          R.string.order_details_customer_items_number,
          orderModel.customerOrder()?.items?.sumOf {
            it.fulfillment?.items?.size ?: 0
          } ?: 0
        )
      )
      .toString()

    orderInfoTitle.text = orderIdentifierTextViewText

    // A null customer note leaves only the reason prefix.
    textViewReason.text =
      context.resources.getString(R.string.refund_application_reason) +
        Strings.nullToEmpty(orderModel.customerOrder()?.announcement?.customerNote)

    // With refund items, the total comes from the refund summary, and a null summary leaves the
    // layout's default text. Without refund items, the fulfillment info's price is shown instead.
    if (hasRefundItems(orderModel)) {

      // Config. Price.
      buildRefundSummary(orderModel)?.let {
        textViewTotalRefund.text = OrderDisplayUtils.formatOrderPrice(it, context.resources)
      }

    } else {
      // Config. Price.
      textViewTotalRefund.text =
        OrderDisplayUtils.formatOrderPrice(orderModel.fulfillmentInfo(), context.resources)
    }

    // Config RecyclerView.
    listCalls.also { itemView ->
      itemView.layoutManager =
        LinearLayoutManager(context).apply {
          orientation = RecyclerView.VERTICAL
        }
      itemView.adapter =
        RefundItemAdapter(context).apply {
          val items = getOrderItems(orderModel)
          // Clearing first makes the adapter hold exactly the current order's items.
          this.items.clear()
          this.items.addAll(items)
          notifyItemInserted(0)
        }
    }

    cardView.invalidate()

    // Attach Call Action
    val phoneNumber = CommaListParser.firstNonWildcard(orderModel.customerPhone())
    if (!CommaListParser.firstNonWildcard(orderModel.customerPhone())
        .isNullOrBlank()
    ) {
      imageViewPhoneCall.setOnClickListener(
        DebouncedClickListener(
          CallPhoneAction(this, phoneNumber)
        )
      )
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so the surrounding layout does not
      // shift.
      imageViewPhoneCall.visibility = View.INVISIBLE
    }
  }

  /**
   * Each callback receives the dialog, so the implementer can dismiss it or read its orderModel.
   */
  interface RefundDialogListener {
    fun onAccept(dialog: RefundDialog)
    fun onDeny(dialog: RefundDialog)
  }
}
