/*
 * Shows refund lines in a RecyclerView, one row per ItemData in items. Rows use the
 * refund-application variant of OrderFeedHeaderBinding. onBindViewHolder writes the quantity, item
 * name and formatted price into that binding's fields. items is filled by its owner, which must
 * notify the adapter after changing it.
 */
package refund

import android.content.Context
import android.icu.util.Currency
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders3.OrderDisplayUtils
import app.ui.binding.OrderFeedHeaderBinding
import com.valrerio.otter_merchant.R

class RefundItemAdapter(val context: Context) : RecyclerView.Adapter<RefundItemAdapter.ItemViewHolder>() {

  inner class ItemViewHolder(val binding: OrderFeedHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)

  val items = ArrayList<ItemData>()

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = items[position]
    holder.binding.apply {
      batchSelectionButton.text =
        context.getString(R.string.order_detail_refund_multiplier, item.count.toString())
      batchSettingsButton.text = item.item
      // Currency.getInstance throws if the price's currency code is null or is not a three-letter
      // code.
      headerTitle.text = OrderDisplayUtils.formatCurrency(
        Currency.getInstance(item.price.currencyCode),
        OrderDisplayUtils.toPriceDecimal(item.price),
        context.resources
      )
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val inflater = LayoutInflater.from(context)
    val binding = OrderFeedHeaderBinding.inflateRefundApplication(inflater, parent)
    return ItemViewHolder(binding)
  }
}
