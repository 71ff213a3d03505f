/*
 * Shows an order's label options in a bottom sheet, along with the order's service logo, a header
 * with customer or delivery-note text, and a store-name identifier. The options are sorted into
 * items and passed to LabelAdapter. Tapping a name prints that one label. The close and print
 * buttons share SelectionConfirmClickListener and differ only in the integer passed to it.
 */
package app.print.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import com.google.common.base.Strings.nullToEmpty
import app.bralanex.ChinaServiceConfigs
import orders2.AbstractOrderModel
import app.ui.binding.DialogPrintLabelBinding

class PrintLabelDialog constructor(
  context: Context,
  option: List<Pair<String, Boolean>>,
  val onPrintLabel: (List<String>, Boolean) -> Unit,
  val orderModel: AbstractOrderModel,
  val serviceModelItemMap: Map<String, ChinaServiceConfigs.ServiceModel>
) : BottomSheetDialog(context) {

  /**
   * This is a new list sorted by option text, so the caller's list keeps its order, and the
   * adapter works on this same mutable list.
   */
  val items: MutableList<Pair<String, Boolean>> = option.sortedBy { it.first }.toMutableList()

  private val binding = DialogPrintLabelBinding.inflate(LayoutInflater.from(context))


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setOnShowListener(
      BottomSheetShowListener(0)
    )

    val clickListener = SelectionConfirmClickListener(this, 0)

    binding.imageViewClose.setOnClickListener(clickListener)

    binding.itemList.layoutManager = LinearLayoutManager(context)

    // customerOrder() must be non-null here. A label that is missing from the map falls back to
    // unknownService for the logo.
    val serviceModel = serviceModelItemMap.get(orderModel.customerOrder()!!.label)
      ?: ChinaServiceConfigs.unknownService


    binding.imageViewOfoLogo.setImageResource(serviceModel.imageRes)

    val adapter = LabelAdapter(items = items, context = context, onNameClick = this::onNameCallback)
    binding.itemList.adapter = adapter
    binding.buttonPrint.setOnClickListener(
      (
        SelectionConfirmClickListener(
          this,
          1
        )
        )
    )


    // show the item identifier when the order has one
    if (orderModel.isOfo()) {
      // If there is a delivery note, it goes into the header string; otherwise the plain string is
      // shown.
      orderModel.deliveryNote()?.let { deliveryNote ->
        binding.textViewCustomerNameAndPhone.text =
          context.resources.getString(
            R.string.order_feeds_d2c_item_identifier,
            deliveryNote
          )
      } ?: run {
        binding.textViewCustomerNameAndPhone.text = context.resources.getString(R.string.order_feeds_d2c)
      }
    } else {
      val name = nullToEmpty(orderModel.customerName())
      // For example, " 12345678 " becomes "5678", and a null phone gives an empty string.
      val last4 = nullToEmpty(orderModel.customerPhone()?.trim()?.takeLast(4))
      binding.textViewCustomerNameAndPhone.text = name + " • " + context.getText(R.string.order_feeds_order_last_digits) + last4
    }
    val identifier = nullToEmpty(orderModel.storeName())
    binding.textViewIdentifier.text = "#$identifier"

  }


  private fun onNameCallback(name: String) {
    // For example, "Side Dish" becomes a one-item list holding "SIDEDISH", passed with the flag
    // true.
    onPrintLabel(listOf(name.replace(" ", "").uppercase()), true)
  }
}
