package app.payment.history;

import org.immutables.value.Generated;

@Generated(from = "UiPaymentOrderModel.NoOrderDataModel", generator = "Immutables")
public final class NoOrderItem extends PaymentHistoryItem.NoOrderItemBase {
	public NoOrderItem() {
	}
	
	@Override
	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		} else if (that instanceof NoOrderItem) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final int hashCode() {
		return 574679604;
	}
	
	@Override
	public final String toString() {
		return "NoOrderDataModel{}";
	}
}
