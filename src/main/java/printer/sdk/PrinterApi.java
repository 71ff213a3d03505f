package printer.sdk;

import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterStatus;

import print.event.AbstractPrintEvent;

import app.printer.PrinterFilter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import format.PrintFormat;
import okio.Source;
import vendor.VendorFilter;

/**
 * Contract shared by each printer backend and by the aggregate over several of them. Methods
 * taking a PrinterInfo expect a printer that was scanned or added earlier. The observe methods
 * report state as it changes. findPrinter is the only lookup documented to return null when
 * nothing matches.
 */
public interface PrinterApi {

  /**
   * Prints the given output on the first matched printer.
   *
   * @param output A printable output.
   * @param printer The receipt printer to handle printing.
   */
  Observable<AbstractPrintEvent> print(
      Source output, PrintFormat jobType, PrinterInfo printer);

  /**
   * Prints a static test page to the printer.
   *
   * @param printer The receipt printer to handle printing.
   */
  Observable<AbstractPrintEvent> printTestPage(
      PrinterInfo printer);

  /** Starts the SDK and begins tracking the state of its printers. */
  void start();

  /**
   * Scans for printers using the given filter.
   *
   * @param filter The vendor or printer filter to isolate the search.
   * @return The discovered printers on the device.
   */
  Observable<Set<PrinterInfo>> scanPrinters(
      PrinterFilter filter);

  /**
   * Retrieves the latest set of discovered printers.
   *
   * @return The latest set of discovered printers on the device.
   */
  Observable<Set<PrinterInfo>> observePrinters();
  /**
   * Adds the given printer to the active set.
   *
   * @param printer The printer to add to the active list of printers.
   */
  io.reactivex.rxjava3.core.Completable addPrinter(PrinterInfo printer);
  /**
   * Removes the printer and prevents it from being used.
   *
   * @param printer The printer to remove from the active list of printers.
   */
  io.reactivex.rxjava3.core.Completable removePrinter(PrinterInfo printer);

  /**
   * Connects to the first matching printer with the given details.
   *
   * @param printer A printer which was either scanned or added.
   * @return The receipt printers' current state.
   */
  Observable<ConnectionState> connect(PrinterInfo printer);

  /** Provides the current state on the active set of printers. */
  Observable<Map<PrinterInfo, ConnectionState>> observeConnectivity();

  /** Provides the current status of the active set of printers. */
  Observable<Map<PrinterInfo, PrinterStatus>> observeVendors();

  /**
   * Gets the status of the printer model.
   *
   * @param printer A printer which was either scanned or added.
   * @return The current status of the printer model
   */
  Observable<PrinterStatus> observeModel(PrinterInfo printer);

  /** Whether this printer implementation is enabled. */
  boolean isEnabled();
  /**
   * Gets the vendor associated with the local printer implementation.
   *
   * @return The name of the vendor filter.
   */
  default String vendor() {
    // Calls getVendorFilter() every time. An implementation that builds its filter per call pays
    // that cost for each vendor() call as well.
    return getVendorFilter().name();
  }
  /**
   * Gets the vendor filter of this instance.
   *
   * @return The filter matching the printers of this instance.
   */
  VendorFilter getVendorFilter();

  /**
   * Checks if the printer is currently connected.
   *
   * @param unifiedPrinter A printer which was either scanned or added.
   * @return True if the given printer is currently connected.
   */
  boolean isConnected(PrinterInfo unifiedPrinter);
  /**
   * Finds the current printer which is currently in the list of added printers.
   *
   * @param printerBrand Printer brand
   * @param printerModel Printer model
   * @return A printer which was added by the vendor SDK if present, otherwise null.
   */
  PrinterModel findPrinter(String printerBrand, String printerModel);
  /**
   * Gets the current printers which has been added with this vendor SDK.
   *
   * @return The printers which were added by the vendor SDK.
   */
  List<PrinterModel> getPrinters();
}
