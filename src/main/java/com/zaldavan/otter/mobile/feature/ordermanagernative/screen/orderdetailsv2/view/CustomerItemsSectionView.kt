/*
 * Shows an order's customer items and money breakdown in an inflated section, all driven by one
 * setState call. setState writes the payment amounts into money views. It shows or hides the
 * schedule-based rows depending on whether a schedule exists. It then fills a list of customer
 * items from the courier notes through the shared toSectionModel conversion.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import android.content.Context
import android.icu.util.Currency
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zaldavan.internal.android.network.models.orders.OrderItemDetail
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import com.valrerio.otter_merchant.R
import app.order.customer.CustomerItemDelegate
import app.order.customer.ImmutableCustomerItemModel
import databinding.CustomerItemsSectionBinding
import java.util.function.Consumer
import app.orders3.OrderDisplayUtils
import android.text.TextUtils

class CustomerItemsSectionView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

  private val binding: CustomerItemsSectionBinding

  init {
    // Inflates and attaches the layout to this view, so every binding view exists before setState
    // runs.
    binding = CustomerItemsSectionBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun setState(otterOrder: OtterOrder) {
    // With no placement it returns before touching any view, so the previous call's values and
    // visibility stay on screen.
    val order = otterOrder.placement ?: return
    val r = context.resources
    // Each call builds a fresh item adapter and FastAdapter and attaches them at index 0, so the
    // list replaces earlier rows rather than adding to them.
    val causedUpdatedSink: ItemAdapter<CustomerItemDelegate> = ItemAdapter()
    val adapter = FastAdapter<CustomerItemDelegate>()
    adapter.addAdapter(
        DEFAULT_INDEX,
        causedUpdatedSink)
    binding.listCustomerItems.setAdapter(adapter)
    val payment = order.payment
    binding.moneyViewTotal.setMoneyText(OrderDisplayUtils.formatOrderPrice(payment?.tip, r))
    binding.moneyViewSubtotal.setMoneyText(
        OrderDisplayUtils.formatOrderPrice(payment?.gratuity, r)
    )
    binding.moneyViewDiscount.setMoneyText(OrderDisplayUtils.formatOrderPrice(payment?.tax, r))
    binding.moneyViewDeliveryFee.setMoneyText(OrderDisplayUtils.formatOrderPrice(payment?.total, r))
    // Shown here by default, then hidden again further down whenever a schedule is present.
    binding.moneyViewDiscount.setVisibility(View.VISIBLE)
    val deliveryFlatCharge = order.schedule
    if (deliveryFlatCharge != null) {
      binding.moneyViewPayout.setMoneyText(
          OrderDisplayUtils.formatOrderPrice(deliveryFlatCharge.catering?.price, r)
      )
      binding.moneyViewDiscountByRestaurant.setMoneyText(
          OrderDisplayUtils.formatOrderPrice(deliveryFlatCharge.other?.price, r)
      )

      // The signed gap tax minus this price is shown as its absolute value, e.g. tax 5.00 and
      // price 7.50 give 2.50. It uses this price's currency, so the row appears only when both tax
      // and that currency code exist.
      val diff = deliveryFlatCharge.other?.price
      val currencyCode = diff?.currencyCode
      val payoutAmount = order.payment?.tax
      if (payoutAmount != null && currencyCode != null) {
        val amount =
            OrderDisplayUtils.toPriceDecimal(payoutAmount)
                .subtract(
                    OrderDisplayUtils.toPriceDecimal(diff))
        val c = Currency.getInstance(currencyCode)
        binding.moneyViewDiscountByPlatform.setVisibility(View.VISIBLE)
        binding.moneyViewDiscountByPlatform.setMoneyText(
            OrderDisplayUtils.formatCurrency(c, amount.abs(), r))
      } else {
        binding.moneyViewDiscountByPlatform.setVisibility(View.GONE)
      }

      // Any schedule, with or without the platform row, hides the discount row set visible above.
      binding.moneyViewDiscount.setVisibility(View.GONE)
    }

    // Safe calls let this run with no schedule too; the row is then hidden just below.
    binding.moneyViewPartnerFee.setMoneyText(
        OrderDisplayUtils.formatOrderPrice(deliveryFlatCharge?.drive?.price, r)
    )

    val visibility = if (deliveryFlatCharge != null) View.VISIBLE else View.GONE
    binding.moneyViewPayout.setVisibility(visibility)
    binding.moneyViewDiscountByRestaurant.setVisibility(visibility)
    // The branch above did not run, so this row could still be visible from an earlier call and
    // has to be hidden explicitly.
    if (deliveryFlatCharge == null) binding.moneyViewDiscountByPlatform.setVisibility(View.GONE)
    binding.moneyViewPartnerFee.setVisibility(visibility)
    // The list is filled only when there is a courier and at least one item; otherwise the section
    // is hidden. Its parent is the whole screen, so only the section itself is shown or hidden.
    if (order.courier != null && order.courier.notes.size > 0) {
      setVisibility(View.VISIBLE)
      val items: MutableList<CustomerItemDelegate> = ArrayList()
      order.courier.notes.forEach(
          Consumer { item ->
            // Populate line item
            items.add(toSectionModel(item.author, false, true))
          }
      )
      // The header count uses items.size, which equals the number of notes because each note
      // yields exactly one row.
      causedUpdatedSink.set(items)
      val itemsString: String =
          r.getString(R.string.order_details_customer_items_number, items.size)
      binding.textViewItemsNumber.setText(itemsString)
    } else {
      setVisibility(View.GONE)
    }
  }

  companion object {
    @JvmStatic
    fun toSectionModel(
        flatCharge: OrderItemDetail,
        isModifier: Boolean,
        showCost: Boolean,
    ): CustomerItemDelegate {
      // Currency is null when the price is null or its code is empty, and a missing quantity
      // becomes 0.
      val price = flatCharge.price
      return CustomerItemDelegate(
          ImmutableCustomerItemModel.builder()
              // The item's name is the JSON "name", which ImmutableOrderItemDetail returns from getNote().
              .name(flatCharge.note)
              .price(OrderDisplayUtils.toPriceDecimal(price))
              .currency(
                  if (price != null && !TextUtils.isEmpty(price?.currencyCode))
                      Currency.getInstance(price?.currencyCode)
                  else null
              )
              .quantity(flatCharge.quantity ?: 0)
              .isModifier(isModifier)
              .showCost(showCost)
              .build()
      )
    }

    /**
     * Position at which the single item adapter is added to the FastAdapter.
     */
    private const val DEFAULT_INDEX: Int = 0

  }
}
