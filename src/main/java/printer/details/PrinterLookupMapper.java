/*
 * Implements one RxJava Function whose behaviour is chosen by the caseIndex fixed at construction,
 * with orderId as a second input. Each case casts its argument to a different type, so the index
 * must match the stream it is used on or a ClassCastException follows. Case 0 finds a matching
 * element in a set, and case 1 copies a brand with orderId as the new name. Case 2 finds a
 * matching entry in a result. Any other index turns a payment record result into a payment status.
 */
package printer.details;

import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest;
import com.zaldavan.internal.android.network.models.organization.ImmutableOrganizationBrand;

import printer.setup.PrinterMatcher;
import app.content.model.GetPaymentRecordByRecordIdQuery;
import io.reactivex.rxjava3.functions.Function;
import coupon.PaymentOrderStatus;
import coupon.PaymentOrderStatusType;
import result.Failure;
import result.Result;
import result.SingleValue;
import app.outcome.AbstractOrganizationResource;
import com.google.common.base.Preconditions;

import java.util.Optional;
import java.util.Set;

public final class PrinterLookupMapper implements Function {
    public final int caseIndex;

    public PrinterLookupMapper(String orderId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.orderId = orderId;
    }
    public final String orderId;

    @Override
    public final Object apply(Object arg) {
        Object mapped = null;

        switch (this.caseIndex) {
            case 0:
                // Takes the first element that matches orderId. If several match, the winner
                // depends on the set's iteration order.
                mapped = ((Set) arg).stream().filter(new PrinterMatcher(this.orderId, 14)).findFirst();
                break;
            case 1:
                BootstrapMenuRequest printer = (BootstrapMenuRequest) arg;
                ImmutableOrganizationBrand.OrganizationBrandBuilder builder = new ImmutableOrganizationBrand.OrganizationBrandBuilder();
                // from copies every attribute of the input first, so setName replaces only the
                // name.
                builder.from(printer);
                builder.setName(this.orderId);
                mapped = builder.build();
                break;
            case 2:
                AbstractOrganizationResource details = (AbstractOrganizationResource) ((Result) arg).orNull();
                // A null value or an empty entry list gives Optional.empty() without running the
                // matcher.
                if (details == null || details.entries().isEmpty()) {
                    mapped = Optional.empty();
                    break;
                }

                // findAny may return any matching entry, not necessarily the earliest.
                mapped = details.entries().stream().filter(new PrinterMatcher(this.orderId, 19)).findAny();
                break;
            // Any index other than 0, 1 or 2 lands here, and the argument must be a Result holding
            // payment record data.
            default:
                Result holder = (Result) arg;
                Throwable error = holder.error();
                GetPaymentRecordByRecordIdQuery.GetPaymentRecordByRecordIdData data = (GetPaymentRecordByRecordIdQuery.GetPaymentRecordByRecordIdData) holder.orNull();
                Object status;
                // Only a success with data yields a SingleValue. Every other case wraps the
                // result's error in a new RuntimeException inside a Failure.
                if (holder.isSuccess() && data != null) {
                    // A null orderId throws here, but only on the success path.
                    Preconditions.checkNotNull(this.orderId, "orderId");
                    // FAIL remains when the record is null or its state is not one of the three
                    // listed. Example: PAYMENT_STATE_OPEN gives PROCESSING, and any unlisted state
                    // stays FAIL.
                    PaymentOrderStatusType result = PaymentOrderStatusType.FAIL;
                    GetPaymentRecordByRecordIdQuery.GetPaymentRecordByRecordIdData.PaymentRecord record = data.paymentRecord;
                    if (record != null) {
                        switch (record.state) {
                            case PAYMENT_STATE_PAID:
                                result = PaymentOrderStatusType.PAID;
                                break;
                            case PAYMENT_STATE_OPEN:
                                result = PaymentOrderStatusType.PROCESSING;
                                break;
                            case PAYMENT_STATE_IN_PROGRESS:
                                result = PaymentOrderStatusType.PROCESSING;
                                break;
                        }
                    }

                    status = new SingleValue<>(new PaymentOrderStatus(this.orderId, result));
                } else {
                    status = new Failure<>(new RuntimeException(error));
                }

                mapped = status;
        }

        return mapped;
    }
}
