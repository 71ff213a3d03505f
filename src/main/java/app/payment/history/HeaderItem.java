package app.payment.history;

import java.time.LocalDate;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "UiPaymentOrderModel.HeaderModel", generator = "Immutables")
public final class HeaderItem extends PaymentHistoryItem.HeaderItemBase {
	public final LocalDate date;
	
	public HeaderItem(LocalDate date) {
		this.date = date;
	}
	
	@Override
	public final LocalDate getDate() {
		return this.date;
	}
	
	@Override
	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		} else if (that instanceof HeaderItem) {
			HeaderItem header = (HeaderItem) that;
			return this.date.equals(header.date);
		} else {
			return false;
		}
	}
	
	@Override
	public final int hashCode() {
		int h = 5381;
		h += (h << 5) + this.date.hashCode();
		return h;
	}
	
	@Override
	public final String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("HeaderModel");
		helper.omitNullValues();
		helper.add("date", this.date);
		return helper.toString();
	}
}
