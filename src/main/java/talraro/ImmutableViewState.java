package talraro;

import com.zaldavan.android.print.PrinterInfo;
import com.google.common.collect.ImmutableSet;
import org.immutables.value.Generated;
import print.event.AbstractScanEvent;
import java.util.Objects;

@Generated(from="TalraRoViewModel.ViewState", generator="Immutables")
public final class ImmutableViewState implements TalraRoViewModel.ViewState
{
    public final ImmutableSet<PrinterInfo> printers;
    public final Boolean isPermissionGranted;
    public final AbstractScanEvent scanState;

    public ImmutableViewState(ImmutableSet<PrinterInfo> printers, AbstractScanEvent scanState, Boolean isPermissionGranted)
    {
        this.printers = printers;
        this.scanState = scanState;
        this.isPermissionGranted = isPermissionGranted;
    }

    public static ImmutableViewState copyOf(TalraRoViewModel.ViewState instance)
    {
        if (instance instanceof ImmutableViewState) {
            return (ImmutableViewState) instance;
        }
        int i = ImmutableSet.c;
        ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
        Objects.requireNonNull(instance, "instance");
        builder.addAll(
                instance.getPrinters());
        AbstractScanEvent scanState = instance.getScanState();
        Boolean isPermissionGranted = instance.isPermissionGranted();
        return new ImmutableViewState(
                builder.build(),
                scanState != null
                        ? scanState :
                        null,
                isPermissionGranted != null
                        ? isPermissionGranted :
                        null);
    }

    @Override
    public ImmutableSet<PrinterInfo> getPrinters()
    {
        return printers;
    }

    @Override
    public Boolean isPermissionGranted()
    {
        return isPermissionGranted;
    }

    @Override
    public AbstractScanEvent getScanState()
    {
        return scanState;
    }

    @Override
    public boolean equals(Object another)
    {
        if (this == another) {
            return true;
        }

        return another instanceof ImmutableViewState
                && equalTo((ImmutableViewState) another);
    }

    private boolean equalTo(ImmutableViewState another)
    {
        return printers.equals(another.printers)
                && Objects.equals(scanState, another.scanState)
                && Objects.equals(isPermissionGranted, another.isPermissionGranted);
    }

    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + printers.hashCode();
        h = java.util.Arrays.hashCode(new Object[] {scanState}) + (h << 5) + h;
        h = java.util.Arrays.hashCode(new Object[] {isPermissionGranted}) + (h << 5) + h;
        return h;
    }

    @Override
    public String toString()
    {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ViewState");
        helper.omitNullValues();
        helper.add("printers", printers);
        helper.add("scanState", scanState);
        helper.add("isPermissionGranted", isPermissionGranted);
        return helper.toString();
    }
}
