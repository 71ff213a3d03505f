package print.event;

import com.zaldavan.android.print.PrinterInfo;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class AbstractConnectEvent implements HasVendor {
    public abstract PrinterInfo getPrinterInfo();

    /**
     * Read from the printer info once, when the built event is constructed.
     */
    @Value.Derived
    @Override
    public String vendor() {
        return getPrinterInfo().vendor();
    }

    /**
     * When the builder never sets it, the event reports false.
     */
    @Value.Default
    public boolean isRequiresUserIntervention() {
        return false;
    }
}
