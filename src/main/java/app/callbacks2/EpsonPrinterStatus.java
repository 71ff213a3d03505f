package app.callbacks2;



import com.google.common.base.Objects;


import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus.AcAdapterStatus;
import com.zaldavan.android.print.PrinterStatus.CoverState;
import com.zaldavan.android.print.PrinterStatus.OnlineState;
import com.zaldavan.android.print.PrinterStatus.PaperState;
import com.zaldavan.android.print.PrinterStatus.PrinterFailure;
import com.zaldavan.android.print.PrinterStatus.SignalStrength;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import mw.DoubleHasher;

import com.google.common.base.Preconditions;

import org.immutables.value.Generated;

@Generated(from = "EpsonPrinterStatus", generator = "Immutables")
public final class EpsonPrinterStatus extends PrinterCallback {
  public final PrinterInfo printerInfo;
  public final CoverState printerCoverOpen;
  public final double batteryLevel;
  public final OnlineState printerOnline;
  public final AcAdapterStatus acAdapterStatus;
  public final PaperState printerPaperStatus;
  public final PrinterFailure printerError;
  public final long createdAtMs;
  public final transient boolean hasPower;
  public final transient boolean isPrinterReady;
  public final SignalStrength bluetoothSignalStrength;
  public final ZonedDateTime bluetoothSignalStrengthLastUpdated;

  public EpsonPrinterStatus(EpsonPrinterStatusBuilder builder) {
    this.printerInfo = builder.printerInfo;
    this.printerCoverOpen = builder.printerCoverOpen;
    this.batteryLevel = builder.batteryLevel;
    this.printerOnline = builder.printerOnline;
    this.acAdapterStatus = builder.acAdapterStatus;
    this.printerPaperStatus = builder.printerPaperStatus;
    this.printerError = builder.printerError;
    this.createdAtMs = builder.createdAtMs;
    if (builder.bluetoothSignalStrength != null) {
      LazyAttributes initializer = this.initializer;
      initializer.bluetoothSignalStrength = builder.bluetoothSignalStrength;
      initializer.bluetoothSignalStrengthState = 1;
    }
    if (builder.bluetoothSignalStrengthLastUpdated != null) {
      LazyAttributes initializer = this.initializer;
      initializer.bluetoothSignalStrengthLastUpdated = builder.bluetoothSignalStrengthLastUpdated;
      initializer.bluetoothSignalStrengthLastUpdatedState = 1;
    }
    this.hasPower = initializer.initHasPower();
    this.isPrinterReady = initializer.initIsPrinterReady();
    this.bluetoothSignalStrength = initializer.initBluetoothSignalStrength();
    this.bluetoothSignalStrengthLastUpdated = initializer.initBluetoothSignalStrengthLastUpdated();
    this.initializer = null;
  }

  /**
   * Computes derived and defaulted attributes while the instance is being constructed;
   * a state of -1 marks an attribute whose computation is in progress.
   */
  @Generated(from = "EpsonPrinterStatus", generator = "Immutables")
  public final class LazyAttributes {
    public byte hasPowerState;
    public boolean hasPowerDone;
    public byte isPrinterReadyState;
    public boolean isPrinterReadyDone;
    public byte bluetoothSignalStrengthState;
    public SignalStrength bluetoothSignalStrength;
    public byte bluetoothSignalStrengthLastUpdatedState;
    public ZonedDateTime bluetoothSignalStrengthLastUpdated;

    public LazyAttributes() {
      this.hasPowerState = 0;
      this.isPrinterReadyState = 0;
      this.bluetoothSignalStrengthState = 0;
      this.bluetoothSignalStrengthLastUpdatedState = 0;
    }

