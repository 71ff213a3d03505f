/*
 * Paged RecyclerView adapter that shows a feed of order cards, section headers and a footer.
 * getItemViewType maps each item's class to a layout id. onCreateViewHolder builds the matching
 * holder, binding the order card's child views by hand. onBindViewHolder fills the holder from the
 * item. An order card is styled from the order's action, priority, platform, tab and loading flag,
 * and each bind resets what a recycled view may still show. DiffCallback lets the paging library
 * compare old and new items on a background dispatcher.
 */
package app.ui.order

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bralanex.ChinaServiceConfigs
import app.orders3.OrderDisplayUtils
import app.orders3.getStatusColor
import app.ui.binding.GroupOrderBinding
import app.ui.binding.OrderFeedHeaderBinding
import app.ui.binding2.OrderFeedFooterBinding
import app.ui.order.OrderFeedItem.FooterItem
import app.ui.order.OrderFeedItem.HeaderItem
import app.ui.order.OrderFeedItem.OrderItem
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.GroupOrderView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.Dispatchers
import orders2.AlertLevel
import orders2.OrderAction
import orders2.OrderStatus

/**
 * Diffing of new pages runs on Dispatchers.Default, and results are applied on Dispatchers.Main.
 * The adapter itself is also the PelteDorItemListener handed to every order card holder.
 */
