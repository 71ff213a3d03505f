/*
 * Turns a loaded payment-plan result into the view state for the payment screen, running as an
 * RxJava Function. apply reads the Result and takes the first price and the first payment
 * provider. It lowers the price when the first coupon is a flat-value coupon, then formats the
 * amount with the view model's currency format. It builds a PAYMENT_DATA_LOADED state that carries
 * the constructor's ids and texts plus the view model's entity, callback and product fields. A
 * failed result, null data, or an empty price or provider list gives a FAILED_TO_LOAD_PAYMENT_DATA
 * state with no payment data.
 */
package com.zaldavan.otter.mobile.screen.payment.payment

import android.icu.math.BigDecimal
import android.icu.util.Currency
import com.zaldavan.internal.android.network.models.orders.ImmutableMoney
import com.zaldavan.internal.android.network.models.orders.PriceInfo
import coupon.PaymentPlanModel
import io.reactivex.rxjava3.functions.Function
import java.math.BigInteger
import moneyutil.toNanoMoney
import moneyutil.minus
import app.content.model.GetPaymentPlanByNameQuery
import result.Result

class PaymentStateMapper(
  val viewModel: PaymentViewModel,
  val orderId: String?,
  val planId: String?,
  val customerId: String?,
  val sourceId: String?,
  val title: String?,
  val subtitle: String?,
) : Function<Any, Any> {

  /**
   * Only the first price, first provider and first coupon are read; any later entries are ignored.
   */
  override fun apply(value: Any): Any {
    val result = value as Result<PaymentPlanModel>
    val paymentData = result.value
    val isSuccess = result.isSuccess
    return if (isSuccess && paymentData != null) {
      val prices = paymentData.prices
      val paymentProviders = paymentData.paymentProviders
      if (!prices.isEmpty() && !paymentProviders.isEmpty()) {
        var price: PriceInfo = prices[0]
        // Apply the first flat value coupon to the first price
        if ((paymentData.coupons?.size ?: 0) > 0) {
          // A coupon of any other type leaves couponValue null, so the price is kept as it was.
          val firstCoupon = paymentData.coupons!![0]
          val couponValue =
            (firstCoupon as? GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon)
              ?.value
              ?.let {
                ImmutableMoney.builder()
                  .nanos(it.nanos)
                  .currencyCode(it.currencyCode)
                  .units(it.units)
                  .build()
              }
          couponValue?.let {
            val discountedPriceValue = price.toNanoMoney()
            val discountValue = it.toNanoMoney()

            // A zero coupon value leaves the price unchanged
            val newPrice =
              if (discountValue.units == BigInteger.ZERO && discountValue.nanos == BigInteger.ZERO) {
                discountedPriceValue
              } else {
                // For example, 10 units 500000000 nanos minus a coupon of 2 units 0 nanos gives 8
                // units 500000000 nanos.
                discountedPriceValue - discountValue
              }

            // The new price keeps the original price's currency code; the coupon's currency code
            // is not compared with it.
            price =
              ImmutableMoney.builder()
                .currencyCode(price.currencyCode)
                .nanos(newPrice.nanos.toInt())
                .units(newPrice.units.toInt())
                .build()
          }
        }

        val paymentProvider = paymentProviders[0]
        val supportedPayments = paymentProvider.paymentMethodTypes
        val formattedAmount =
          viewModel.currencyFormat.apply {
            // This sets the currency on the view model's own format object, so later uses of
            // currencyFormat also see this currency.
            currency = Currency.getInstance(price.currencyCode)
          }.format(BigDecimal(price.amount / 1_000_000_000.0 + price.discount))

        // The first supported payment method type is preselected, or null when that list is empty;
        // the last argument is always false here.
        val initialStateData =
          PaymentDataImpl(
            formattedAmount,
            orderId,
            planId,
            customerId,
            sourceId,
            paymentProvider.scsAccountId,
            paymentProvider.scsAccountType,
            supportedPayments,
            supportedPayments.firstOrNull(),
            title,
            subtitle,
            viewModel.productName,
            false,
          )

        ViewStateImpl.builder()
          .state(PaymentViewModel.PaymentState.PAYMENT_DATA_LOADED)
          .paymentData(initialStateData)
          .entityId(viewModel.entityId)
          .entityType(viewModel.entityType)
          .apply { callbackUrl = viewModel.callbackUrl; productName = viewModel.productName }
          .build()
      } else {
        // Reached when the result succeeded but either prices or providers is empty.
        ViewStateImpl.builder()
          .state(PaymentViewModel.PaymentState.FAILED_TO_LOAD_PAYMENT_DATA)
          .build()
      }
    } else {
      ViewStateImpl.builder()
        .state(PaymentViewModel.PaymentState.FAILED_TO_LOAD_PAYMENT_DATA)
        .build()
    }
  }
}
