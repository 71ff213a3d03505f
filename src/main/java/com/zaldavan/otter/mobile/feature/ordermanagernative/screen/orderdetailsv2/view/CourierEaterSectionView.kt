/*
 * Renders an order's eater and courier details into an inflated layout and turns the two call
 * icons into dial actions. setState must run on each order update. Each run rebuilds the click
 * collectors: it cancels the previous Job, then collects throttled clicks in the view's scope.
 * Each click emits a marker on actions, records the call through tracker, then dials the number
 * captured when the collector was launched.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view

import analytics.trackCall
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.markers.MarkerEta
import app.markers.MarkerTheta
import com.zaldavan.internal.android.network.models.orders.CourierDelivery.CourierStatus
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import com.valrerio.otter_merchant.R
import databinding.IncludeOrderDetailsCourierEaterBinding
import app.store3.FeedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.orders3.AnalyticsTracker
import app.orders3.OrderDisplayUtils
import app.torverix.PhoneUtils
import ui.clicks.throttledClicks
import view.viewScope
import java.util.Arrays
import java.util.Objects
import java.util.function.Predicate
import com.google.common.base.Strings

class CourierEaterSectionView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

  /**
   * Read only when a click fires, so it can be assigned after setState has run.
   */
  var tracker: AnalyticsTracker? = null

  /**
   * These hold the live click collectors so that a later setState cancels the old one instead of
   * adding a second collector that would dial twice.
   */
  private var eaterCallJob: Job? = null
  private var courierCallJob: Job? = null

  val binding =
      IncludeOrderDetailsCourierEaterBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * With no replay and a buffer of one that drops the oldest, emit never suspends. A subscriber
   * that arrives late never receives earlier clicks.
   */
  val actions =
      MutableSharedFlow<FeedEvent>(
          replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
      )

  /**
   * The two sections are filled independently; the courier section may return early without
   * affecting the eater section.
   */
  fun setState(state: OtterOrder) {
    setStateForEaterSection(state)
    setStateForCourierSection(state)
  }

  private fun setStateForEaterSection(order: OtterOrder) {
    val resources = context.resources
    with(binding) {
      // Missing title or label values are passed to the format string as empty strings.
      textViewEaterName.text =
          resources.getString(
              R.string.order_details_eater_name,
              order.placement?.status?.title ?: "",
              order.placement?.status?.label ?: "")

      textViewEaterStatus.text = OrderDisplayUtils.formatOrderTime(order.createdAt, context)

      textViewEaterAddress.text =
          Strings.nullToEmpty(order.placement?.restaurant?.payment?.address?.addressLines?.firstOrNull())

      val isNoteEmpty = Strings.isNullOrEmpty(order.placement?.customerNote)
      with(textViewEaterNote) {
        if (isNoteEmpty) {
          visibility = View.GONE
        } else {
          visibility = View.VISIBLE
          text = order.placement?.customerNote
        }
      }

      // The field may hold several comma-separated numbers; the first one passing the filter is used.
      val phoneNumber =
          Arrays.stream(
                  Strings.nullToEmpty(order.placement?.status?.label)
                      .split(",")
                      .toTypedArray())
              .filter(Predicate<String> { o -> Objects.nonNull(o) })
              .findFirst()
              .orElse(null)

      // An empty number hides the icon with INVISIBLE, which keeps its layout space.
      if (phoneNumber == null || Strings.isNullOrEmpty(phoneNumber)) {
        imageViewCallEater.visibility = View.INVISIBLE
      } else {
        imageViewCallEater.visibility = View.VISIBLE
        eaterCallJob?.cancel()
        eaterCallJob = imageViewCallEater.throttledClicks()
            .onEach {
              actions.emit(MarkerTheta)
              tracker.trackCall(order, "call_eater")
              PhoneUtils.dial(context, phoneNumber)
            }
            .launchIn(viewScope())
      }
    }
  }

  /**
   * Only the first item's courier data is shown; with no item the whole courier block is hidden.
   */
  private fun setStateForCourierSection(order: OtterOrder) {
    val resources = context.resources
    val finder = order.placement?.restaurant?.items?.firstOrNull()

    with(binding) {
      viewCourier.visibility = if (finder != null) View.VISIBLE else View.GONE
      if (finder == null) return
      val status = finder.courierStatus
      val finderInfo = finder.requestDetails

      // Defaults are reset before the status switch, so a change from an active status back to
      // pending does not leave the call icon or status text visible.
      imageViewCallCourier.visibility = View.INVISIBLE
      textViewCourierStatus.visibility = View.GONE
      when (status) {
        CourierStatus.COURIER_PENDING -> textViewCourierName.setText(R.string.order_details_order_pending)
        CourierStatus.COURIER_ASSIGNED,
        CourierStatus.COURIER_CHECKED_IN,
        CourierStatus.COURIER_NOT_DROPPED_OFF,
        CourierStatus.COURIER_EN_ROUTE_TO_DROPOFF,
        CourierStatus.COURIER_DROPPED_OFF,
        CourierStatus.COURIER_ARRIVED_AT_PICKUP -> {
          imageViewCallCourier.visibility = View.VISIBLE
          textViewCourierStatus.visibility = View.VISIBLE

          // Without request details the courier block is hidden, yet the status text below is
          // still computed.
          if (finderInfo != null) {
            textViewCourierName.text = finderInfo.title
            courierCallJob?.cancel()
            courierCallJob = imageViewCallCourier.throttledClicks()
                .onEach {
                  actions.emit(MarkerEta)
                  tracker.trackCall(order, "call_courier")
                  PhoneUtils.dial(context, finderInfo.label)
                }
                .launchIn(viewScope())
          } else {
            viewCourier.visibility = View.GONE
          }

          val finderName =
              OrderDisplayUtils.getPlatformName(
                  resources, finder.trackingId)
          // For example, ASSIGNED fills a template with the platform name and the formatted
          // dropoff time. ARRIVED_AT_PICKUP passes that same formatted time twice. Every other
          // active status shows only the platform name.
          when (status) {
            CourierStatus.COURIER_ASSIGNED ->
                textViewCourierStatus.text = resources.getString(
                        R.string.order_details_courier_status_assigned,
                        finderName,
                        OrderDisplayUtils.formatOrderTime(finder.dropoffTime, context))
            CourierStatus.COURIER_ARRIVED_AT_PICKUP ->
                textViewCourierStatus.text = resources.getString(
                        R.string.order_details_courier_status_arrived_at_pickup,
                        finderName,
                        OrderDisplayUtils.formatOrderTime(finder.dropoffTime, context),
                        OrderDisplayUtils.formatOrderTime(finder.dropoffTime, context))
            else -> textViewCourierStatus.text = finderName
          }
        }
        else -> viewCourier.visibility = View.GONE
      }
    }
  }
}