class PelteDorAdapter(
  private val serviceModelItemMap: ImmutableMap<String, ChinaServiceConfigs.ServiceModel>,
  private val resources: Resources,
  orderItemActionButtonClickListener: OrderClickHandler,
  onOrderListSwitchClickListener: View.OnClickListener,
  orderClickListener: OrderItemClickHandler
) : PagingDataAdapter<OrderFeedItem, RecyclerView.ViewHolder>(DIFF_CALLBACK, Dispatchers.Main, Dispatchers.Default), PelteDorItemListener {
  /**
   * Assigned in the init block below, before any holder exists. onCreateViewHolder and
   * onItemVisible read them.
   */
  private val orderItemActionButtonClickListener: OrderClickListener
  private val onOrderListSwitchClickListener: View.OnClickListener
  private val orderClickListener: OrderItemClickListener
  /**
   * Only an OrderItem with a non-null inner order reaches orderClickListener. Headers, footers and
   * unloaded positions are ignored.
   */
  override fun onItemVisible(position: Int) {
    if (getItem(position) is OrderItem) {
      val order = (getItem(position) as? OrderItem)?.order?.order
      if (order != null) {
        orderClickListener.onOrderItemClicked(order)
      }
    }
  }

  /**
   * The layout resource ids double as view types. A position whose item is not loaded yet gets
   * RecyclerView's default type 0, so onCreateViewHolder builds a footer holder for it.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    if (item is OrderItem) {
      return R.id.order_feeds_order_item
    }
    if (item is HeaderItem) {
      return R.id.order_feeds_header_item
    }
    return if (item is FooterItem) {
      R.id.order_feeds_footer_item
    } else super.getItemViewType(position)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Unloaded placeholder positions stay blank.
    val item = getItem(position) ?: return
    if (item is OrderItem) {
      // A holder of another type leaves the row unbound instead of throwing.
      val viewHolder = holder as? OrderCardViewHolder ?: return
      val isLoading = item.isLoading
      val order = item.order
      val customerOrder = order.customerOrder()
      // The baseline: an order whose action is NONE shows no action button.
      val action = OrderAction.NONE
      viewHolder.binding.run {
        // The card layout's views (see onCreateViewHolder): the action button, the clickable
        // container, and the status text.
        val actionableButton = dividerOne as AppCompatButton
        val divider2 = dividerTwo
        val countText = this.countText as TextView
        val subtitleText = this.subtitleText
        // Cleared first so a recycled card never keeps the previous order's logo, even when no
        // service model is found.
        iconImage.setImageDrawable(null)
        if (customerOrder != null) {
          // The label picks the service model, and unknownService stands in for any label missing
          // from the map.
          val serviceModel =
            serviceModelItemMap[customerOrder.label] ?: ChinaServiceConfigs.unknownService
          if (serviceModel != null) {
            iconImage.setImageResource(serviceModel.imageRes)
          }
          titleText.text = order.customerName().orEmpty()
          titleText.visibility = View.VISIBLE
          // Overwritten near the end of the bind from isLoading, so the spinner follows the
          // loading flag.
          progressIndicator.visibility = View.GONE
          // Only the history tab can show the subtitle again, further down.
          subtitleText.visibility = View.GONE
          val orderIdentifierRes = resources.getString(
            R.string.order_feeds_item_identifier,
            order.storeName().orEmpty()
          )
          priceText.text = orderIdentifierRes
          countText.text = resources.getString(
            R.string.text_with_leading_dot,
            OrderDisplayUtils.getOrderStatusText(resources, order)
          )
          countText.setTextColor(
            getStatusColor(order, viewHolder.context)
          )
          // True for any action other than NONE. For example, MARK_READY gives true, while null
          // and NONE give false.
          val needAction = order.action != null && order.action !== action
          if (needAction) {
            val button = actionableButton
            // MARK_READY uses the normal style, and every other action the pending style.
            button.setBackgroundResource(
              if (order.action === OrderAction.MARK_READY) {
                R.drawable.btn_order_feeds_item_normal_button
              } else {
                R.drawable.btn_order_feeds_item_pending_button
              }
            )
            button.text = OrderDisplayUtils.getActionLabel(order.action, resources)
            button.setTextColor(
              resources.getColor(
                if (order.action === OrderAction.MARK_READY) {
                  R.color.textColorOnOrderItemNormalActionButton
                } else {
                  R.color.textColorOnOrderItemPendingActionButton
                }, null
              )
            )
            // REFUND_IN_PROGRESS replaces the label, colour and background set just above with its
            // own fixed text and the normal style.
            if (OrderAction.REFUND_IN_PROGRESS === order.action) {
              button.setText(R.string.order_feeds_item_action_refund_in_progress)
              button.setTextColor(
                resources.getColor(
                  R.color.colorPaymentContentSecondary, null
                )
              )
              button.setBackgroundResource(R.drawable.btn_order_feeds_item_normal_button)
            }
          }
          // Orders with ALERT priority get the error colour, all others the default colour.
          divider2.setBackgroundColor(
            resources.getColor(
              if (AlertLevel.ALERT === order.priority()) {
                R.color.colorOnPelteDorItemError
              } else {
                R.color.colorOnPelteDorItem
              }, null
            )
          )
          countText.visibility = View.VISIBLE
          // These orders show the delivery note (when present) and a dine-in title. The status
          // text is hidden but keeps its space. The button gets its own pending style and labels,
          // overriding the styling above.
          if (order.isOfo()) {
            val deliveryNote = order.deliveryNote()
            if (!deliveryNote.isNullOrEmpty()) {
              priceText.text = resources.getString(
                R.string.order_feeds_d2c_item_identifier,
                deliveryNote
              )
            }
            titleText.text =
              resources.getString(R.string.order_feeds_item_identifier_dine_in)
            countText.visibility = View.INVISIBLE
            val buttonAction = actionableButton
            buttonAction.visibility = View.VISIBLE
            buttonAction.setTextColor(
              resources.getColor(
                R.color.textColorOnOrderItemPendingActionButton,
                viewHolder.context.theme
              )
            )
            // This overrides the earlier styling. For example, an order of this kind with
            // MARK_READY first got the normal background and then ends with the pending background
            // and the d2c mark-ready label.
            buttonAction.setBackgroundResource(R.drawable.btn_order_feeds_item_pending_button)
            when (order.action) {
              OrderAction.REPRINT -> {
                buttonAction.text =
                  resources.getString(R.string.order_feeds_item_action_reprint)
              }
              OrderAction.MARK_READY -> {
                buttonAction.text = resources.getString(
                  R.string.order_feeds_item_action_d2c_mark_ready
                )
              }
              else -> {
                // Any action other than REPRINT or MARK_READY leaves this order kind without a
                // label.
                buttonAction.visibility = View.INVISIBLE
              }
            }
          }
          // This final rule overwrites any visibility set above. For example, MARK_READY on the
          // ACTIVE tab gives VISIBLE, while the same order on HISTORY, or any order with action
          // NONE, gives GONE.
          val isHistoryTab = item.tab === OrderFeedItem.OrderFeedTab.HISTORY
          actionableButton.visibility =
            if (isHistoryTab || (!needAction || order.action === action)) View.GONE else View.VISIBLE
          if (isHistoryTab) {
            // CANCELED shows a canceled note, and PENDING with REPRINT shows a print-failed note.
            // Anything else yields an empty string, which hides the subtitle.
            var subtitleRes: String?
            subtitleRes = when {
              order.status === OrderStatus.CANCELED -> resources.getString(
                R.string.order_feeds_status_canceled
              )
              order.status === OrderStatus.PENDING && order.action === OrderAction.REPRINT -> resources.getString(
                R.string.order_feeds_status_print_failed
              )
              else -> ""
            }
            subtitleText.visibility =
              if (subtitleRes.isNullOrEmpty()) View.GONE else View.VISIBLE
            subtitleText.text = subtitleRes
          }
        }
        // Loading wins over all earlier rules: the button is hidden and the spinner is shown
        // instead.
        if (isLoading) {
          actionableButton.visibility = View.GONE
        } else if (customerOrder == null) {
          actionableButton.visibility = View.VISIBLE
        }
        progressIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE

        // OnClickListeners
        divider2.setOnClickListener(viewHolder)
        // Clearing the listener stops a recycled card from acting on the order it showed before.
        if (order.action == null || order.action === OrderAction.NONE) {
          actionableButton.setOnClickListener(null)
        } else {
          // The lambda captures this bind's item, so each rebind replaces it with the current
          // order.
          actionableButton.setOnClickListener {
            // The button is hidden and the progress indicator shown before the listener is told
            // about the order.
            viewHolder.binding.dividerOne.visibility = View.GONE
            viewHolder.binding.progressIndicator.visibility = View.VISIBLE
            viewHolder.listener.onOrderClicked(item.order)
          }
        }
      }
    } else if (item is HeaderItem) {
      // A plain cast is enough because header positions always get a BoundViewHolder from
      // onCreateViewHolder.
      val viewHolder = holder as BoundViewHolder
      // A date header carries its text; other headers a string resource.
      viewHolder.binding.headerTitle.text =
          if (item.titleResId == 0) (item as? HeaderModel)?.title.orEmpty()
          else viewHolder.binding.root.context.getString(item.titleResId)
    } else if (item is FooterItem) {
      // the footer has nothing to bind
    }
  }

  /**
   * Builds one holder type per view type. The order card's child views are looked up one by one,
   * and the first missing one stops creation with an error.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    if (viewType == R.id.order_feeds_order_item) {
      val view = layoutInflater.inflate(R.layout.item_order_feed_order, parent, false)
      // id of the child view that is checked next, reported if it is missing
      var missingId = R.id.button_action
      // Before each lookup, missingId is moved to the id about to be checked, so a failure leaves
      // the failing id in missingId.
      val buttonAction = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.button_action)
      if (buttonAction != null) {
        missingId = R.id.container_order_item
        val containerOrderItem =
          ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_order_item)
        if (containerOrderItem != null) {
          missingId = R.id.group_order_view
          val groupOrderView =
            ViewBindings.findChildViewById<GroupOrderView>(view, R.id.group_order_view)
          if (groupOrderView != null) {
            missingId = R.id.image_view_ofo_logo
            val imageViewOfoLogo =
              ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_ofo_logo)
            if (imageViewOfoLogo != null) {
              missingId = R.id.image_view_order_miss
              val imageViewLandaLio =
                ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_order_miss)
              if (imageViewLandaLio != null) {
                missingId = R.id.loading_indicator
                val loadingIndicator =
                  ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.loading_indicator)
                if (loadingIndicator != null) {
                  missingId = R.id.text_view_2nd_identifier
                  val secondIdentifier =
                    ViewBindings.findChildViewById<TextView>(view, R.id.text_view_2nd_identifier)
                  if (secondIdentifier != null) {
                    missingId = R.id.text_view_action_label
                    val actionLabel =
                      ViewBindings.findChildViewById<TextView>(view, R.id.text_view_action_label)
                    if (actionLabel != null) {
                      missingId = R.id.text_view_identifier
                      val identifier =
                        ViewBindings.findChildViewById<TextView>(view, R.id.text_view_identifier)
                      if (identifier != null) {
                        missingId = R.id.text_view_time_status
                        val timeStatus =
                          ViewBindings.findChildViewById<TextView>(view, R.id.text_view_time_status)
                        if (timeStatus != null) {
                          // The card layout's root must be a MaterialCardView. The child views are
                          // passed by position in the order the binding's constructor expects.
                          val orderCardBinding = GroupOrderBinding(
                            view as MaterialCardView,
                            buttonAction,
                            containerOrderItem,
                            groupOrderView,
                            imageViewOfoLogo,
                            imageViewLandaLio,
                            loadingIndicator,
                            secondIdentifier,
                            actionLabel,
                            identifier,
                            timeStatus
                          )
                          // The holder receives the action-button listener and this adapter as its
                          // item listener.
                          return OrderCardViewHolder(orderCardBinding, orderItemActionButtonClickListener, this)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null. For example, a layout without
      // text_view_identifier reports that id's resource name.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    } else if (viewType == R.id.order_feeds_header_item){
      return BoundViewHolder(OrderFeedHeaderBinding.inflateOrderFeedHeader(layoutInflater, parent))
    } else {
      val footerBinding = OrderFeedFooterBinding.inflate(layoutInflater, parent)
      return TextClickViewHolder(footerBinding, onOrderListSwitchClickListener)
    }
  }

  companion object {
    /**
     * Kept in the companion because it must exist before the constructor runs; one instance is
     * shared by all adapters.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderFeedItem> = DiffCallback()
  }

  init {
    this.orderItemActionButtonClickListener = orderItemActionButtonClickListener
    this.onOrderListSwitchClickListener = onOrderListSwitchClickListener
    this.orderClickListener = orderClickListener
  }

  /**
   * Footers never match under either check, so DiffUtil always treats a footer as a new item.
   */
  internal class DiffCallback : DiffUtil.ItemCallback<OrderFeedItem>() {
    override fun areItemsTheSame(oldItem: OrderFeedItem, newItem: OrderFeedItem): Boolean {
      return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: OrderFeedItem, newItem: OrderFeedItem): Boolean {
      // Two orders count as unchanged when isSameOrder holds and their loading flags agree.
      // Headers reuse the identity check, so headers with the same titleResId are also equal in
      // content.
      val sameOrderItemResult = oldItem is OrderItem &&
          newItem is OrderItem &&
          oldItem.order.isSameOrder(newItem.order) &&
          oldItem.isLoading == newItem.isLoading
      val sameHeaderItemResult = oldItem is HeaderItem &&
          newItem is HeaderItem &&
          isSameItem(oldItem, newItem)
      return sameOrderItemResult || sameHeaderItemResult
    }

    private fun isSameItem(oldItem: OrderFeedItem, newItem: OrderFeedItem): Boolean {
      // OrderItems are the same item only when equals holds for the whole item. Headers match by
      // titleResId alone, so all headers with titleResId 0 match one another.
      val sameOrderItemResult = oldItem is OrderItem && newItem is OrderItem && oldItem == newItem
      val sameHeaderItemResult = oldItem is HeaderItem && newItem is HeaderItem &&
          oldItem.titleResId == newItem.titleResId
      return sameOrderItemResult || sameHeaderItemResult
    }
  }
}
