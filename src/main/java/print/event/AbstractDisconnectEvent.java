package print.event;

import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractDisconnectEvent implements HasVendor {
    public abstract PrinterInfo getPrinterInfo();

    public abstract OperationResult getResult();

    /** Null when the vendor reported no error code. */
    public abstract PrinterIdentifier getVendorErrorCode();

    /** Null when the operation did not fail. */
    public abstract FailureReason getFailureReason();

    /**
     * Fixed from the printer info at build time and not recomputed.
     */
    @Value.Derived
    @Override
    public String vendor() {
        return getPrinterInfo().vendor();
    }
}
