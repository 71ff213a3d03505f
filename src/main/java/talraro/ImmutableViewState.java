package talraro;

import com.zaldavan.android.print.PrinterInfo;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.Objects;
import org.immutables.value.Generated;
import print.event.AbstractScanEvent;

@Generated(from="TalraRoViewModel.ViewState", generator="Immutables")
public final class ImmutableViewState implements TalraRoViewModel.TalraRoState
{
    public final ImmutableList<PrinterInfo> printers;
    public final Boolean isPermissionGranted;
    public final AbstractScanEvent scanState;

    public ImmutableViewState(ImmutableList<PrinterInfo> printers, AbstractScanEvent scanState, Boolean isPermissionGranted)
    {
        this.printers = printers;
        this.scanState = scanState;
        this.isPermissionGranted = isPermissionGranted;
    }

    public static ImmutableViewState copyOf(TalraRoViewModel.TalraRoState instance)
    {
        if (instance instanceof ImmutableViewState) {
            return (ImmutableViewState) instance;
        }
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        Objects.requireNonNull(instance, "instance");
        builder.addAll(
                instance.getPrinters());
        AbstractScanEvent scanState = instance.getError();
        Boolean isPermissionGranted = instance.getPermissionGranted();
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
    public ImmutableList<PrinterInfo> getPrinters()
    {
        return printers;
    }

    @Override
    public Boolean getPermissionGranted()
    {
        return isPermissionGranted;
    }

    @Override
    public AbstractScanEvent getError()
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
        h = Arrays.hashCode(new Object[] {scanState}) + (h << 5) + h;
        h = Arrays.hashCode(new Object[] {isPermissionGranted}) + (h << 5) + h;
        return h;
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
        helper.omitNullValues();
        helper.add("printers", printers);
        helper.add("scanState", scanState);
        helper.add("isPermissionGranted", isPermissionGranted);
        return helper.toString();
    }
}
