/*
 * Holds one printer job's id, driver and status relay together with a cancellation flag. It also
 * supplies a firmware listener that turns the printer's firmware report into an Rx stream.
 */
package app.callbacks2;

import com.epson.epos2.printer.EpsonExtendedFirmwareInfo;
import com.epson.epos2.printer.FirmwareInfo;
import com.epson.epos2.printer.FirmwareInfoExtractor;
import com.epson.epos2.printer.FirmwareUpdateListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PrintJob {

    public final int jobId;
    public final PrinterDriver printer;
    public final PrinterStatusRelay listener;
    /**
     * Starts false, and an AtomicBoolean lets a flag set on one thread be seen on another without
     * locking.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public PrintJob(final int jobId, final PrinterDriver printer, final PrinterStatusRelay listener) {
        this.jobId = jobId;
        this.printer = printer;
        this.listener = listener;
    }

    /*
     * Publishes the firmware information reported by the printer, or the error raised while reading it.
     */
    public static final class FirmwareInfoListener implements FirmwareUpdateListener {

        /**
         * A BehaviorSubject replays the latest parsed info to late subscribers; once onError has
         * been called it is terminated and later values are dropped.
         */
        public final io.reactivex.rxjava3.subjects.BehaviorSubject<EpsonExtendedFirmwareInfo> firmwareInfoSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

        @Override
        public void onReceiveFirmwareInformation(final FirmwareInfo info) {
            try {
                final EpsonExtendedFirmwareInfo parsed = FirmwareInfoExtractor.extract(info);
                firmwareInfoSubject.onNext(parsed);
            } catch (Exception error) {
                // A parse failure goes to subscribers as an error instead of being thrown back
                // into the SDK callback.
                firmwareInfoSubject.onError(error);
            }
        }

        /**
         * Only firmware information is surfaced; the list, progress, update and verify callbacks
         * do nothing.
         */
        @Override
        public void onDownloadFirmwareList(int code, FirmwareInfo[] firmwareInfos) {

        }

        @Override
        public void onFirmwareUpdateProgress(String printerPath, float progress) {

        }

        @Override
        public void onUpdateFirmware(int code, int extra) {

        }

        @Override
        public void onUpdateVerify(int code) {

        }
    }

}
