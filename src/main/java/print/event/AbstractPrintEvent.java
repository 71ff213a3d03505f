package print.event;

import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractPrintEvent implements HasVendor {
    public abstract PrinterInfo getPrinterInfo();

    public abstract OperationResult getResult();

    /** Null when the vendor reported no error code. */
    public abstract PrinterIdentifier getVendorErrorCode();

    /** Null when the operation did not fail. */
    public abstract FailureReason getFailureReason();

    @Value.Derived
    @Override
    public String vendor() {
        return getPrinterInfo().vendor();
    }

    /**
     * Required: the builder rejects null, and build() throws if unset.
     */
    public abstract String getPrintJobId();
}
