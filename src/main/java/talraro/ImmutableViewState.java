package talraro;

import com.zaldavan.android.print.PrinterInfo;
import collect.view.k0_2;
import org.immutables.value.Generated;
import print.event.AbstractScanEvent;

@Generated(from="TalraRoViewModel.ViewState", generator="Immutables")
public final class ImmutableViewState implements TalraRoViewModel.ViewState
{
    public final k0_2<PrinterInfo> printers;
    public final Boolean isPermissionGranted;
    public final AbstractScanEvent scanState;

    public ImmutableViewState(k0_2<PrinterInfo> printers, AbstractScanEvent scanState, Boolean isPermissionGranted)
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
        int i = k0_2.c;
        k0_2.a_2 builder = new k0_2.a_2<>();
        n7.a_2.v(instance, "instance");
        builder.h(
                instance.getPrinters());
        AbstractScanEvent scanState = instance.getScanState();
        Boolean isPermissionGranted = instance.isPermissionGranted();
        return new ImmutableViewState(
                builder.i(),
                scanState != null
                        ? scanState :
                        null,
                isPermissionGranted != null
                        ? isPermissionGranted :
                        null);
    }

    @Override
    public k0_2<PrinterInfo> getPrinters()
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
                && as.d_2.m(scanState, another.scanState)
                && as.d_2.m(isPermissionGranted, another.isPermissionGranted);
    }

    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + printers.hashCode();
        h = bf.e_2.c(new Object[] {scanState}, (h << 5), h);
        h = bf.e_2.c(new Object[] {isPermissionGranted}, (h << 5), h);
        return h;
    }

    @Override
    public String toString()
    {
        gw.k_2.a_2 helper = new gw.k_2.a_2("ViewState");
        helper.d = true;
        helper.c(printers, "printers");
        helper.c(scanState, "scanState");
        helper.c(isPermissionGranted, "isPermissionGranted");
        return helper.toString();
    }
}
