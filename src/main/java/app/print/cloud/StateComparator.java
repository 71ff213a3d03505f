package app.print.cloud;

import com.zaldavan.android.print.PrinterStatus;

import com.google.common.base.Equivalence;

import java.util.Objects;

/**
 * Compares printer assignments by their printer status.
 */
public final class StateComparator extends Equivalence {
  public static final StateComparator INSTANCE = new StateComparator();

  /**
   * Compares the six status fields below. printerError goes through Objects.equals because it may
   * be null; the other fields are dereferenced directly.
   */
  @Override
  public final boolean doEquivalent(final Object a, final Object b) {
    final PrinterStatus prev = ((PrinterAssignment) a).getPrinterStatus();
    final PrinterStatus current = ((PrinterAssignment) b).getPrinterStatus();
    return prev.printerCoverOpen().equals(current.printerCoverOpen())
        && prev.hasPower() == current.hasPower()
        && prev.isPrinterReady() == current.isPrinterReady()
        && prev.printerOnline().equals(current.printerOnline())
        && prev.printerPaperStatus().equals(current.printerPaperStatus())
        && Objects.equals(prev.printerError(), current.printerError());
  }

  /**
   * Hashes the same six fields that doEquivalent compares, so equal contents give equal
   * hashes. A field added to one method must be added to the other.
   */
  @Override
  public final int doHash(final Object a) {
    PrinterStatus prev = ((PrinterAssignment) a).getPrinterStatus();
    return Objects.hash(prev.printerCoverOpen(),
                        prev.hasPower(),
                        prev.isPrinterReady(),
                        prev.printerOnline(),
                        prev.printerPaperStatus(),
                        prev.printerError());
  }
}
