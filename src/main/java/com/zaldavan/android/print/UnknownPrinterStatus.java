package com.zaldavan.android.print;



import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "PrinterStatus.UnknownPrinterStatus", generator = "Immutables")
@SuppressWarnings({"all"})
public final class UnknownPrinterStatus extends PrinterStatus.AbstractPrinterStatus {
  public final PrinterInfo printerInfo;
  public final long createdAtMs;
  public final transient CoverState printerCoverOpen;
  public final transient double batteryLevel;
  public final transient boolean hasPower;
  public final transient boolean isPrinterReady;
  public final transient OnlineState printerOnline;
  public final transient AcAdapterStatus acAdapterStatus;
  public final transient PaperState printerPaperStatus;
  public final transient PrinterFailure printerError;
  public final transient SignalStrength bluetoothSignalStrength;
  public final transient ZonedDateTime bluetoothSignalStrengthLastUpdated;
  public transient volatile InitShim initShim = new InitShim();

  public UnknownPrinterStatus(UnknownPrinterStatus.Builder builder) {
    this.printerInfo = builder.printerInfo;
    this.createdAtMs = builder.createdAtMs;
    this.printerCoverOpen = this.initShim.printerCoverOpen();
    this.batteryLevel = initShim.batteryLevel();
    this.hasPower = this.initShim.hasPower();
    this.isPrinterReady = this.initShim.isPrinterReady();
    this.printerOnline = this.initShim.printerOnline();
    this.acAdapterStatus = this.initShim.acAdapterStatus();
    this.printerPaperStatus = this.initShim.printerPaperStatus();
    this.printerError = this.initShim.printerError();
    this.bluetoothSignalStrength = this.initShim.bluetoothSignalStrength();
    this.bluetoothSignalStrengthLastUpdated = this.initShim.bluetoothSignalStrengthLastUpdated();
    this.initShim = null;
  }