    boolean initHasPower() {
      if (hasPowerState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (hasPowerState == 0) {
        hasPowerState = -1;
        AcAdapterStatus adapterStatus = EpsonPrinterStatus.this.acAdapterStatus;
        double level = EpsonPrinterStatus.this.batteryLevel;
        // An unknown adapter together with a battery level of -1.0 counts as powered.
        this.hasPowerDone = AcAdapterStatus.UNKNOWN == adapterStatus && -1.0 == level
            || AcAdapterStatus.CONNECTED == adapterStatus
            || level > 0.0;
        hasPowerState = 1;
      }
      return hasPowerDone;
    }

    boolean initIsPrinterReady() {
      if (isPrinterReadyState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (isPrinterReadyState == 0) {
        isPrinterReadyState = -1;
        boolean ready = false;
        if (OnlineState.ONLINE == EpsonPrinterStatus.this.printerOnline
            && CoverState.CLOSED == EpsonPrinterStatus.this.printerCoverOpen) {
          PaperState paperStatus = EpsonPrinterStatus.this.printerPaperStatus;
          if (PaperState.PAPER_EMPTY != paperStatus && PaperState.UNKNOWN != paperStatus
              && EpsonPrinterStatus.this.hasPower()
              && EpsonPrinterStatus.this.printerError == null) {
            ready = true;
          }
        }
        this.isPrinterReadyDone = ready;
        isPrinterReadyState = 1;
      }
      return isPrinterReadyDone;
    }

    SignalStrength initBluetoothSignalStrength() {
      if (bluetoothSignalStrengthState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (bluetoothSignalStrengthState == 0) {
        bluetoothSignalStrengthState = -1;
        this.bluetoothSignalStrength = SignalStrength.UNKNOWN;
        bluetoothSignalStrengthState = 1;
      }
      return bluetoothSignalStrength;
    }

    ZonedDateTime initBluetoothSignalStrengthLastUpdated() {
      if (bluetoothSignalStrengthLastUpdatedState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (bluetoothSignalStrengthLastUpdatedState == 0) {
        bluetoothSignalStrengthLastUpdatedState = -1;
        ZonedDateTime lastUpdated = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault());
        Preconditions.checkNotNull(lastUpdated, "bluetoothSignalStrengthLastUpdated");
        this.bluetoothSignalStrengthLastUpdated = lastUpdated;
        bluetoothSignalStrengthLastUpdatedState = 1;
      }
      return bluetoothSignalStrengthLastUpdated;
    }

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (hasPowerState == -1) attributes.add("hasPower");
      if (isPrinterReadyState == -1) attributes.add("isPrinterReady");
      if (bluetoothSignalStrengthState == -1) attributes.add("bluetoothSignalStrength");
      if (bluetoothSignalStrengthLastUpdatedState == -1) attributes.add("bluetoothSignalStrengthLastUpdated");
      return "Cannot build EpsonPrinterStatus, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  public PrinterInfo getPrinterInfo() {
    return printerInfo;
  }

  /**
   * @return The value of the {@code printerCoverOpen} attribute
   */
  @Override
  public CoverState getPrinterCoverOpen() {
    return printerCoverOpen;
  }

  /**
   * @return The value of the {@code batteryLevel} attribute
   */
  @Override
  public double getBatteryLevel() {
    return batteryLevel;
  }

  /**
   * @return The value of the {@code printerOnline} attribute
   */
  @Override
  public OnlineState getPrinterOnline() {
    return printerOnline;
  }

  /**
   * @return The value of the {@code acAdapterStatus} attribute
   */
  @Override
  public AcAdapterStatus getAcAdapterStatus() {
    return acAdapterStatus;
  }

  /**
   * @return The value of the {@code printerPaperStatus} attribute
   */
  @Override
  public PaperState getPrinterPaperStatus() {
    return printerPaperStatus;
  }

  /**
   * @return The value of the {@code printerError} attribute
   */
  @Override
  public PrinterFailure getPrinterError() {
    return printerError;
  }

  /**
   * @return The value of the {@code createdAtMs} attribute
   */
  @Override
  public long getCreatedAtMs() {
    return createdAtMs;
  }

  /**
   * @return The value of the {@code hasPower} attribute
   */
  @Override
  public boolean hasPower() {
    LazyAttributes initializer = this.initializer;
    return initializer != null
        ? initializer.initHasPower()
        : hasPower;
  }

  /**
   * @return The value of the {@code isPrinterReady} attribute
   */
  @Override
  public boolean isPrinterReady() {
    LazyAttributes initializer = this.initializer;
    return initializer != null
        ? initializer.initIsPrinterReady()
        : isPrinterReady;
  }

  /**
   * @return The value of the {@code bluetoothSignalStrength} attribute
   */
  @Override
  public SignalStrength getBluetoothSignalStrength() {
    LazyAttributes initializer = this.initializer;
    return initializer != null
        ? initializer.initBluetoothSignalStrength()
        : bluetoothSignalStrength;
  }

  /**
   * @return The value of the {@code bluetoothSignalStrengthLastUpdated} attribute
   */
  @Override
  public ZonedDateTime getBluetoothSignalStrengthLastUpdated() {
    LazyAttributes initializer = this.initializer;
    return initializer != null
        ? initializer.initBluetoothSignalStrengthLastUpdated()
        : bluetoothSignalStrengthLastUpdated;
  }

  /**
   * This instance is equal to all instances of {@code EpsonPrinterStatus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof EpsonPrinterStatus
        && equalTo(0, (EpsonPrinterStatus) another);
  }

  public transient volatile LazyAttributes initializer = new LazyAttributes();

  private boolean equalTo(int synthetic, EpsonPrinterStatus another) {
    return printerInfo.equals(another.printerInfo)
        && printerCoverOpen.equals(another.printerCoverOpen)
        && Double.doubleToLongBits(batteryLevel) == Double.doubleToLongBits(another.batteryLevel)
        && printerOnline.equals(another.printerOnline)
        && acAdapterStatus.equals(another.acAdapterStatus)
        && printerPaperStatus.equals(another.printerPaperStatus)
        && Objects.equal(printerError, another.printerError)
        && createdAtMs == another.createdAtMs
        && hasPower == another.hasPower
        && isPrinterReady == another.isPrinterReady
        && bluetoothSignalStrength.equals(another.bluetoothSignalStrength)
        && bluetoothSignalStrengthLastUpdated.equals(another.bluetoothSignalStrengthLastUpdated);
  }

  /**
   * Computes a hash code from attributes: {@code printerInfo}, {@code printerCoverOpen}, {@code batteryLevel}, {@code printerOnline}, {@code acAdapterStatus}, {@code printerPaperStatus}, {@code printerError}, {@code createdAtMs}, {@code hasPower}, {@code isPrinterReady}, {@code bluetoothSignalStrength}, {@code bluetoothSignalStrengthLastUpdated}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printerInfo.hashCode();
    h += (h << 5) + printerCoverOpen.hashCode();
    h += (h << 5) + DoubleHasher.hashDouble(batteryLevel);
    h += (h << 5) + printerOnline.hashCode();
    h += (h << 5) + acAdapterStatus.hashCode();
    h += (h << 5) + printerPaperStatus.hashCode();
    h += (h << 5) + Objects.hashCode(printerError);
    h = Long.hashCode(createdAtMs) + (h << 5) + h;
    h = Boolean.hashCode(hasPower) + (h << 5) + h;
    h = Boolean.hashCode(isPrinterReady) + (h << 5) + h;
    h += (h << 5) + bluetoothSignalStrength.hashCode();
    h += (h << 5) + bluetoothSignalStrengthLastUpdated.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EpsonPrinterStatus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("EpsonPrinterStatus");
    helper.omitNullValues();
    helper.add("printerInfo", printerInfo);
    helper.add("printerCoverOpen", printerCoverOpen);
    helper.add("batteryLevel", batteryLevel);
    helper.add("printerOnline", printerOnline);
    helper.add("acAdapterStatus", acAdapterStatus);
    helper.add("printerPaperStatus", printerPaperStatus);
    helper.add("printerError", printerError);
    helper.add("createdAtMs", createdAtMs);
    helper.add("hasPower", hasPower);
    helper.add("isPrinterReady", isPrinterReady);
    helper.add("bluetoothSignalStrength", bluetoothSignalStrength);
    helper.add("bluetoothSignalStrengthLastUpdated", bluetoothSignalStrengthLastUpdated);
    return helper.toString();
  }

  @Generated(from = "EpsonPrinterStatus", generator = "Immutables")
  public static final class EpsonPrinterStatusBuilder {
    private static final long INIT_BIT_PRINTER_INFO = 0x1L;
    private static final long INIT_BIT_PRINTER_COVER_OPEN = 0x2L;
    private static final long INIT_BIT_BATTERY_LEVEL = 0x4L;
    private static final long INIT_BIT_PRINTER_ONLINE = 0x8L;
    private static final long INIT_BIT_AC_ADAPTER_STATUS = 0x10L;
    private static final long INIT_BIT_PRINTER_PAPER_STATUS = 0x20L;
    private static final long INIT_BIT_CREATED_AT_MS = 0x40L;
    public long initBits = 0x7fL;

    public PrinterInfo printerInfo;
    public CoverState printerCoverOpen;
    public double batteryLevel;
    public OnlineState printerOnline;
    public AcAdapterStatus acAdapterStatus;
    public PaperState printerPaperStatus;
    public PrinterFailure printerError;
    public long createdAtMs;
    public SignalStrength bluetoothSignalStrength;
    public ZonedDateTime bluetoothSignalStrengthLastUpdated;

    /**
     * Fill a builder with attribute values from the provided {@code EpsonPrinterStatus} instance.
     * @param instance The instance from which to copy values
     */
    public final void copyFrom(PrinterCallback instance) {
      Preconditions.checkNotNull(instance, "instance");
      EpsonPrinterStatus instanceVal = (EpsonPrinterStatus) instance;
      if (instanceVal.printerError != null) {
        printerError = instanceVal.printerError;
      }
      setPrinterInfo(instanceVal.getPrinterInfo());
      setAcAdapterStatus(instanceVal.getAcAdapterStatus());
      setPrinterOnline(instanceVal.getPrinterOnline());
      createdAtMs = instanceVal.getCreatedAtMs();
      initBits &= ~INIT_BIT_CREATED_AT_MS;
      setPrinterPaperStatus(instanceVal.getPrinterPaperStatus());
      ZonedDateTime lastUpdatedValue = instanceVal.getBluetoothSignalStrengthLastUpdated();
      Preconditions.checkNotNull(lastUpdatedValue, "bluetoothSignalStrengthLastUpdated");
      bluetoothSignalStrengthLastUpdated = lastUpdatedValue;
      setPrinterCoverOpen(instanceVal.getPrinterCoverOpen());
      batteryLevel = instanceVal.getBatteryLevel();
      initBits &= ~INIT_BIT_BATTERY_LEVEL;
      SignalStrength signalStrengthValue = instanceVal.getBluetoothSignalStrength();
      Preconditions.checkNotNull(signalStrengthValue, "bluetoothSignalStrength");
      bluetoothSignalStrength = signalStrengthValue;
    }

    /**
     * Initializes the value for the {@link PrinterCallback#getPrinterInfo() printerInfo} attribute.
     * @param printerInfo The value for printerInfo 
     */
    public final void setPrinterInfo(PrinterInfo printerInfo) {
      Preconditions.checkNotNull(printerInfo, "printerInfo");
      this.printerInfo = printerInfo;
      initBits &= ~INIT_BIT_PRINTER_INFO;
    }

    /**
     * Initializes the value for the {@link PrinterCallback#getPrinterCoverOpen() printerCoverOpen} attribute.
     * @param printerCoverOpen The value for printerCoverOpen 
     */
    public final void setPrinterCoverOpen(CoverState printerCoverOpen) {
      Preconditions.checkNotNull(printerCoverOpen, "printerCoverOpen");
      this.printerCoverOpen = printerCoverOpen;
      initBits &= ~INIT_BIT_PRINTER_COVER_OPEN;
    }

    /**
     * Initializes the value for the {@link PrinterCallback#getPrinterOnline() printerOnline} attribute.
     * @param printerOnline The value for printerOnline 
     */
    public final void setPrinterOnline(OnlineState printerOnline) {
      Preconditions.checkNotNull(printerOnline, "printerOnline");
      this.printerOnline = printerOnline;
      initBits &= ~INIT_BIT_PRINTER_ONLINE;
    }

    /**
     * Initializes the value for the {@link PrinterCallback#getAcAdapterStatus() acAdapterStatus} attribute.
     * @param acAdapterStatus The value for acAdapterStatus 
     */
    public final void setAcAdapterStatus(AcAdapterStatus acAdapterStatus) {
      Preconditions.checkNotNull(acAdapterStatus, "acAdapterStatus");
      this.acAdapterStatus = acAdapterStatus;
      initBits &= ~INIT_BIT_AC_ADAPTER_STATUS;
    }

    /**
     * Initializes the value for the {@link PrinterCallback#getPrinterPaperStatus() printerPaperStatus} attribute.
     * @param printerPaperStatus The value for printerPaperStatus 
     */
    public final void setPrinterPaperStatus(PaperState printerPaperStatus) {
      Preconditions.checkNotNull(printerPaperStatus, "printerPaperStatus");
      this.printerPaperStatus = printerPaperStatus;
      initBits &= ~INIT_BIT_PRINTER_PAPER_STATUS;
    }

    /**
     * Builds a new {@link EpsonPrinterStatus EpsonPrinterStatus}.
     * @return An immutable instance of EpsonPrinterStatus
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final EpsonPrinterStatus build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new EpsonPrinterStatus(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRINTER_INFO) != 0) attributes.add("printerInfo");
      if ((initBits & INIT_BIT_PRINTER_COVER_OPEN) != 0) attributes.add("printerCoverOpen");
      if ((initBits & INIT_BIT_BATTERY_LEVEL) != 0) attributes.add("batteryLevel");
      if ((initBits & INIT_BIT_PRINTER_ONLINE) != 0) attributes.add("printerOnline");
      if ((initBits & INIT_BIT_AC_ADAPTER_STATUS) != 0) attributes.add("acAdapterStatus");
      if ((initBits & INIT_BIT_PRINTER_PAPER_STATUS) != 0) attributes.add("printerPaperStatus");
      if ((initBits & INIT_BIT_CREATED_AT_MS) != 0) attributes.add("createdAtMs");
      return "Cannot build EpsonPrinterStatus, some of required attributes are not set " + attributes;
    }
  }
}
