/*
 * Merges device, server-connection and print-queue readings into one printer status, and picks the
 * most specific identifier a printer reports. resolveStatus first reads the device status, then
 * lets the connection state and the queue status refine a result that is unknown, online or
 * warning. Offline and error results from the device are final. identifierOf prefers a serial
 * number, then a transport-specific address, and finally the UUID.
 */
package app.printer.state;

import static app.printer.state.PrinterStatuses.IdentifierType.BLUETOOTH_MAC;
import static app.printer.state.PrinterStatuses.IdentifierType.IP_ADDRESS;
import static app.printer.state.PrinterStatuses.IdentifierType.NETWORK_MAC;
import static app.printer.state.PrinterStatuses.IdentifierType.SERIAL;
import static app.printer.state.PrinterStatuses.IdentifierType.UUID;
import static app.printer.state.PrinterStatuses.PrinterStatus.ERROR;
import static app.printer.state.PrinterStatuses.PrinterStatus.OFFLINE;
import static app.printer.state.PrinterStatuses.PrinterStatus.ONLINE;
import static app.printer.state.PrinterStatuses.PrinterStatus.ONLINE_SERVER_CONNECTING;
import static app.printer.state.PrinterStatuses.PrinterStatus.ONLINE_SERVER_DISCONNECTED;
import static app.printer.state.PrinterStatuses.PrinterStatus.UNKNOWN;
import static app.printer.state.PrinterStatuses.PrinterStatus.WARNING;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import android.text.TextUtils;

import org.immutables.value.Value;

public final class PrinterStatuses {

  /**
   * The two ONLINE_SERVER values arise in resolveStatus only from the connection state, never from
   * the device or queue readings.
   */
  public enum PrinterStatus {
    UNKNOWN,
    ONLINE,
    ONLINE_SERVER_DISCONNECTED,
    ONLINE_SERVER_CONNECTING,
    OFFLINE,
    WARNING,
    ERROR,
  }

  /**
   * Any argument may be null, and a null argument is simply skipped, so all three null gives
   * UNKNOWN. For example, a ready printer with a poor Bluetooth signal starts as WARNING. If the
   * connection is CONNECTED, a queue status of ERROR_PAPER_JAM turns it into ERROR. If the
   * connection is DISCONNECTED, it returns ONLINE_SERVER_DISCONNECTED before the queue is
   * consulted.
   */
  public static PrinterStatus resolveStatus(com.zaldavan.android.print.PrinterStatus printerStatus, PrintQueueMapping status, PrinterStatusSource.ConnectionState connectionState) {
    var result = UNKNOWN;
    if (printerStatus != null) {
      // Causes are checked in this order, so an error outranks low paper. A printer that is not
      // ready but shows no listed cause stays UNKNOWN.
      if (!printerStatus.isPrinterReady()) {
        if (printerStatus.printerError() != null) {
          result = ERROR;
        } else if (com.zaldavan.android.print.PrinterStatus.PaperState.PAPER_LOW == printerStatus.printerPaperStatus()) {
          result = WARNING;
        } else if (com.zaldavan.android.print.PrinterStatus.CoverState.OPEN == printerStatus.printerCoverOpen()) {
          result = ERROR;
        } else if (com.zaldavan.android.print.PrinterStatus.OnlineState.ONLINE != printerStatus.printerOnline()) {
          result = OFFLINE;
        }
      } else if (com.zaldavan.android.print.PrinterStatus.SignalStrength.POOR == printerStatus.bluetoothSignalStrength()) {
        result = WARNING;
      } else {
        // We're definitely ready.
        result = ONLINE;
      }
    }
    // Only undetermined, online or warning statuses may be overridden by the server connection
    // state and the print queue status.
    if (result == UNKNOWN || result == ONLINE || result == WARNING) {
      // Connection problems return at once, which hides any queue error behind
      // ONLINE_SERVER_DISCONNECTED or ONLINE_SERVER_CONNECTING.
      if (connectionState != null) {
        switch (connectionState) {
          case DISCONNECTED:
            return ONLINE_SERVER_DISCONNECTED;
          case CONNECTING:
            return ONLINE_SERVER_CONNECTING;
          default:
            break;
        }
      }
    } else {
      return result;
    }
    if (status != null) {
      // Queue warnings and errors override a device reading of ONLINE. OK keeps WARNING and only
      // promotes UNKNOWN to ONLINE.
      result = switch (status.getStatus()) {
        case OK -> {
          if (result == UNKNOWN) {
            // Check statuses have not found anything that requires attention.
            yield ONLINE;
          }
          yield result;
        }
        case WARNING, WARNING_PAPER_LOW, WARNING_BATTERY_LOW -> WARNING;
        case ERROR_PRINTER_OFFLINE -> OFFLINE;
        case ERROR_COVER_OPEN,
            ERROR_COVER_OPEN_GENERIC,
            ERROR_MECHANICAL,
            ERROR_MEDIA_COMPATIBILITY,
            ERROR_MEDIA_DECODING,
            ERROR_MEDIA_UNSUPPORTED_VERSION,
            ERROR_MEDIA_INCOMPATIBLE_TYPE,
            ERROR_JOB,
            ERROR_JOB_DOWNLOAD,
            ERROR_JOB_DOWNLOAD_TIMEOUT,
            ERROR_JOB_TOO_LARGE,
            ERROR_OUT_OF_PAPER,
            ERROR_PAPER,
            ERROR_PAPER_JAM,
            ERROR_UNKNOWN,
            ERROR_PRINTER,
            GENERIC_UNKNOWN,
            GENERIC_TIMED_OUT,
            GENERIC_PRINT_SPOOLER_NOT_AVAILABLE,
            GENERIC_UNABLE_TO_DECODE_IMAGE,
            GENERIC_SDK_NOT_STARTED,
            GENERIC_SDK_PRINTER_NOT_FOUND,
            EPSON_PRINT_COMMANDS_NOT_BUFFERED,
            EPSON_PRINT_INVALID_PARAMETERS,
            EPSON_PRINT_OUT_OF_MEMORY,
            EPSON_PRINT_PROCESSING_ERROR,
            EPSON_PRINT_UNKNOWN_ERROR,
            EPSON_PRINT_TOO_LARGE,
            EPSON_PRINT_BUSY,
            EPSON_PRINT_QUEUE_IS_FULL,
            EPSON_PRINT_UNKNOWN,
            EPSON_PRINT_BATTERY_LOW,
            EPSON_PRINT_JOB_NOT_FOUND,
            EPSON_PRINT_TIMED_OUT,
            EPSON_PRINT_XFER_FAILURE,
            EPSON_PRINT_PRINTER_NOT_FOUND,
            EPSON_PRINT_PAPER_EMPTY,
            EPSON_PRINT_MECHANICAL_FAILURE,
            EPSON_PRINT_COVER_OPEN,
            EPSON_PRINT_CUTTER_FAILURE -> ERROR;
        // Queue states not listed keep the status computed so far.
        default -> result;
      };
    }
    return result;
  }

