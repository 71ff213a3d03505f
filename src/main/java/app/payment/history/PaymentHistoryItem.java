/*
 * Row model for the payment history list. Each kind fixes its view type in a final getViewType,
 * and the adapter dispatches on that number.
 */
package app.payment.history;

import java.time.LocalDate;

import org.immutables.value.Value;

import coupon.PaymentHistoryOrderModel;

public interface PaymentHistoryItem {
	// 1 = date header, 2 = order, 3 = no orders
	int getViewType();
	
	@Value.Immutable
	abstract class NoOrderItemBase implements PaymentHistoryItem {
		@Override
		public final int getViewType() {
			return 3;
		}
		
		public NoOrderItemBase() {
		}
	}
	
	@Value.Immutable
	abstract class HeaderItemBase implements PaymentHistoryItem {
		@Override
		public final int getViewType() {
			return 1;
		}
		
		public abstract LocalDate getDate();
		
		public HeaderItemBase() {
		}
	}
	
	@Value.Immutable
	abstract class PaymentOrderItemBase implements PaymentHistoryItem {
		@Override
		public final int getViewType() {
			return 2;
		}
		
		public abstract PaymentHistoryOrderModel getOrder();
		
		public PaymentOrderItemBase() {
		}
	}
}