  /**
   * This instance is equal to all instances of {@code UnknownPrinterStatus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UnknownPrinterStatus
        && equalTo((UnknownPrinterStatus) another);
  }

  private boolean equalTo(UnknownPrinterStatus another) {
    return printerInfo.equals(another.printerInfo)
        && createdAtMs == another.createdAtMs
        && printerCoverOpen.equals(another.printerCoverOpen)
        && Double.doubleToLongBits(batteryLevel) == Double.doubleToLongBits(another.batteryLevel)
        && hasPower == another.hasPower
        && isPrinterReady == another.isPrinterReady
        && printerOnline.equals(another.printerOnline)
        && acAdapterStatus.equals(another.acAdapterStatus)
        && printerPaperStatus.equals(another.printerPaperStatus)
        && Objects.equals(printerError, another.printerError)
        && bluetoothSignalStrength.equals(another.bluetoothSignalStrength)
        && bluetoothSignalStrengthLastUpdated.equals(another.bluetoothSignalStrengthLastUpdated);
  }

  /**
   * Computes a hash code from attributes: {@code printerInfo}, {@code createdAtMs}, {@code printerCoverOpen}, {@code batteryLevel}, {@code hasPower}, {@code isPrinterReady}, {@code printerOnline}, {@code acAdapterStatus}, {@code printerPaperStatus}, {@code printerError}, {@code bluetoothSignalStrength}, {@code bluetoothSignalStrengthLastUpdated}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printerInfo.hashCode();
    h += (h << 5) + Long.hashCode(createdAtMs);
    h += (h << 5) + printerCoverOpen.hashCode();
    h += (h << 5) + Double.hashCode(batteryLevel);
    h += (h << 5) + Boolean.hashCode(hasPower);
    h += (h << 5) + Boolean.hashCode(isPrinterReady);
    h += (h << 5) + printerOnline.hashCode();
    h += (h << 5) + acAdapterStatus.hashCode();
    h += (h << 5) + printerPaperStatus.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {printerError});
    h += (h << 5) + bluetoothSignalStrength.hashCode();
    h += (h << 5) + bluetoothSignalStrengthLastUpdated.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UnknownPrinterStatus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("UnknownPrinterStatus");
    helper.omitNullValues();
    helper.add("printerInfo", printerInfo);
    helper.add("createdAtMs", createdAtMs);
    helper.add("printerCoverOpen", printerCoverOpen);
    helper.add("batteryLevel", batteryLevel);
    helper.add("hasPower", hasPower);
    helper.add("isPrinterReady", isPrinterReady);
    helper.add("printerOnline", printerOnline);
    helper.add("acAdapterStatus", acAdapterStatus);
    helper.add("printerPaperStatus", printerPaperStatus);
    helper.add("printerError", printerError);
    helper.add("bluetoothSignalStrength", bluetoothSignalStrength);
    helper.add("bluetoothSignalStrengthLastUpdated", bluetoothSignalStrengthLastUpdated);
    return helper.toString();
  }

  @Override
  public PrinterInfo printerInfo() {
    return printerInfo;
  }

  @Override
  public long createdAtMs() {
    return createdAtMs;
  }

  @Override
  public CoverState printerCoverOpen() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.printerCoverOpen()
        : this.printerCoverOpen;
  }

  @Override
  public double batteryLevel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.batteryLevel()
        : this.batteryLevel;
  }

  @Override
  public boolean hasPower() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasPower()
        : this.hasPower;
  }

  @Override
  public boolean isPrinterReady() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isPrinterReady()
        : this.isPrinterReady;
  }

  @Override
  public OnlineState printerOnline() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.printerOnline()
        : this.printerOnline;
  }

  @Override
  public AcAdapterStatus acAdapterStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.acAdapterStatus()
        : this.acAdapterStatus;
  }

  @Override
  public PaperState printerPaperStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.printerPaperStatus()
        : this.printerPaperStatus;
  }

  @Override
  public PrinterFailure printerError() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.printerError()
        : this.printerError;
  }

  @Override
  public SignalStrength bluetoothSignalStrength() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.bluetoothSignalStrength()
        : this.bluetoothSignalStrength;
  }

  @Override
  public ZonedDateTime bluetoothSignalStrengthLastUpdated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.bluetoothSignalStrengthLastUpdated()
        : this.bluetoothSignalStrengthLastUpdated;
  }

  // Lazily computes the default attribute values while the constructor runs.
  @Generated(from = "PrinterStatus.UnknownPrinterStatus", generator = "Immutables")
  public final class InitShim {
    public byte printerCoverOpenState = 0;
    public CoverState printerCoverOpen;

    public CoverState printerCoverOpen() {
      if (printerCoverOpenState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (printerCoverOpenState == 0) {
        printerCoverOpenState = -1;
        this.printerCoverOpen = CoverState.UNKNOWN;
        printerCoverOpenState = 1;
      }
      return printerCoverOpen;
    }

    public byte batteryLevelState = 0;
    public double batteryLevel;

    public double batteryLevel() {
      if (batteryLevelState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (batteryLevelState == 0) {
        batteryLevelState = -1;
        this.batteryLevel = -1.0;
        batteryLevelState = 1;
      }
      return batteryLevel;
    }

    public byte hasPowerState = 0;
    public boolean hasPower;

    public boolean hasPower() {
      if (hasPowerState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (hasPowerState == 0) {
        hasPowerState = -1;
        this.hasPower = false;
        hasPowerState = 1;
      }
      return hasPower;
    }

    public byte isPrinterReadyState = 0;
    public boolean isPrinterReady;

    public boolean isPrinterReady() {
      if (isPrinterReadyState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (isPrinterReadyState == 0) {
        isPrinterReadyState = -1;
        this.isPrinterReady = false;
        isPrinterReadyState = 1;
      }
      return isPrinterReady;
    }

    public byte printerOnlineState = 0;
    public OnlineState printerOnline;

    public OnlineState printerOnline() {
      if (printerOnlineState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (printerOnlineState == 0) {
        printerOnlineState = -1;
        this.printerOnline = OnlineState.UNKNOWN;
        printerOnlineState = 1;
      }
      return printerOnline;
    }

    public byte acAdapterStatusState = 0;
    public AcAdapterStatus acAdapterStatus;

    public AcAdapterStatus acAdapterStatus() {
      if (acAdapterStatusState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (acAdapterStatusState == 0) {
        acAdapterStatusState = -1;
        this.acAdapterStatus = AcAdapterStatus.UNKNOWN;
        acAdapterStatusState = 1;
      }
      return acAdapterStatus;
    }

    public byte printerPaperStatusState = 0;
    public PaperState printerPaperStatus;

    public PaperState printerPaperStatus() {
      if (printerPaperStatusState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (printerPaperStatusState == 0) {
        printerPaperStatusState = -1;
        this.printerPaperStatus = PaperState.UNKNOWN;
        printerPaperStatusState = 1;
      }
      return printerPaperStatus;
    }

    public byte printerErrorState = 0;
    public PrinterFailure printerError;

    public PrinterFailure printerError() {
      if (printerErrorState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (printerErrorState == 0) {
        printerErrorState = -1;
        this.printerError = null;
        printerErrorState = 1;
      }
      return printerError;
    }

    public byte bluetoothSignalStrengthState = 0;
    public SignalStrength bluetoothSignalStrength;

    public SignalStrength bluetoothSignalStrength() {
      if (bluetoothSignalStrengthState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (bluetoothSignalStrengthState == 0) {
        bluetoothSignalStrengthState = -1;
        this.bluetoothSignalStrength = SignalStrength.UNSUPPORTED;
        bluetoothSignalStrengthState = 1;
      }
      return bluetoothSignalStrength;
    }

    public byte bluetoothSignalStrengthLastUpdatedState = 0;
    public ZonedDateTime bluetoothSignalStrengthLastUpdated;

    public ZonedDateTime bluetoothSignalStrengthLastUpdated() {
      if (bluetoothSignalStrengthLastUpdatedState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (bluetoothSignalStrengthLastUpdatedState == 0) {
        bluetoothSignalStrengthLastUpdatedState = -1;
        ZonedDateTime time = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault());
        Objects.requireNonNull(time, "bluetoothSignalStrengthLastUpdated");
        this.bluetoothSignalStrengthLastUpdated = time;
        bluetoothSignalStrengthLastUpdatedState = 1;
      }
      return bluetoothSignalStrengthLastUpdated;
    }

    public String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (printerCoverOpenState == -1) attributes.add("printerCoverOpen");
      if (batteryLevelState == -1) attributes.add("batteryLevel");
      if (hasPowerState == -1) attributes.add("hasPower");
      if (isPrinterReadyState == -1) attributes.add("isPrinterReady");
      if (printerOnlineState == -1) attributes.add("printerOnline");
      if (acAdapterStatusState == -1) attributes.add("acAdapterStatus");
      if (printerPaperStatusState == -1) attributes.add("printerPaperStatus");
      if (printerErrorState == -1) attributes.add("printerError");
      if (bluetoothSignalStrengthState == -1) attributes.add("bluetoothSignalStrength");
      if (bluetoothSignalStrengthLastUpdatedState == -1) attributes.add("bluetoothSignalStrengthLastUpdated");
      return "Cannot build UnknownPrinterStatus, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Holds the attribute values of an {@link UnknownPrinterStatus UnknownPrinterStatus} and the bits of
   * the required attributes that are still unset.
   */
  @Generated(from = "PrinterStatus.UnknownPrinterStatus", generator = "Immutables")
  public static final class Builder {
    static final long INIT_BIT_PRINTER_INFO = 0x1L;
    static final long INIT_BIT_CREATED_AT_MS = 0x2L;
    public long initBits = 0x3L;

    public PrinterInfo printerInfo;
    public long createdAtMs;
  }
}
