/*
 * Defines an immutable print queue value that Immutables builds as a subclass. Each attribute the
 * builder leaves unset takes its value from the matching @Value.Default method during
 * construction. printerInfo and featuresDetail have no default, and queueProtocol is derived from
 * printerInfo on first access and then cached per instance.
 */
package com.zaldavan.internal.android.network.models.print;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class PrintQueueMapping {

  public enum QueueProtocol {
    UCP
  }
  public enum QueueType {
    ASSIGNED, UNASSIGNED
  }

  @Value.Default
  public String getQueueId() {
    return "";
  }

  @Value.Default
  public String getUsername() {
    return "";
  }

  @Value.Default
  public String getPassword() {
    return "";
  }

  @Value.Default
  public String getFacilityId() {
    return "";
  }

  @Value.Default
  public QueueType getQueueType() {
    return QueueType.ASSIGNED;
  }

  @Value.Default
  public ZonedDateTime getCreatedAt() {
    // Evaluated while the instance is being built, so an unset createdAt holds the build time in
    // the system default zone.
    return ZonedDateTime.now(ZoneId.systemDefault());
  }

  @Value.Default
  public ZonedDateTime getUpdatedAt() {
    return ZonedDateTime.now(ZoneId.systemDefault());
  }

  @Value.Default
  public PrinterStatus getStatus() {
    return PrinterStatus.EPSON_PRINT_UNKNOWN;
  }

  @Value.Default
  public String getPrinterName() {
    return "";
  }

  @Value.Default
  public PrintProtocol getPrinterType() {
    return PrintProtocol.DEFAULT;
  }

  public abstract PrintLayoutContainer getPrinterInfo();

  public abstract FeaturesDetail getFeaturesDetail();

  // UCP when the printer info's layout pair holds "ucp", otherwise null
  @Value.Lazy
  public QueueProtocol getQueueProtocol() {
    PrintLayoutContainer printerInfo = getPrinterInfo();
    // A null at any step of this chain leaves pair null, which falls through to a null protocol.
    Printer printer = (printerInfo != null) ? printerInfo.getLayout() : null;
    DefaultStringPair pair = (printer != null) ? printer.getProtocol() : null;

    QueueProtocol queueProtocol = null;
    // Calling equals on the literal tolerates a null name, and the match is case-sensitive, so a
    // name of "UCP" yields null.
    if (pair != null && "ucp".equals(pair.getName())) {
        queueProtocol = QueueProtocol.UCP;
    }

    return queueProtocol;
  }
}
