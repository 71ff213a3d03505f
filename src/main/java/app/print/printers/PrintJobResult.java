/*
 * Immutable record of one print job outcome, stored as a print_job_results row by
 * PrintJobResultInsertAdapter.
 */
package app.print.printers;

import com.zaldavan.android.print.analytics.FailureReason;
import print.event.OperationResult;

import java.util.Date;

public final class PrintJobResult {

  public final String printJobUuid;

  public final OperationResult result;

  public final Date createdAt;

  public final String vendorErrorCode;

  public final FailureReason failureReason;

  public final String printerUuid;

  /**
   * The constructor takes printerUuid second, unlike the field order, so callers must pass
   * arguments in this parameter order.
   */
  public PrintJobResult(
      String printJobUuid,
      String printerUuid,
      OperationResult result,
      Date createdAt,
      String vendorErrorCode,
      FailureReason failureReason) {
    this.printJobUuid = printJobUuid;
    this.result = result;
    this.createdAt = createdAt;
    this.vendorErrorCode = vendorErrorCode;
    this.failureReason = failureReason;
    this.printerUuid = printerUuid;
  }
}
