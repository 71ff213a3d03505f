/*
 * Applies events to a PrinterStatusTracker, with the mode field choosing the behaviour. Mode 0
 * takes Bluetooth signal-strength events and caches the new strength and time on the tracker. It
 * then republishes the tracker's last snapshot with only the two signal fields changed. Any other
 * mode ignores the incoming value: it resets the cached signal to UNKNOWN, stamps the current time
 * and calls emitOffline, which publishes an offline snapshot and DISCONNECTED.
 */
package printer.rongta;

import com.zaldavan.android.print.BluetoothSignalMonitor;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus.AcAdapterStatus;
import com.zaldavan.android.print.PrinterStatus.CoverState;
import com.zaldavan.android.print.PrinterStatus.OnlineState;
import com.zaldavan.android.print.PrinterStatus.PaperState;
import com.zaldavan.android.print.PrinterStatus.PrinterFailure;
import com.zaldavan.android.print.PrinterStatus.SignalStrength;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Objects;

public final class StatusConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the signal-event branch; every other value selects the offline branch.
     */
    public final int mode;
    public final PrinterStatusTracker tracker;

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            case 0:
                BluetoothSignalMonitor.BluetoothSignalStrengthEvent bluetoothSignalStrengthEvent = (BluetoothSignalMonitor.BluetoothSignalStrengthEvent) o;
                // Without a prior snapshot the whole event is dropped, and the tracker's cached
                // strength and time are not updated either.
                if (tracker.snapshot != null) {
                    // SignalStrength.fromDbm turns the event's dBm reading into a strength level.
                    // Later emitOffline calls reuse these cached values.
                    tracker.signalStrength = SignalStrength.fromDbm(bluetoothSignalStrengthEvent.getBluetoothSignalStrength());
                    tracker.lastUpdated = bluetoothSignalStrengthEvent.getTimeUpdated();
                    final ImmutableRongtaPrinterStatus.Builder builder = new ImmutableRongtaPrinterStatus.Builder();
                    final PrinterStatus snapshot = tracker.snapshot;
                    Objects.requireNonNull(snapshot, "instance");
                    // The cast requires the snapshot to be an ImmutableRongtaPrinterStatus, which
                    // is the type emitOffline builds.
                    final ImmutableRongtaPrinterStatus instance = (ImmutableRongtaPrinterStatus) snapshot;
                    final PrinterFailure printerError = instance.printerError();
                    // An absent error is left unset rather than copied, and optBits 0x4 is set
                    // only when an error is present.
                    if (printerError != null) {
                        builder.printerError = printerError;
                        builder.optBits |= 0x4L;
                    }
                    final PrinterInfo printerInfo = instance.printerInfo();
                    Objects.requireNonNull(printerInfo, "printerInfo");
                    builder.printerInfo = printerInfo;
                    // These masks clear the same initBits as emitOffline: 0x1 with printerInfo,
                    // 0x2 with printerOnline and 0x4 with createdAtMs.
                    builder.initBits &= 0xFFFFFFFFFFFFFFFEL;
                    final AcAdapterStatus acAdapterStatus = instance.acAdapterStatus();
                    Objects.requireNonNull(acAdapterStatus, "acAdapterStatus");
                    builder.acAdapterStatus = acAdapterStatus;
                    final OnlineState printerOnline = instance.printerOnline();
                    Objects.requireNonNull(printerOnline, "printerOnline");
                    builder.printerOnline = printerOnline;
                    builder.initBits &= 0xFFFFFFFFFFFFFFFDL;
                    builder.hasPower = instance.hasPower();
                    builder.optBits |= 0x2L;
                    builder.createdAtMs = instance.createdAtMs();
                    builder.initBits &= 0xFFFFFFFFFFFFFFFBL;
                    final PaperState printerPaperStatus = instance.printerPaperStatus();
                    Objects.requireNonNull(printerPaperStatus, "printerPaperStatus");
                    builder.printerPaperStatus = printerPaperStatus;
                    final ZonedDateTime bluetoothSignalStrengthLastUpdated = instance.bluetoothSignalStrengthLastUpdated();
                    Objects.requireNonNull(bluetoothSignalStrengthLastUpdated, "bluetoothSignalStrengthLastUpdated");
                    builder.bluetoothSignalStrengthLastUpdated = bluetoothSignalStrengthLastUpdated;
                    final CoverState printerCoverOpen = instance.printerCoverOpen();
                    Objects.requireNonNull(printerCoverOpen, "printerCoverOpen");
                    builder.printerCoverOpen = printerCoverOpen;
                    builder.batteryLevel = instance.batteryLevel();
                    builder.optBits |= 0x1L;
                    // The snapshot's strength is copied first and then overwritten by the
                    // tracker's new value, so the later assignment wins. The last-update time
                    // below works the same way, ending with the event's time.
                    final SignalStrength bluetoothSignalStrength = instance.bluetoothSignalStrength();
                    Objects.requireNonNull(bluetoothSignalStrength, "bluetoothSignalStrength");
                    builder.bluetoothSignalStrength = bluetoothSignalStrength;
                    final SignalStrength bluetoothSignalStrength2 = this.tracker.signalStrength;
                    Objects.requireNonNull(bluetoothSignalStrength2, "bluetoothSignalStrength");
                    builder.bluetoothSignalStrength = bluetoothSignalStrength2;
                    final ZonedDateTime timeUpdated = bluetoothSignalStrengthEvent.getTimeUpdated();
                    Objects.requireNonNull(timeUpdated, "bluetoothSignalStrengthLastUpdated");
                    builder.bluetoothSignalStrengthLastUpdated = timeUpdated;
                    // Storing the rebuilt snapshot makes it the base for the next signal event.
                    this.tracker.snapshot = builder.build();
                    this.tracker.statusSubject.accept(this.tracker.snapshot);
                    return;
                }
                return;
            default:
                com.zaldavan.android.print.PrinterStatus printerStatus = (com.zaldavan.android.print.PrinterStatus) o;
                // These fields are reset before emitOffline so the offline snapshot carries
                // UNKNOWN strength and the clock's current time in the system zone.
                this.tracker.signalStrength = SignalStrength.UNKNOWN;
                this.tracker.lastUpdated = this.tracker.clock.instant().atZone(ZoneId.systemDefault());
                this.tracker.emitOffline();
                return;
        }
    }

    public StatusConsumer(final PrinterStatusTracker tracker, final int mode) {
        super();
        this.mode = mode;
        this.tracker = tracker;
    }

}
