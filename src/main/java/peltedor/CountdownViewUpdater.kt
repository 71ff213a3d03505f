/*
 * Refreshes an order row's status label each time a Long tick arrives, ignoring the tick's value.
 * The target time is the order's delivery time in the system zone plus viewHolder.itemLayout
 * minutes. The time left until then picks one of three looks for the label: overdue, under two
 * minutes, or normal.
 */
package peltedor

import android.view.ViewGroup
import com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Function
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import timber.log.Timber

class CountdownViewUpdater(private val orderItem: OtterOrderCustomerOrder, private val viewHolder: OrderFeedViewHolder) : Function<Long, Unit> {

    override fun apply(aLong: Long) {
        // When deliveryTime is null, apply returns and leaves the label unchanged.
        val baseTime = orderItem.deliveryTime
                ?.withZoneSameInstant(ZoneId.systemDefault())
                ?.plusMinutes(viewHolder.itemLayout.toLong()) ?: return
        // A positive result means time remains. For example, a target of 12:10:00 at 12:08:30
        // gives 90 s, which takes the yellow branch and shows 1 and 30.
        val diff = Duration.between(ZonedDateTime.now(ZoneId.systemDefault()), baseTime).run {
            // Eleme orders are clamped so they never show as overdue.
            if (orderItem.type == "eleme") {
                maxOf(this, Duration.ZERO)
            } else this
        }
        Timber.q("OrderItemViewHolder").a("id - ${orderItem.id}, baseTime - $baseTime, diff - $diff")
        viewHolder.binding?.textStatus?.apply {
            val context = viewHolder.context
            // Minute and second parts of a negative Duration are negative, so abs turns -75 s into
            // 1 and 15.
            if (diff.isNegative) {
                setTextColor(context.getColor(R.color.colorRefundExpansionTextAlert))
                background = j.a_2.a(context, R.drawable.bg_order_feeds_status_alert)
                text = context.getString(R.string.order_feeds_status_exceed_time,
                        abs(diff.toMinutesPart()),
                        abs(diff.toSecondsPart()))
            } else if (diff.seconds < 120L) {
                text = context.getString(R.string.order_feeds_status_preparing_countdown,
                        diff.toMinutesPart(),
                        diff.toSecondsPart())
                setTextColor(context.getColor(R.color.colorWhitePrimary))
                background = j.a_2.a(context, R.drawable.bg_order_feeds_status_yellow)
            } else {
                text = context.getString(R.string.order_feeds_status_preparing_countdown,
                        diff.toMinutesPart(),
                        diff.toSecondsPart())
                setTextColor(context.getColor(R.color.colorPelteDorStatusNormalText))
                background = j.a_2.a(context, R.drawable.bg_order_feeds_status_normal)
            }
            // Reassigning layoutParams, rather than only changing the width, makes the view take
            // up the WRAP_CONTENT width.
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
