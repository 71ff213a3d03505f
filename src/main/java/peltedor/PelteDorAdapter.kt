/*
 * Turns a paged list of VasItem entries into order-feed rows of four kinds: full order cards,
 * batch-complete placeholder cards, a header and a footer. getItemViewType maps each item to a
 * layout id, onCreateViewHolder builds the matching holder from that id, and onBindViewHolder
 * casts the holder back by the item's class and entitlement status, so these three must agree.
 * Order cards are filled field by field from the item's order model and may start a per-holder
 * RxJava ticker that refreshes the status badge; each rebind and onViewRecycled dispose it. Paging
 * diffs run on Dispatchers.Default and are applied on Dispatchers.Main.
 */
package peltedor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.batchcomplete.OrderFeedCallbacks
import app.bralanex.ChinaServiceConfigs
import view.DebouncedClickListener
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.network.models.orders.CustomerRefundApplicationInfo
import com.zaldavan.internal.android.network.models.orders.FulfillmentState
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetails.MoneyRowView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.GroupOrderView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import app.ui.binding2.OrderFeedFooterBinding
import commonbinding.OrderFeedPlaceholderBinding
import config.FeatureFlags
import app.content.model.StoresByFacilityIdQuery.Data.Stores.Store.Facilities.Facility.StoreLink
import grouporder.GroupOrderMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import app.ui.binding.OrderFeedHeaderBinding
import orderbinding.OrderItemBinding
import orders2.OrderAction
import app.orders3.AnalyticsTracker
import app.orders3.OrderDisplayUtils
import app.orders3.OrderStatusUtils
import orderutils.PhoneNumbers
import app.orders.refundstatus.RefundStatusChecks
import refund.RefundUtils
import text.Strings
import app.batchcomplete.UserGuide
import userguide.UserGuideCallbacks
import android.text.TextUtils

/**
 * The listener parameters are declared with one set of types but stored in fields of other types
 * (PelteDorEvent, PelteDorActions, UserGuideCallbacks, View.OnClickListener), so each argument
 * type must be a subtype of its field type for the init assignments to compile.
 */
