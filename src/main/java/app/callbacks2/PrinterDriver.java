/*
 * Declares what a concrete printer driver must provide: connecting, print mode, image sending,
 * firmware query, listener registration and reset. The printerInfo that PrinterSpooler reads is
 * inherited from PrinterWorker.
 */
package app.callbacks2;

import android.graphics.Bitmap;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterWorker;
import com.epson.epos2.Epos2Exception;

import annotations.PrintFlag;

public abstract class PrinterDriver extends PrinterWorker<PrinterCallback> {

    public PrinterDriver(final PrinterInfo printerInfo) {
        super(printerInfo);
    }

    abstract public void connect();

    abstract public void setPrintMode(@PrintFlag int flag) throws Epos2Exception;

    abstract public void disconnect() throws Epos2Exception;

    /**
     * PrinterSpooler does not take the job outcome from this call; it waits for it to arrive
     * through the listener set by setReceiveListener.
     */
    abstract public void sendImage(final Bitmap image) throws Epos2Exception;

    abstract public void updateFirmware(@PrintFlag final int mask, final PrintJob.FirmwareInfoListener listener) throws Epos2Exception;

    abstract public void setStatusListener(final PrinterMonitor.MonitorEventListener listener);

    abstract public void setReceiveListener(final PrinterSpooler.PrinterReceiveListener listener);

    abstract public void setErrorListener(final PrinterMonitor.MonitorEventListener listener);

    abstract public void reset() throws Epos2Exception;
}
