package print.event;

import com.zaldavan.android.print.PrinterInfo;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractDisconnectEvent implements HasVendor {
    public abstract PrinterInfo getPrinterInfo();

    /**
     * Fixed from the printer info at build time and not recomputed.
     */
    @Value.Derived
    @Override
    public String vendor() {
        return getPrinterInfo().vendor();
    }
}
