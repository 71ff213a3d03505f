package app.callbacks2;

import com.epson.epos2.printer.EpsonExtendedFirmwareInfo;
import com.google.common.base.MoreObjects;
import com.zaldavan.android.print.PrinterInfo;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PrinterStatusRelay.FirmwareSnapshot} (no copy methods). The
 * firmware info is null when it could not be read.
 */
@Generated(from = "PrinterStatusRelay.FirmwareSnapshot", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFirmwareSnapshot extends PrinterStatusRelay.FirmwareSnapshot {
  public final EpsonExtendedFirmwareInfo firmwareInfo;
  public final PrinterInfo basePrinterInfo;
  public final String vendor;
  private transient volatile PrinterInfo printerWithFirmware;

  private ImmutableFirmwareSnapshot(EpsonExtendedFirmwareInfo firmwareInfo, PrinterInfo basePrinterInfo) {
    this.firmwareInfo = firmwareInfo;
    this.basePrinterInfo = Objects.requireNonNull(basePrinterInfo, "basePrinterInfo");
    this.vendor = super.vendor();
  }

  public static ImmutableFirmwareSnapshot of(EpsonExtendedFirmwareInfo firmwareInfo, PrinterInfo basePrinterInfo) {
    return new ImmutableFirmwareSnapshot(firmwareInfo, basePrinterInfo);
  }

  @Override
  public EpsonExtendedFirmwareInfo firmwareInfo() {
    return firmwareInfo;
  }

  @Override
  public PrinterInfo basePrinterInfo() {
    return basePrinterInfo;
  }

  @Override
  public String vendor() {
    return vendor;
  }

  @Override
  public PrinterInfo printerWithFirmware() {
    PrinterInfo value = printerWithFirmware;
    if (value == null) {
      synchronized (this) {
        value = printerWithFirmware;
        if (value == null) {
          value = Objects.requireNonNull(super.printerWithFirmware(), "printerWithFirmware");
          printerWithFirmware = value;
        }
      }
    }
    return value;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFirmwareSnapshot
        && Objects.equals(firmwareInfo, ((ImmutableFirmwareSnapshot) another).firmwareInfo)
        && basePrinterInfo.equals(((ImmutableFirmwareSnapshot) another).basePrinterInfo)
        && vendor.equals(((ImmutableFirmwareSnapshot) another).vendor);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(firmwareInfo);
    h += (h << 5) + basePrinterInfo.hashCode();
    h += (h << 5) + vendor.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FirmwareSnapshot")
        .omitNullValues()
        .add("firmwareInfo", firmwareInfo)
        .add("basePrinterInfo", basePrinterInfo)
        .add("vendor", vendor)
        .toString();
  }
}
