package app.payment.history;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

import coupon.PaymentHistoryOrderModel;

@Generated(from = "UiPaymentOrderModel.PaymentOrderDataModel", generator = "Immutables")
public final class PaymentOrderItem extends PaymentHistoryItem.PaymentOrderItemBase {
	public final PaymentHistoryOrderModel order;
	
	public PaymentOrderItem(PaymentHistoryOrderModel paymentHistoryOrder) {
		this.order = paymentHistoryOrder;
	}
	
	@Override
	public final PaymentHistoryOrderModel getOrder() {
		return this.order;
	}
	
	@Override
	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		} else if (that instanceof PaymentOrderItem) {
			PaymentOrderItem paymentorder = (PaymentOrderItem) that;
			return this.order.equals(paymentorder.order);
		} else {
			return false;
		}
	}
	
	@Override
	public final int hashCode() {
		int h = 5381;
		h += (h << 5) + this.order.hashCode();
		return h;
	}
	
	@Override
	public final String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentOrderDataModel");
		helper.omitNullValues();
		helper.add("paymentHistoryOrder", this.order);
		return helper.toString();
	}
}
