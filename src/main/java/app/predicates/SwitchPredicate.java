/*
 * Bundles several unrelated RxJava filters into one Predicate class. kind picks which test runs,
 * and argument supplies the object that test needs; both are fixed at construction. Some kinds
 * compare the input with the argument, check a count against a threshold, or read a started flag.
 * Kinds 1 to 3 log a messaging error through Timber and always return true, and kind 9 passes the
 * input to an emitter. Both casts depend on kind, so giving a kind the wrong argument or input
 * type fails with ClassCastException when test runs.
 */
package app.predicates;

import app.callbacks2.EpsonPrinter;
import app.callbacks2.PrinterSdkBase;
import app.callbacks2.PrinterStatusRelay;
import app.dispatch.DeviceToken;
import app.dispatch.MessageHandler;
import app.events.EventSink;
import app.hashing.LogUploader2;
import app.logdb.LogEntry;
import app.printer.PrinterDatabaseSource;
import app.printer.PrinterFilter;
import app.print.workflow.TalraRoWorkflow;
import app.rx.Emitter;
import app.rx.EmitterCallback;
import app.rx.EmitterImpl;

import com.zaldavan.android.internal.messaging.Message;
import com.zaldavan.android.internal.messaging.MessagingManager;
import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterDiff;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterWorker;

import print.event.AbstractScanEvent;
import print.event.ScanEvent;

import printer.rongta.RongtaPrinterSdk;
import printer.sdk.AbstractPrinterSdk;
import printing.PrintingSettings;

import io.reactivex.rxjava3.functions.Predicate;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.Semaphore;

import timber.log.Timber;

public final class SwitchPredicate implements Predicate {
    /**
     * Chooses the branch in test. Values 0 to 12 each have their own case, and any other value
     * falls to the vendor-name match.
     */
    public final int kind;
    public final Object argument;

    public SwitchPredicate(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 0:
                // Plain equality with the input on the left, so a null input throws
                // NullPointerException.
                return input.equals(argument);

            case 1: {
                MessagingManager manager = (MessagingManager) argument;
                Throwable error = (Throwable) input;
                Duration interval = MessagingManager.ONE_DAY;
                // Calling getClass throws NullPointerException when the captured manager is null.
                manager.getClass();
                Timber.Forest.tag("MessagingManager");
                Timber.Forest.e(error, "Unable to register token", new Object[0]);
                // After logging, an empty device token is pushed to the registration subject so
                // that its observers see the failure; returning true lets the error pass the
                // filter.
                manager.registrationSubject.accept(DeviceToken.EMPTY);
                return true;
            }

            case 2: {
                MessageHandler handler = (MessageHandler) argument;
                Throwable error = (Throwable) input;
                Duration interval = MessagingManager.ONE_DAY;
                Timber.Forest.tag("MessagingManager");
                // Only logs the error together with the handler's message type, and returning true
                // lets the error pass.
                Timber.Forest.e(error, "Unable to process missing message for handler: %s", handler.getMessageType());
                return true;
            }

            case 3: {
                Message message = (Message) argument;
                Throwable error = (Throwable) input;
                Duration interval = MessagingManager.ONE_DAY;
                Timber.Forest.tag("MessagingManager");
                Timber.Forest.e(error, "Unable to process message. Ignored: %s", message.getType());
                return true;
            }

            case 4: {
                PrintingSettings settings = (PrintingSettings) argument;
                LogEntry entry = (LogEntry) input;
                settings.getClass();
                // Passes entries whose count has reached the threshold, e.g. a count of 5 with a
                // threshold of 5 passes and a count of 4 does not.
                return entry.count >= settings.threshold;
            }

            case 5: {
                LogUploader2 uploader = (LogUploader2) argument;
                LogEntry entry = (LogEntry) input;
                uploader.getClass();
                // Same test as kind 4, but against the uploader's upload threshold.
                return entry.count >= uploader.uploadThreshold;
            }

            case 6: {
                PrinterDatabaseSource source = (PrinterDatabaseSource) argument;
                PrinterDiff diff = (PrinterDiff) input;
                // The diff itself is ignored, and diffs pass only while the source's started flag
                // is set.
                return source.started.get();
            }

            case 7:
                // Passes inputs equal to the captured connection state.
                return ((ConnectionState) argument).equals((ConnectionState) input);

            case 8: {
                PrinterWorker worker = (EpsonPrinter) argument;
                PrinterStatusRelay.FirmwareSnapshot snapshot = (PrinterStatusRelay.FirmwareSnapshot) input;
                Semaphore lock = EpsonPrinter.printLock;
                worker.getClass();
                // Passes snapshots whose base printer info equals the worker's current
                // printerInfo.
                return snapshot.basePrinterInfo().equals(worker.printerInfo);
            }

            case 9: {
                Emitter emitter = (EmitterImpl) argument;
                // The emitter is prepared before the subscribe call. The result reflects the
                // disposed flag as it stands once subscribe with the callback wrapping the input
                // has returned.
                emitter.prepare();
                emitter.subscribe(new EmitterCallback(input, null));
                return !emitter.disposed;
            }

            case 10: {
                AbstractPrinterSdk printerSdk = (PrinterSdkBase) argument;
                Set set = (Set) input;
                EventSink eventSink = PrinterSdkBase.EVENT_SINK;
                // The set is ignored, and the test passes only while this SDK's started flag is
                // set.
                return printerSdk.started.get();
            }

            case 11:
                // Passes printers that the captured filter accepts.
                return ((PrinterFilter) argument).matches((PrinterInfo) input);

            case 12: {
                AbstractPrinterSdk printerSdk = (RongtaPrinterSdk) argument;
                Set set = (Set) input;
                EventSink model = RongtaPrinterSdk.model;
                // Same started-flag test as kind 10, for this SDK instance.
                return printerSdk.started.get();
            }

            default: {
                TalraRoWorkflow.DiscoveryParams params = (TalraRoWorkflow.DiscoveryParams) argument;
                // Matches scan events whose vendor equals the discovery name, ignoring case. An
                // input that is not a ScanEvent fails the cast with ClassCastException.
                return ((ScanEvent) (AbstractScanEvent) input).vendor.equalsIgnoreCase(params.getName());
            }
        }
    }
}
