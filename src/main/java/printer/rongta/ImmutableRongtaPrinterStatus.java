package printer.rongta;

import com.google.common.base.MoreObjects;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RongtaPrinterStatus", generator = "Immutables")
public final class ImmutableRongtaPrinterStatus extends printer.rongta.PrinterStatus {
    public transient volatile InitShim initShim = new InitShim();
    public final PrinterInfo printerInfo;
    public final PrinterStatus.OnlineState printerOnline;
    public final long createdAtMs;
    public final PrinterStatus.CoverState printerCoverOpen;
    public final double batteryLevel;
    public final boolean hasPower;
    public final PrinterStatus.AcAdapterStatus acAdapterStatus;
    public final PrinterStatus.PaperState printerPaperStatus;
    public final PrinterStatus.PrinterFailure printerError;
    public final PrinterStatus.SignalStrength bluetoothSignalStrength;
    public final ZonedDateTime bluetoothSignalStrengthLastUpdated;

    public ImmutableRongtaPrinterStatus(Builder builder) {
        printerInfo = builder.printerInfo;
        printerOnline = builder.printerOnline;
        createdAtMs = builder.createdAtMs;
        if (builder.printerCoverOpen != null) {
            initShim.printerCoverOpen = builder.printerCoverOpen;
            initShim.printerCoverOpenBuildStage = 1;
        }
        if ((builder.optBits & 1L) != 0L) {
            initShim.batteryLevel = builder.batteryLevel;
            initShim.batteryLevelBuildStage = 1;
        }
        if ((builder.optBits & 2L) != 0L) {
            initShim.hasPower = builder.hasPower;
            initShim.hasPowerBuildStage = 1;
        }
        if (builder.acAdapterStatus != null) {
            initShim.acAdapterStatus = builder.acAdapterStatus;
            initShim.acAdapterStatusBuildStage = 1;
        }
        if (builder.printerPaperStatus != null) {
            initShim.printerPaperStatus = builder.printerPaperStatus;
            initShim.printerPaperStatusBuildStage = 1;
        }
        // printerError may legitimately be null, so its presence is tracked by a bit
        if ((builder.optBits & 4L) != 0L) {
            initShim.printerError = builder.printerError;
            initShim.printerErrorBuildStage = 1;
        }
        if (builder.bluetoothSignalStrength != null) {
            initShim.bluetoothSignalStrength = builder.bluetoothSignalStrength;
            initShim.bluetoothSignalStrengthBuildStage = 1;
        }
        if (builder.bluetoothSignalStrengthLastUpdated != null) {
            initShim.bluetoothSignalStrengthLastUpdated = builder.bluetoothSignalStrengthLastUpdated;
            initShim.bluetoothSignalStrengthLastUpdatedBuildStage = 1;
        }
        printerCoverOpen = this.initShim.printerCoverOpen();
        batteryLevel = this.initShim.batteryLevel();
        hasPower = this.initShim.hasPower();
        acAdapterStatus = this.initShim.acAdapterStatus();
        printerPaperStatus = this.initShim.printerPaperStatus();
        printerError = this.initShim.printerError();
        bluetoothSignalStrength = this.initShim.bluetoothSignalStrength();
        bluetoothSignalStrengthLastUpdated = this.initShim.bluetoothSignalStrengthLastUpdated();
        this.initShim = null;
    }

    @Override
    public final PrinterInfo printerInfo() {
        return printerInfo;
    }

    @Override
    public final PrinterStatus.PrinterFailure printerError() {
        InitShim shim = this.initShim;
        return shim != null ? shim.printerError() : printerError;
    }

    @Override
    public final ZonedDateTime bluetoothSignalStrengthLastUpdated() {
        InitShim shim = this.initShim;
        return shim != null ? shim.bluetoothSignalStrengthLastUpdated() : bluetoothSignalStrengthLastUpdated;
    }

