package print.event;

import com.zaldavan.android.print.PrinterInfo;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractPrintEvent implements HasVendor {
    public abstract PrinterInfo getPrinterInfo();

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
