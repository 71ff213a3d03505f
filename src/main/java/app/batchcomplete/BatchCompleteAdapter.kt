/*
 * Displays a RecyclerView list that mixes title rows with order rows, where each order row shows a
 * checkbox image. The adapter reads the caller-owned items list: getItemViewType picks the layout,
 * onCreateViewHolder inflates it and finds its child views, and onBindViewHolder fills them in.
 * Tapping an order row passes that order to OnOrderClickListener. DiffCallback compares two such
 * lists so callers can dispatch list updates.
 */
package app.batchcomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.view.View
import app.ui.binding2.ItemBinding
import cards.OrderSummaryCard
import com.valrerio.otter_merchant.R
import orders2.AbstractOrderModel

class BatchCompleteAdapter(
  val context: Context,
  val itemClickedListener: BatchCompleteAdapter.OnOrderClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Reassigning this list does not refresh the RecyclerView by itself; callers must notify the
   * adapter, for example through DiffUtil with DiffCallback.
   */
  var items = emptyList<OrderModelWithTitle>()

  interface OnOrderClickListener {
    fun onOrderClick(order: AbstractOrderModel)
  }

  /**
   * One row of the list: a title row has a null orderModel and uses title, while an order row uses
   * orderModel and selected. Because selected defaults to true, an order row shows as checked
   * unless it is built with false.
   */
  data class OrderModelWithTitle(
    val title: String? = null,
    val orderModel: AbstractOrderModel? = null,
    val selected: Boolean = true
  )

  /**
   * The row type depends only on orderModel, so a row with both a title and an order is shown as
   * an order row and its title is ignored.
   */
  override fun getItemViewType(position: Int) =
    if (items[position].orderModel == null) TitleViewHolder.VIEW_TYPE_TITLE else OrderViewHolder.VIEW_TYPE_ORDER

  override fun getItemCount() = items.size

  /**
   * Each branch throws if the inflated layout lacks a required child view, and the cast throws if
   * the layout root is not a ConstraintLayout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      TitleViewHolder.VIEW_TYPE_TITLE -> {
        val view = layoutInflater.inflate(R.layout.item_batch_complete_selection_title, parent, false)
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
          ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.title_text)
          )
        TitleViewHolder(
          OrderSummaryCard(view as ConstraintLayout, titleText, 4)
        )
      }
      OrderViewHolder.VIEW_TYPE_ORDER -> {
        val view = layoutInflater.inflate(R.layout.item_batch_complete_selection_order, parent, false)
        val imageSelected = ViewBindings.findChildViewById<ImageView>(view, R.id.image_selected)
          ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.image_selected)
          )
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
          ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.title_text)
          )
        OrderViewHolder(
          ItemBinding(view as ConstraintLayout, imageSelected, titleText, 2)
        )
      }
      else -> throw IllegalArgumentException("Unknown list item type $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is TitleViewHolder) {
      val title = items[position].title

      // View holders are reused, so the listener is cleared to keep title rows from reacting to
      // taps.
      holder.binding.layout.setOnClickListener(null)

      holder.binding.textView.setText(title)
    }

    if (holder is OrderViewHolder) {
      val order = items[position].orderModel
      val selected = items[position].selected

      // Order view holders are only made for rows with a non-null orderModel, so this branch just
      // clears the listener when no order is present.
      if (order == null) {
        holder.binding.layout.setOnClickListener(null)
      } else {
        // Clicks pass the bound order to the click listener; the list itself is not changed
        // here.
        holder.binding.layout.setOnClickListener(View.OnClickListener { itemClickedListener.onOrderClick(order) })

        // If the customer order or its station is null, the station part of the text becomes an
        // empty string.
        val text = context.getString(
          R.string.batch_complete_selection_dialog_order_content,
          order.customerOrder()?.station?.text.orEmpty(),
          order.customerName()
        )
        holder.binding.textView.text = text

        val imageResource = if (selected) {
          R.mipmap.checkbox_selected
        } else {
          R.mipmap.checkbox_default
        }
        holder.binding.imageView.setImageResource(imageResource)
      }
    }
  }

  object OrderListHelper {
    /**
     * Deliveries with a null name are mapped to the "INVALID_ID" placeholder, so the list holds no
     * nulls; an order whose own delivery name is null is therefore reported as not contained.
     */
    fun containsOrder(collection: Collection<AbstractOrderModel>, orderModel: AbstractOrderModel): Boolean =
      orderModel.order.placement?.delivery?.name in collection.map {
        it.order.placement?.delivery?.name ?: "INVALID_ID"
      }
  }

  class DiffCallback(
    private val oldList: List<OrderModelWithTitle>,
    private val newList: List<OrderModelWithTitle>
  ) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * The data class equality compares title, orderModel and selected, so toggling selected alone
     * counts as a content change and the row is bound again.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
      oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * Title rows match by title; order rows match when their delivery objects match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
      if (oldList[oldItemPosition].orderModel == null && newList[newItemPosition].orderModel == null)
        oldList[oldItemPosition].title == newList[newItemPosition].title
      else
        oldList[oldItemPosition].orderModel != null && newList[newItemPosition].orderModel != null &&
          oldList[oldItemPosition].orderModel?.order?.placement?.delivery ==
            newList[newItemPosition].orderModel?.order?.placement?.delivery
  }

  class TitleViewHolder(val binding: OrderSummaryCard) : RecyclerView.ViewHolder(binding.layout) {
    companion object {
      const val VIEW_TYPE_TITLE = 0
    }
  }

  class OrderViewHolder(val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.layout) {
    companion object {
      const val VIEW_TYPE_ORDER = 1
    }
  }
}