    @Override
    public final PrinterStatus.SignalStrength bluetoothSignalStrength() {
        InitShim shim = this.initShim;
        return shim != null ? shim.bluetoothSignalStrength() : bluetoothSignalStrength;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImmutableRongtaPrinterStatus) {
            ImmutableRongtaPrinterStatus other = (ImmutableRongtaPrinterStatus) o;
            if (printerInfo.equals(other.printerInfo) && printerOnline.equals(other.printerOnline)
                    && createdAtMs == other.createdAtMs && printerCoverOpen.equals(other.printerCoverOpen)
                    && Double.doubleToLongBits(batteryLevel) == Double.doubleToLongBits(other.batteryLevel)
                    && hasPower == other.hasPower && acAdapterStatus.equals(other.acAdapterStatus)
                    && printerPaperStatus.equals(other.printerPaperStatus)
                    && Objects.equals(printerError, other.printerError)
                    && bluetoothSignalStrength.equals(other.bluetoothSignalStrength)
                    && bluetoothSignalStrengthLastUpdated.equals(other.bluetoothSignalStrengthLastUpdated)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final PrinterStatus.OnlineState printerOnline() {
        return printerOnline;
    }

    @Override
    public final boolean hasPower() {
        InitShim shim = this.initShim;
        return shim != null ? shim.hasPower() : hasPower;
    }

    // djb2-style combination of every attribute
    @Override
    public final int hashCode() {
        int h = printerInfo.hashCode() + 172192 + 5381;
        int h1 = printerOnline.hashCode() + (h << 5) + h;
        int h2 = Long.hashCode(createdAtMs) + (h1 << 5) + h1;
        int h3 = printerCoverOpen.hashCode() + (h2 << 5) + h2;
        int h4 = Double.hashCode(batteryLevel) + (h3 << 5) + h3;
        int h5 = Boolean.hashCode(hasPower) + (h4 << 5) + h4;
        int h6 = acAdapterStatus.hashCode() + (h5 << 5) + h5;
        int h7 = printerPaperStatus.hashCode() + (h6 << 5) + h6;
        int h8 = Objects.hashCode(this.printerError) + (h7 << 5) + h7;
        int h9 = bluetoothSignalStrength.hashCode() + (h8 << 5) + h8;
        return bluetoothSignalStrengthLastUpdated.hashCode() + (h9 << 5) + h9;
    }

    @Override
    public final long createdAtMs() {
        return createdAtMs;
    }

    @Override
    public final PrinterStatus.PaperState printerPaperStatus() {
        InitShim shim = this.initShim;
        return shim != null ? shim.printerPaperStatus() : printerPaperStatus;
    }

    @Override
    public final PrinterStatus.AcAdapterStatus acAdapterStatus() {
        InitShim shim = this.initShim;
        return shim != null ? shim.acAdapterStatus() : acAdapterStatus;
    }

    @Override
    public final double batteryLevel() {
        InitShim shim = this.initShim;
        return shim != null ? shim.batteryLevel() : batteryLevel;
    }

    @Override
    public final PrinterStatus.CoverState printerCoverOpen() {
        InitShim shim = this.initShim;
        return shim != null ? shim.printerCoverOpen() : printerCoverOpen;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RongtaPrinterStatus");
        helper.omitNullValues();
        helper.add("printerInfo", printerInfo);
        helper.add("printerOnline", printerOnline);
        helper.add("createdAtMs", createdAtMs);
        helper.add("printerCoverOpen", printerCoverOpen);
        helper.add("batteryLevel", batteryLevel);
        helper.add("hasPower", hasPower);
        helper.add("acAdapterStatus", acAdapterStatus);
        helper.add("printerPaperStatus", printerPaperStatus);
        helper.add("printerError", printerError);
        helper.add("bluetoothSignalStrength", bluetoothSignalStrength);
        helper.add("bluetoothSignalStrengthLastUpdated", bluetoothSignalStrengthLastUpdated);
        return helper.toString();
    }

    @Generated(from = "RongtaPrinterStatus", generator = "Immutables")
    public static final class Builder {
        public long optBits;
        public PrinterInfo printerInfo;
        public PrinterStatus.OnlineState printerOnline;
        public long createdAtMs;
        public PrinterStatus.CoverState printerCoverOpen;
        public double batteryLevel;
        public boolean hasPower;
        public PrinterStatus.AcAdapterStatus acAdapterStatus;
        public PrinterStatus.PaperState printerPaperStatus;
        public PrinterStatus.PrinterFailure printerError;
        public PrinterStatus.SignalStrength bluetoothSignalStrength;
        public ZonedDateTime bluetoothSignalStrengthLastUpdated;
        public long initBits = 7L;

        public final ImmutableRongtaPrinterStatus build() {
            if (initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((initBits & 1L) != 0L) {
                    attributes.add("printerInfo");
                }
                if ((initBits & 2L) != 0L) {
                    attributes.add("printerOnline");
                }
                if ((initBits & 4L) != 0L) {
                    attributes.add("createdAtMs");
                }
                String message = "Cannot build RongtaPrinterStatus, some of required attributes are not set " + attributes;
                throw new IllegalStateException(message);
            }
            return new ImmutableRongtaPrinterStatus(this);
        }
    }

    /**
     * Resolves default attribute values once while the instance is built and detects initializer cycles.
     * A stage of 0 means unset, -1 means being computed and 1 means ready.
     */
    @Generated(from = "RongtaPrinterStatus", generator = "Immutables")
    public final class InitShim {
        public PrinterStatus.CoverState printerCoverOpen;
        public double batteryLevel;
        public boolean hasPower;
        public PrinterStatus.AcAdapterStatus acAdapterStatus;
        public PrinterStatus.PaperState printerPaperStatus;
        public PrinterStatus.PrinterFailure printerError;
        public PrinterStatus.SignalStrength bluetoothSignalStrength;
        public ZonedDateTime bluetoothSignalStrengthLastUpdated;
        public byte printerCoverOpenBuildStage = 0;
        public byte batteryLevelBuildStage = 0;
        public byte hasPowerBuildStage = 0;
        public byte acAdapterStatusBuildStage = 0;
        public byte printerPaperStatusBuildStage = 0;
        public byte printerErrorBuildStage = 0;
        public byte bluetoothSignalStrengthBuildStage = 0;
        public byte bluetoothSignalStrengthLastUpdatedBuildStage = 0;

        public final PrinterStatus.AcAdapterStatus acAdapterStatus() {
            if (acAdapterStatusBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (acAdapterStatusBuildStage == 0) {
                acAdapterStatusBuildStage = -1;
                acAdapterStatus = PrinterStatus.AcAdapterStatus.UNKNOWN;
                acAdapterStatusBuildStage = 1;
            }
            return acAdapterStatus;
        }

        public final double batteryLevel() {
            if (batteryLevelBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (batteryLevelBuildStage == 0) {
                batteryLevelBuildStage = -1;
                batteryLevel = -1.0;
                batteryLevelBuildStage = 1;
            }
            return batteryLevel;
        }

        public final PrinterStatus.SignalStrength bluetoothSignalStrength() {
            if (bluetoothSignalStrengthBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (bluetoothSignalStrengthBuildStage == 0) {
                bluetoothSignalStrengthBuildStage = -1;
                bluetoothSignalStrength = PrinterStatus.SignalStrength.UNKNOWN;
                bluetoothSignalStrengthBuildStage = 1;
            }
            return bluetoothSignalStrength;
        }

        public final ZonedDateTime bluetoothSignalStrengthLastUpdated() {
            if (bluetoothSignalStrengthLastUpdatedBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (bluetoothSignalStrengthLastUpdatedBuildStage == 0) {
                bluetoothSignalStrengthLastUpdatedBuildStage = -1;
                ZonedDateTime time = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault());
                Objects.requireNonNull(time, "bluetoothSignalStrengthLastUpdated");
                bluetoothSignalStrengthLastUpdated = time;
                bluetoothSignalStrengthLastUpdatedBuildStage = 1;
            }
            return bluetoothSignalStrengthLastUpdated;
        }

        public final String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<>();
            if (printerCoverOpenBuildStage == -1) {
                attributes.add("printerCoverOpen");
            }
            if (batteryLevelBuildStage == -1) {
                attributes.add("batteryLevel");
            }
            if (hasPowerBuildStage == -1) {
                attributes.add("hasPower");
            }
            if (acAdapterStatusBuildStage == -1) {
                attributes.add("acAdapterStatus");
            }
            if (printerPaperStatusBuildStage == -1) {
                attributes.add("printerPaperStatus");
            }
            if (printerErrorBuildStage == -1) {
                attributes.add("printerError");
            }
            if (bluetoothSignalStrengthBuildStage == -1) {
                attributes.add("bluetoothSignalStrength");
            }
            if (bluetoothSignalStrengthLastUpdatedBuildStage == -1) {
                attributes.add("bluetoothSignalStrengthLastUpdated");
            }
            return "Cannot build RongtaPrinterStatus, attribute initializers form cycle " + attributes;
        }

        public final boolean hasPower() {
            if (hasPowerBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (hasPowerBuildStage == 0) {
                hasPowerBuildStage = -1;
                hasPower = true;
                hasPowerBuildStage = 1;
            }
            return hasPower;
        }

        public final PrinterStatus.CoverState printerCoverOpen() {
            if (printerCoverOpenBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (printerCoverOpenBuildStage == 0) {
                printerCoverOpenBuildStage = -1;
                printerCoverOpen = PrinterStatus.CoverState.UNKNOWN;
                printerCoverOpenBuildStage = 1;
            }
            return printerCoverOpen;
        }

        public final PrinterStatus.PrinterFailure printerError() {
            if (printerErrorBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (printerErrorBuildStage == 0) {
                printerErrorBuildStage = -1;
                printerError = null;
                printerErrorBuildStage = 1;
            }
            return printerError;
        }

        public final PrinterStatus.PaperState printerPaperStatus() {
            if (printerPaperStatusBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (printerPaperStatusBuildStage == 0) {
                printerPaperStatusBuildStage = -1;
                printerPaperStatus = PrinterStatus.PaperState.UNKNOWN;
                printerPaperStatusBuildStage = 1;
            }
            return printerPaperStatus;
        }
    }
}
