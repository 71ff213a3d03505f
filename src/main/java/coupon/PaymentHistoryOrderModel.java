/*
 * Describes one paid order in a payment history as a read-only value; Immutables generates an
 * implementing class with a constructor taking every attribute and no builder.
 */
package coupon;

import app.model3.PaymentMethodType;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import java.time.LocalDateTime;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public interface PaymentHistoryOrderModel {
    PaymentMethodType getPaymentMethodType();

    PriceInfo getPaidAmount();

    LocalDateTime getPaidAt();

    String getLineItemLocalizedName();

    PriceInfo getCreditAmount();

    LineItemProductType getLineItemProductType();
}