class PelteDorAdapter(
  diffCallback: VasItemDiffCallback,
  serviceModelItemMap: ImmutableMap<String, ChinaServiceConfigs.ServiceModel>,
  tracker: AnalyticsTracker,
  actionButtonClickListener: OrderItemClickHandler,
  leftButtonClickListener: OrderItemClickHandler,
  clickListener: OrderListTabClickListener,
  val listener: OrderListEventListener,
  presenter: OrderListPresenter.GuideListener,
  val guideState: OrderFeedCallbacks,
  val showOrderBadge: Boolean,
  val autoRefresh: Boolean,
  val displayMode: Int,
  val groupedOrders: Map<String, List<StoreLink>>
) : PagingDataAdapter<VasItem, RecyclerView.ViewHolder>(
  diffCallback, Dispatchers.Main, Dispatchers.Default
), VasMarker {
  /**
   * Keyed by ofo slug and read only when drawing a card's logo; a slug with no entry falls back to
   * ChinaServiceConfigs.DEFAULT.
   */
  val serviceModelItemMap: ImmutableMap<String, ChinaServiceConfigs.ServiceModel>
  /**
   * Handed unchanged to every OrderFeedViewHolder as its action-button handler.
   */
  val actionButtonClickListener: PelteDorEvent
  /**
   * Handed unchanged to every OrderFeedViewHolder alongside the action handler.
   */
  val leftButtonClickListener: PelteDorActions
  /**
   * Shared by the header holder and the placeholder holder, which both receive it at creation.
   */
  val presenter: UserGuideCallbacks

  /**
   * Given only to the footer holder.
   */
  val clickListener: View.OnClickListener
  /**
   * Used only by trackProductDisplayed.
   */
  val tracker: AnalyticsTracker

  /**
   * These fields have no initializers and the matching constructor parameters are not properties,
   * so every field must be assigned here before the adapter is used.
   */
  init {
    this.serviceModelItemMap = serviceModelItemMap
    this.actionButtonClickListener = actionButtonClickListener
    this.leftButtonClickListener = leftButtonClickListener
    this.presenter = presenter
    this.clickListener = clickListener
    this.tracker = tracker
  }

  /**
   * View types are layout resource ids. A BundleItem with NOT_APPLIED becomes an order card, any
   * other bundle status becomes a placeholder, ErrorItem becomes the header and EmptyItem the
   * footer. A null item, which paging returns for a row not yet loaded, falls through to super;
   * that type matches no id in onCreateViewHolder, which then builds a footer.
   */
  override fun getItemViewType(position: Int): Int {
    val vasItem = getItem(position)
    if (vasItem is VasItem.BundleItem) {
      when (vasItem.status()) {
        VasItem.EntitlementStatus.NOT_APPLIED -> {
          return R.id.order_feeds_order_item
        }

        else -> {
          return R.id.order_feeds_placeholder_item
        }
      }
    } else if (vasItem is VasItem.ErrorItem) {
      return R.id.order_feeds_header_item
    } else if (vasItem is VasItem.EmptyItem) {
      return R.id.order_feeds_footer_item
    }
    return super.getItemViewType(position)
  }

  /**
   * Sends one "product_displayed" event whose product, type and page fields are fixed and whose
   * entrance type is the argument. Bind calls it, so it fires again every time a placeholder or
   * header row is bound, including rebinds while scrolling.
   */
  fun trackProductDisplayed(entranceType: String) {
    val params = ImmutableMap.of(
      "product_name",
      "ONE_CLICK_BATCHPREP",
      "product_type",
      "REGULAR",
      "page_name",
      "ORDER_LIST",
      "entrance_type",
      entranceType
    )
    tracker.trackVersionedEvent("product_displayed", params)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder casts here rely on the type chosen in getItemViewType. BundleItem NOT_APPLIED
    // uses OrderFeedViewHolder, other bundle statuses use OrderFeedViewHolder3, ErrorItem uses
    // FeedViewHolder, and EmptyItem uses OrderFeedFooterViewHolder. If the two mappings drift apart,
    // the casts throw.
    if (getItem(position) is VasItem.BundleItem) {
      // The is-check above already rules out null, so the non-null assertion holds here.
      val bundleItem = getItem(position)!! as VasItem.BundleItem
      // Any status other than NOT_APPLIED means getItemViewType picked the placeholder layout, so
      // the holder is an OrderFeedViewHolder3.
      if (bundleItem.status() != VasItem.EntitlementStatus.NOT_APPLIED) {
        val orderFeedViewHolder3 = holder as OrderFeedViewHolder3
        val vasItem = getItem(position)!! as VasItem.BundleItem
        val status = vasItem.status()
        if (status != VasItem.EntitlementStatus.NOT_APPLIED) {
          val binding = orderFeedViewHolder3.binding
          // Both ENTITLED values show the settings text and description with a listener built with
          // 0; every other status shows the entitle-now text with a listener built with 1. That
          // integer is the only thing that tells the two listeners apart.
          if (status != VasItem.EntitlementStatus.ENTITLED && status != VasItem.EntitlementStatus.ENTITLED_VAS_BUNDLE_BATCH_COMPLETE) {
            (binding.textAction as TextView).setText(R.string.batch_complete_placeholder_entitle_now)
            (binding.textAction as TextView).setOnClickListener(PlaceholderActionClickListener(orderFeedViewHolder3, 1))
            (binding.textDescription as TextView).setText(R.string.batch_complete_placeholder_not_entitled)
          } else {
            (binding.textAction as TextView).setText(R.string.batch_complete_placeholder_settings)
            (binding.textAction as TextView).setOnClickListener(PlaceholderActionClickListener(orderFeedViewHolder3, 0))
            (binding.textDescription as TextView).setText(R.string.batch_complete_placeholder_entitled)
          }
        }
        // NOT_ENTITLED logs entrance type IAP and either ENTITLED value logs IAU; any other status
        // logs nothing.
        if (vasItem.status() == VasItem.EntitlementStatus.NOT_ENTITLED) {
          trackProductDisplayed("IAP")
        } else if (vasItem.status() == VasItem.EntitlementStatus.ENTITLED || vasItem.status() == VasItem.EntitlementStatus.ENTITLED_VAS_BUNDLE_BATCH_COMPLETE) {
          trackProductDisplayed("IAU")
        }
      } else {
        // NOT_APPLIED bundles are full order cards, created in onCreateViewHolder from the
        // order-item layout.
        val orderFeedViewHolder = holder as OrderFeedViewHolder
        val orderDataModel = getItem(position) as VasItem.BundleItem
        val binding = orderFeedViewHolder.binding
        // The holder is passed as the root's click listener, so OrderFeedViewHolder must implement
        // View.OnClickListener.
        binding.root.setOnClickListener(orderFeedViewHolder)

        val logoOrderModel = orderDataModel.orderModel()
        // Holders are reused, so the logo and badge are cleared first. Without this, an order with
        // no otterOrder would show the previous order's logo and badge.
        binding.imageViewOfoLogo.setImageDrawable(null)
        binding.imageViewLandaLio.visibility = View.GONE
        if (logoOrderModel.otterOrder() != null) {
          val ofoSlug = logoOrderModel.otterOrder()!!.ofoSlug()
          // A slug absent from the map yields DEFAULT, so the null check below only matters if
          // DEFAULT itself is null.
          val serviceModel = serviceModelItemMap[ofoSlug] ?: ChinaServiceConfigs.DEFAULT
          if (serviceModel != null) {
            binding.imageViewOfoLogo.setImageResource(serviceModel.iconRes())
            // The badge is only shown when a logo was set and showOrderBadge is on; otherwise it
            // stays hidden from the reset above.
            if (showOrderBadge) {
              binding.imageViewLandaLio.visibility = View.VISIBLE
            }
          }
        }

        // A null display id renders as just "#".
        binding.textViewIdentifier.text = "#" + Strings.nullToEmpty(orderDataModel.orderModel().displayId())

        // Refund application status badge.
        val refundOrderModel = orderDataModel.orderModel()
        val context = orderFeedViewHolder.context
        val resources = context.resources
        // With refundStatusEnabled off, the badge is always hidden. Otherwise the refund status
        // and the partial-refund check pick the text. For example, AGREED on a partial refund
        // gives the partial-agreed string, REFUNDED shares the AGREED strings, and WAITING_FOR_OFO
        // ignores the partial check. A missing otterOrder, missing refund info or any other status
        // gives null, which hides the badge.
        val refundStatusText: String? = if (FeatureFlags.refundStatusEnabled) {
          val partialRefund = RefundStatusChecks.isPartialRefund(refundOrderModel)
          when (refundOrderModel.otterOrder()?.customerRefundApplicationInfo()?.status()) {
            CustomerRefundApplicationInfo.Status.APPLIED -> if (partialRefund) {
              resources.getString(R.string.order_feeds_status_apply_for_partial_refund)
            } else {
              resources.getString(R.string.order_feeds_status_apply_for_full_refund)
            }

            CustomerRefundApplicationInfo.Status.AGREED,
            CustomerRefundApplicationInfo.Status.REFUNDED -> if (partialRefund) {
              resources.getString(R.string.order_feeds_status_partial_refund_agreed)
            } else {
              resources.getString(R.string.order_feeds_status_full_refund_agreed)
            }

            CustomerRefundApplicationInfo.Status.REJECTED -> if (partialRefund) {
              resources.getString(R.string.order_feeds_status_partial_refund_rejected)
            } else {
              resources.getString(R.string.order_feeds_status_full_refund_rejected)
            }

            CustomerRefundApplicationInfo.Status.WAITING_FOR_OFO ->
              resources.getString(R.string.order_feeds_status_refund_waiting_for_ofo)

            else -> null
          }
        } else {
          null
        }
        val refundStatusView = binding.textViewRefundStatus
        if (refundStatusText == null) {
          refundStatusView.visibility = View.GONE
        } else {
          refundStatusView.visibility = View.VISIBLE
          refundStatusView.text = refundStatusText
          // APPLIED, AGREED, REFUNDED and REJECTED use the alert text colour; WAITING_FOR_OFO, the
          // only other status that reaches here, uses the normal colour. The background is the
          // alert drawable in every case.
          refundStatusView.setTextColor(
            when (refundOrderModel.otterOrder()?.customerRefundApplicationInfo()?.status()) {
              CustomerRefundApplicationInfo.Status.APPLIED,
              CustomerRefundApplicationInfo.Status.AGREED,
              CustomerRefundApplicationInfo.Status.REFUNDED,
              CustomerRefundApplicationInfo.Status.REJECTED ->
                context.getColor(R.color.colorRefundExpansionTextAlert)

              else -> context.getColor(R.color.colorPelteDorStatusNormalText)
            }
          )
          // getDrawable can return null; in that case the recycled view keeps whatever background
          // it had.
          val drawable = AppCompatResources.getDrawable(context, R.drawable.bg_order_feeds_status_alert)
          if (drawable != null) {
            refundStatusView.background = drawable
          }
        }

        // Order status badge, refreshed every second while a station order is waiting.
        val statusOrderModel = orderDataModel.orderModel()
        val otterOrder = statusOrderModel.otterOrder()
        // The previous ticker is stopped before the otterOrder check, so rebinding this holder to
        // an order without otterOrder, or to one that no longer waits, never keeps refreshing the
        // old order.
        orderFeedViewHolder.refreshDisposable?.dispose()
        if (otterOrder != null) {
          val statusText = OrderDisplayUtils.statusText(context.resources, statusOrderModel)
          val orderStatusView = binding.textViewOrderStatus
          orderStatusView.text = statusText
          orderStatusView.setTextColor(OrderStatusUtils.statusTextColor(statusOrderModel, context))
          // The background depends on the enum constant's position. The constants at ordinals 3
          // and 4 get the success drawable and all others get the normal one, so reordering that
          // enum changes which statuses look successful.
          val ordinal = statusOrderModel.status().ordinal
          val drawable = if (ordinal != 3 && ordinal != 4) {
            AppCompatResources.getDrawable(context, R.drawable.bg_order_feeds_status_normal)
          } else {
            AppCompatResources.getDrawable(context, R.drawable.bg_order_feeds_status_success)
          }
          if (drawable != null) {
            orderStatusView.background = drawable
          }
          // Refreshing starts only when all of these hold: the holder was created with
          // autoRefresh, the fulfillment state is LOCATION_WAITING_FOR_STATION_ORDERS, the feed is
          // not HISTORY, and the ofo slug is exactly one of the two literal slugs compared below.
          val waitingForStation = if (orderFeedViewHolder.autoRefresh) {
            if (FulfillmentState.LOCATION_WAITING_FOR_STATION_ORDERS == orderDataModel.orderModel().otterOrder()!!.fulfillmentState() &&
              orderDataModel.feedType() != VasItem.FeedType.HISTORY
            ) {
              orderDataModel.orderModel().otterOrder()?.ofoSlug() == "meituan" ||
                orderDataModel.orderModel().otterOrder()?.ofoSlug() == "eleme"
            } else {
              false
            }
          } else {
            false
          }
          if (waitingForStation) {
            // Ticks first after 200 ms and then every 1000 ms on the computation scheduler and are
            // delivered on the main thread. Each tick runs OrderStatusRefresher through map. The
            // disposable is kept on the holder so the next bind or onViewRecycled can stop it.
            val ticks = Observable.interval(200L, 1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread())
            orderFeedViewHolder.refreshDisposable =
              ticks.map(OrderStatusRefresher(otterOrder, orderFeedViewHolder)).subscribe()
          }
        }

        // D2C orders show the identifier string, or a generic label when there is no identifier.
        // Other orders show the ofo name, a bullet, a label and the last four characters of the
        // trimmed phone. For example, " 13800001234 " yields "1234", a phone shorter than four
        // characters is shown whole, and a null phone shows nothing after the label.
        val nameOrderModel = orderDataModel.orderModel()
        val isD2c = nameOrderModel.isD2c()
        val nameView = binding.textViewCustomerNameAndPhone
        if (isD2c) {
          val identifier = nameOrderModel.d2cIdentifier()
          if (identifier != null) {
            nameView.text = context.resources.getString(R.string.order_feeds_d2c_item_identifier, identifier)
          } else {
            nameView.text = context.resources.getString(R.string.order_feeds_d2c)
          }
        } else {
          val ofoName = Strings.nullToEmpty(nameOrderModel.ofoName())
          val lastDigitsLabel = context.getText(R.string.order_feeds_order_last_digits)
          val lastDigits = Strings.nullToEmpty(nameOrderModel.customerPhone()?.trim()?.takeLast(4))
          nameView.text = ofoName + " \u2022 " + lastDigitsLabel + lastDigits
        }

        // Falls back to the customer info phone when the order phone is missing or empty.
        val phoneOrderModel = orderDataModel.orderModel()
        // The normalized value only decides whether to fall back; the raw phone, or the fallback
        // phone, is what the call handler receives. The fallback can itself be null, which hides
        // the icon.
        var phone = phoneOrderModel.customerPhone()
        val normalizedPhone = if (phone != null) PhoneNumbers.normalize(phone) else null
        if (normalizedPhone == null || TextUtils.isEmpty(normalizedPhone)) {
          phone = phoneOrderModel.otterOrder()?.customerInfo()?.phone()
        }
        val phoneCallView = binding.imageViewPhoneCall
        // D2C orders never get the call icon, even when a phone exists.
        if (phone != null && !phoneOrderModel.isD2c()) {
          phoneCallView.visibility = View.VISIBLE
          // The handler is wrapped in DebouncedClickListener, so rapid repeated taps do not each
          // start a call.
          phoneCallView.setOnClickListener(DebouncedClickListener(PhoneCallClickHandler(orderFeedViewHolder, phone)))
        } else {
          phoneCallView.visibility = View.GONE
        }

        val timeOrderModel = orderDataModel.orderModel()
        // The placed-at time is converted to the device zone before formatting. The text is the
        // date, a space, then hour and minute zero-padded (9:05 becomes "09:05"), followed
        // directly by the order label with no space, then a space and the scheduled or deliver-now
        // label. A missing timestamp blanks the view.
        val placedAt = timeOrderModel.timeline().placedAt()?.withZoneSameInstant(ZoneId.systemDefault())
        val timeStatusView = binding.textViewTimeStatus
        if (placedAt != null) {
          val date = "%4d/%02d/%02d".format(placedAt.year, placedAt.monthValue, placedAt.dayOfMonth)
          val time = "%02d:%02d".format(placedAt.hour, placedAt.minute)
          val orderLabel = context.getText(R.string.order_feeds_order_time_order)
          val deliverLabel = if (timeOrderModel.isScheduled()) {
            context.getText(R.string.order_feeds_order_time_deliver_schedule)
          } else {
            context.getText(R.string.order_feeds_order_time_deliver_now)
          }
          timeStatusView.text = date + " " + time + orderLabel + " " + deliverLabel
        } else {
          timeStatusView.text = ""
        }

        binding.textViewCustomerAddress.text = orderDataModel.orderModel().customerAddress()

        // A null note is treated as empty, which hides the view while still clearing its old text.
        val note = orderDataModel.orderModel().customerNote() ?: ""
        val noteView = binding.textViewCustomerNote
        noteView.visibility = if (note.isEmpty()) View.GONE else View.VISIBLE
        noteView.text = note

        // Prefers the customer total from the payment breakdown, else the order price.
        val priceOrderModel = orderDataModel.orderModel()
        // The amount shown is the payment breakdown's customer total if present, else the price
        // info total; it can still be null when both are absent, and that null goes to priceText.
        // The title depends only on whether the breakdown total exists: without it the card uses
        // the paid-by-customer label, with it the total-price label.
        val totalPrice = priceOrderModel.otterOrder()?.payment()?.breakdown()?.customerTotal()
          ?: priceOrderModel.otterOrder()?.priceInfo()?.total()
        val customerTotal = priceOrderModel.otterOrder()?.payment()?.breakdown()?.customerTotal()
        val totalPriceView = binding.textViewTotalPrice
        if (customerTotal == null) {
          totalPriceView.setTitleText(R.string.order_details_total_paid_by_customer_label)
        } else {
          totalPriceView.setTitleText(R.string.order_feeds_total_price)
        }
        totalPriceView.setValueText(OrderDisplayUtils.priceText(totalPrice, context.resources))

        val actionText = OrderDisplayUtils.actionText(orderDataModel.orderModel().action(), context.resources)
        val actionButton = binding.buttonAction
        actionButton.text = actionText
        val actionOrderModel = orderDataModel.orderModel()
        // MARK_READY is hidden for D2C orders only when the item also asks for it through
        // hideD2cMarkReady.
        val hideMarkReady = orderDataModel.hideD2cMarkReady() && actionOrderModel.isD2c() &&
          actionOrderModel.action() == OrderAction.MARK_READY
        val action = actionOrderModel.action()
        // The action is hidden when there is no action, in the history feed, for the D2C
        // mark-ready case above, or when the item disables actions. When hidden, the listener is
        // removed so a reused button cannot fire for a previous order.
        val hideAction = action == OrderAction.NONE || orderDataModel.feedType() == VasItem.FeedType.HISTORY ||
          hideMarkReady || !orderDataModel.actionEnabled()
        val actionLay = binding.buttonActionLay
        if (hideAction) {
          actionLay.visibility = View.GONE
          actionButton.setOnClickListener(null)
        } else {
          actionLay.visibility = View.VISIBLE
          actionButton.visibility = View.VISIBLE
          actionButton.setOnClickListener(OrderButtonClickListener(orderFeedViewHolder, orderDataModel, 1))
        }

        // The label says reject-refund only when the order has a refund request and the item
        // enables refund actions. The listener is always built with 0 whatever the label, so
        // OrderButtonClickListener must decide between print and reject on its own.
        val hasRefundRequest = RefundUtils.hasRefundRequest(orderDataModel.orderModel())
        val printButton = binding.buttonPrint
        if (hasRefundRequest && orderDataModel.refundActionsEnabled()) {
          printButton.text = context.getString(R.string.order_feeds_reject_refund_button)
        } else {
          printButton.text = context.getString(R.string.order_feeds_print_button)
        }
        printButton.setOnClickListener(OrderButtonClickListener(orderFeedViewHolder, orderDataModel, 0))

        // This runs after the action block on purpose. A non-main group order hides both the
        // action and print layouts, overriding what was set above. A main group order, like a
        // non-group order, shows print and keeps the action visibility chosen above.
        val groupOrderDetails = orderDataModel.orderModel().otterOrder()?.groupOrderDetails()
        val printLay = binding.buttonPrintLay
        val groupOrderView = binding.groupOrderView
        if (groupOrderDetails != null) {
          groupOrderView.visibility = View.VISIBLE
          groupOrderView.setType(GroupOrderView.Type.ORDER_FEED)
          groupOrderView.bind(GroupOrderMapper.toGroupOrderInfo(groupOrderDetails))
          groupOrderView.setIsMainOrder(groupOrderDetails.isMainOrder())
          if (!groupOrderDetails.isMainOrder()) {
            actionLay.visibility = View.GONE
            printLay.visibility = View.GONE
          } else {
            printLay.visibility = View.VISIBLE
          }
        } else {
          printLay.visibility = View.VISIBLE
          groupOrderView.visibility = View.GONE
        }
      }
    } else if (getItem(position) is VasItem.ErrorItem) {
      // The header row logs IAP or IAU the same way the placeholder does, then sets the title and
      // buttons from the item's entitlement status.
      val errorItem = getItem(position)!! as VasItem.ErrorItem
      if (errorItem.status() == VasItem.EntitlementStatus.NOT_ENTITLED) {
        trackProductDisplayed("IAP")
      } else if (errorItem.status() == VasItem.EntitlementStatus.ENTITLED || errorItem.status() == VasItem.EntitlementStatus.ENTITLED_VAS_BUNDLE_BATCH_COMPLETE) {
        trackProductDisplayed("IAU")
      }
      val feedViewHolder = holder as FeedViewHolder
      val label = errorItem.label()
      val status = errorItem.status()
      val binding = feedViewHolder.binding
      binding.textTitle.text = label
      val batchCompleteButton = binding.buttonBatchComplete
      val settingsButton = binding.buttonSettings
      // NOT_APPLIED and NOT_ENTITLED hide both buttons and set no listeners.
      if (status != VasItem.EntitlementStatus.ENTITLED && status != VasItem.EntitlementStatus.ENTITLED_VAS_BUNDLE_BATCH_COMPLETE) {
        if (status == VasItem.EntitlementStatus.NOT_APPLIED) {
          settingsButton.visibility = View.GONE
          batchCompleteButton.visibility = View.GONE
        } else if (status == VasItem.EntitlementStatus.NOT_ENTITLED) {
          batchCompleteButton.visibility = View.GONE
          settingsButton.visibility = View.GONE
        }
      } else {
        // Both ENTITLED values show batch complete; only plain ENTITLED also shows settings.
        batchCompleteButton.visibility = View.VISIBLE
        if (status == VasItem.EntitlementStatus.ENTITLED_VAS_BUNDLE_BATCH_COMPLETE) {
          settingsButton.visibility = View.GONE
        } else {
          settingsButton.visibility = View.VISIBLE
        }
        // The guide targets settings then batch complete for ENTITLED, and batch complete alone
        // for ENTITLED_VAS_BUNDLE_BATCH_COMPLETE. The function description is added only when
        // there are two targets, so each view gets a matching description.
        val guideViews = ArrayList<View>()
        if (status == VasItem.EntitlementStatus.ENTITLED) {
          guideViews.add(settingsButton)
        }
        guideViews.add(batchCompleteButton)
        val callbacks = feedViewHolder.callbacks
        // These casts throw if the holder's callbacks carry a presenter that is not an
        // OrderListPresenter or a scope that is not an AutoDisposeScope.
        val screenPresenter: ScreenPresenter = callbacks.presenter as OrderListPresenter
        val scope = callbacks.scope as AutoDisposeScope
        val descriptions = ArrayList<Int>()
        descriptions.add(R.string.batch_complete_guide_description_config)
        if (guideViews.size == 2) {
          descriptions.add(R.string.batch_complete_guide_description_function)
        }
        if (guideViews.size < 3) {
          // A new UserGuide is built and its state set to step 0 on every bind of an entitled
          // header, so rebinding the header starts the guide from the beginning again.
          val userGuide = UserGuide(screenPresenter.context, scope, guideViews, descriptions)
          userGuide.state.update { UserGuide.State(0) }
        }
        // Both buttons share HeaderClickListener; the integer argument is what tells them apart.
        batchCompleteButton.setOnClickListener(HeaderClickListener(feedViewHolder, 0))
        settingsButton.setOnClickListener(HeaderClickListener(feedViewHolder, 1))
      }
    } else if (getItem(position) is VasItem.EmptyItem) {
      // The footer has nothing to bind.
    }
  }

  // A card leaving the list stops its status ticker; its next bind starts a new one when needed.
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    (holder as? OrderFeedViewHolder)?.refreshDisposable?.dispose()
  }

  /**
   * The order-card and placeholder layouts are bound by hand. Before each lookup, missingId is set
   * to the id about to be looked up, and a missing child exits the bind block early. The code
   * after the block then throws with that id's resource name; for example, if
   * image_view_phone_call is absent, the message names that resource. The layout root must be a
   * MaterialCardView or the cast fails.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    if (viewType == R.id.order_feeds_order_item) {
      val view = inflater.inflate(R.layout.item_order_feed_orderdetail, parent, false)
      var missingId = R.id.button_action
      run bind@{
        val buttonAction = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.button_action)
          ?: return@bind
        missingId = R.id.button_action_lay
        val buttonActionLay = ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_action_lay)
          ?: return@bind
        missingId = R.id.button_action_loading_indicator
        val buttonActionLoadingIndicator =
          ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.button_action_loading_indicator)
            ?: return@bind
        missingId = R.id.button_print
        val buttonPrint = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.button_print)
          ?: return@bind
        missingId = R.id.button_print_lay
        val buttonPrintLay = ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_print_lay)
          ?: return@bind
        missingId = R.id.button_print_loading_indicator
        val buttonPrintLoadingIndicator =
          ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.button_print_loading_indicator)
            ?: return@bind
        missingId = R.id.group_order_view
        val groupOrderView = ViewBindings.findChildViewById<GroupOrderView>(view, R.id.group_order_view)
          ?: return@bind
        missingId = R.id.image_view_ofo_logo
        val imageViewOfoLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_ofo_logo)
          ?: return@bind
        missingId = R.id.image_view_order_miss
        // The child with id image_view_order_miss is stored as imageViewLandaLio, which is the
        // badge that bind shows when showOrderBadge is on.
        val imageViewLandaLio = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_order_miss)
          ?: return@bind
        missingId = R.id.image_view_phone_call
        val imageViewPhoneCall = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_phone_call)
          ?: return@bind
        missingId = R.id.text_view_customer_address
        val textViewCustomerAddress =
          ViewBindings.findChildViewById<TextView>(view, R.id.text_view_customer_address) ?: return@bind
        missingId = R.id.text_view_customer_name_and_phone
        val textViewCustomerNameAndPhone =
          ViewBindings.findChildViewById<TextView>(view, R.id.text_view_customer_name_and_phone) ?: return@bind
        missingId = R.id.text_view_customer_note
        val textViewCustomerNote = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_customer_note)
          ?: return@bind
        missingId = R.id.text_view_identifier
        val textViewIdentifier = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_identifier)
          ?: return@bind
        missingId = R.id.text_view_order_status
        val textViewOrderStatus = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_order_status)
          ?: return@bind
        missingId = R.id.text_view_refund_status
        val textViewRefundStatus = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_refund_status)
          ?: return@bind
        missingId = R.id.text_view_time_status
        val textViewTimeStatus = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_time_status)
          ?: return@bind
        missingId = R.id.text_view_total_price
        val textViewTotalPrice = ViewBindings.findChildViewById<MoneyRowView>(view, R.id.text_view_total_price)
          ?: return@bind
        val binding = OrderItemBinding(
          view as MaterialCardView,
          buttonAction, buttonActionLay, buttonActionLoadingIndicator, buttonPrint,
          buttonPrintLay, buttonPrintLoadingIndicator, groupOrderView, imageViewOfoLogo,
          imageViewLandaLio, imageViewPhoneCall, textViewCustomerAddress, textViewCustomerNameAndPhone,
          textViewCustomerNote, textViewIdentifier, textViewOrderStatus, textViewRefundStatus,
          textViewTimeStatus, textViewTotalPrice
        )
        // Each card holder gets the two click handlers, this adapter, and the adapter's
        // autoRefresh and displayMode values; bind later reads autoRefresh from the holder, not
        // from the adapter.
        return OrderFeedViewHolder(
          binding, actionButtonClickListener, leftButtonClickListener,
          this@PelteDorAdapter, autoRefresh, displayMode
        )
      }
      // Only reached when a lookup above returned null, so missingId names the first absent child.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    } else if (viewType == R.id.order_feeds_header_item) {
      // The header holder receives the presenter and guideState that bind later reads back through
      // its callbacks.
      val binding = OrderFeedHeaderBinding.inflate(inflater, parent)
      return FeedViewHolder(binding, presenter, guideState)
    } else if (viewType == R.id.order_feeds_placeholder_item) {
      // Placeholder cards use a separate layout, but their lookups follow the same missingId
      // pattern as the order card.
      val view = inflater.inflate(R.layout.item_order_feed_placeholder, parent, false)
      var missingId = R.id.container_order_item
      run bind@{
        val containerOrderItem = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_order_item)
          ?: return@bind
        missingId = R.id.no_pending_orders
        val noPendingOrders = ViewBindings.findChildViewById<TextView>(view, R.id.no_pending_orders)
          ?: return@bind
        missingId = R.id.text_action
        val textAction = ViewBindings.findChildViewById<TextView>(view, R.id.text_action)
          ?: return@bind
        missingId = R.id.text_description
        val textDescription = ViewBindings.findChildViewById<TextView>(view, R.id.text_description)
          ?: return@bind
        val binding = OrderFeedPlaceholderBinding(
          view as MaterialCardView, containerOrderItem, noPendingOrders, textAction, textDescription, 4
        )
        // Placeholder holders get the same presenter instance as the header.
        return OrderFeedViewHolder3(binding, presenter)
      }
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    } else {
      // This branch covers the footer id and any other view type, including the default type that
      // getItemViewType returns for null items.
      val binding = OrderFeedFooterBinding.inflate(inflater, parent)
      return OrderFeedFooterViewHolder(binding, clickListener)
    }
  }
}
