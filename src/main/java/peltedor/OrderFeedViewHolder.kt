/*
 * Holds one order row of a RecyclerView and handles clicks on it by opening order details for
 * bundle items. On click, the row finds the clicked item through the adapter and stores the
 * selected order in the screen's item mapper. When the screen has a view model, it also stores the
 * feed type and the item's visible and enabled flags, then navigates with the facility id.
 */
package peltedor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import orderbinding.OrderItemBinding
import io.reactivex.rxjava3.disposables.Disposable

class OrderFeedViewHolder(
  private val binding: OrderItemBinding,
  private val _deliveryPrintMessage: UiStringFactory,
  private val _vasCapabilityManager: VasCapabilityManager,
  private val itemProvider: PelteDorItemProvider,
  private val isCompact: Boolean,
  private val viewType: Int,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
  /**
   * lateinit: reading it before a value is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var subscription: Disposable
  private val context: Context

  init {
    this.context = binding.root.context
  }

  override fun onClick(view: View) {
    val pos = getLayoutPosition()
    // The cast requires itemProvider to be an PelteDorAdapter; any other provider throws
    // ClassCastException on click.
    val adapter = itemProvider as PelteDorAdapter

    // Clicks on anything other than a bundle item are ignored.
    if (adapter.getItem(pos) !is VasItem.BundleItem) {
      return
    }
    // If no listener is set, the click does nothing and no navigation happens.
    val listener = adapter.listener ?: return
    val item = adapter.getItem(pos) as VasItem.BundleItem
    // The listener must be an PelteDorScreen, or this cast throws.
    val screen = listener as PelteDorScreen
    screen.itemMapper.setSelectedProduct(item.order)
    val viewModel = screen.viewModel
    val facilityId: String?
    if (viewModel != null) {
      screen.itemMapper.setOrdersFilterType(viewModel.feedType)
      screen.itemMapper.setOrdersActive(item.isVisible())
      screen.itemMapper.setOrdersEnabled(item.isEnabled())
      facilityId = viewModel.facilityId
    } else {
      // Without a view model, only the selected product is set and navigation gets a null facility
      // id.
      facilityId = null
    }

    val action = PelteDorToOrderDetailsAction().setFacilityId(facilityId)
    screen.actions.navigator.orderDetails(action)
  }

  companion object {
    const val VIEW_TYPE_ORDER: Int = 0
  }
}
