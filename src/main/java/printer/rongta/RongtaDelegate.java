/*
 * Adapts a Bluetooth printer source labelled Rongta, with its logo and model list, to the
 * PrinterController interface by passing observeState, attach and stop straight through to it.
 */
package printer.rongta;

import android.content.Context;

import app.printer.BluetoothPrinterSource;
import app.printer.PrinterFilter;
import com.zaldavan.android.print.PrinterController;
import com.valrerio.otter_merchant.R;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import print.event.EventSource;

public final class RongtaDelegate implements PrinterController {
    public final BluetoothPrinterSource delegate;

    @Override
    public final ObservableHide observeState() {
        return this.delegate.observeState();
    }

    @Override
    public final void attach(final PrinterFilter printerFilter) {
        this.delegate.attach(printerFilter);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    public RongtaDelegate(final Context context, final EventSource eventSource) {
        super();
        // The source is built here from the given context and event source, so each delegate owns
        // a separate one.
        this.delegate = new BluetoothPrinterSource(context, eventSource, "Rongta", R.drawable.ic_rongta_logo, RongtaModels.models);
    }
}