  /**
   * A generated immutable value built through an all-arguments constructor, with no builder and no
   * copy methods.
   */
  @Value.Immutable(builder = false, copy = false)
  @Value.Style(allParameters = true)
  public interface PrinterIdentifier {
    IdentifierType type();
    String getValue();
  }

  /**
   * identifierOf never returns UNKNOWN; its fallback is always UUID.
   */
  public enum IdentifierType {
    UNKNOWN,
    SERIAL,
    BLUETOOTH_MAC,
    NETWORK_MAC,
    IP_ADDRESS,
    UUID,
  }

  /**
   * Uses the first non-empty value in a fixed order per connection type. TextUtils.isEmpty treats
   * null and "" alike. USB tries serial, then UUID. Bluetooth tries serial, Bluetooth MAC, then
   * UUID. Network types try serial, network MAC, IP address, then UUID. For example, a Wi-Fi
   * printer with an empty serial and MAC but an IP gets IP_ADDRESS.
   */
  public static app.printer.state.PrinterIdentifier identifierOf(PrinterInfo printerInfo) {
    var pid = "";
    switch (printerInfo.connectionType()) {
      case USB: {
        pid = printerInfo.serialNumber();
        if (!TextUtils.isEmpty(pid)) {
          return new app.printer.state.PrinterIdentifier(SERIAL, pid);
        }
        pid = printerInfo.uuid();
        return new app.printer.state.PrinterIdentifier(UUID, pid);
      }
      case BLUETOOTH: {
        pid = printerInfo.serialNumber();
        if (!TextUtils.isEmpty(pid)) {
          return new app.printer.state.PrinterIdentifier(SERIAL, pid);
        }
        pid = printerInfo.bluetoothAddress();
        if (!TextUtils.isEmpty(pid)) {
          return new app.printer.state.PrinterIdentifier(BLUETOOTH_MAC, pid);
        }
        pid = printerInfo.uuid();
        return new app.printer.state.PrinterIdentifier(UUID, pid);
      }
      case ETHERNET, WIFI, NETWORK: {
        pid = printerInfo.serialNumber();
        if (!TextUtils.isEmpty(pid)) {
          return new app.printer.state.PrinterIdentifier(SERIAL, pid);
        }
        pid = printerInfo.networkMacAddress();
        if (!TextUtils.isEmpty(pid)) {
          return new app.printer.state.PrinterIdentifier(NETWORK_MAC, pid);
        }
        pid = printerInfo.ipAddress();
        if (!TextUtils.isEmpty(pid)) {
          return new app.printer.state.PrinterIdentifier(IP_ADDRESS, pid);
        }
        pid = printerInfo.uuid();
        return new app.printer.state.PrinterIdentifier(UUID, pid);
      }
    }
    // Other connection types use the UUID, which is returned even when empty.
    pid = printerInfo.uuid();
    return new app.printer.state.PrinterIdentifier(UUID, pid);
  }
}
