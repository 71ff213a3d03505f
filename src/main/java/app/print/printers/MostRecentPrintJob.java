/*
 * One row of the most recent print job view: a job UUID and its creation time.
 */
package app.print.printers;

import java.util.Date;

public final class MostRecentPrintJob {

  public final String printJobUuid;

  public final Date createdAt;

  public MostRecentPrintJob(String printJobUuid, Date createdAt) {
    this.printJobUuid = printJobUuid;
    this.createdAt = createdAt;
  }
}
