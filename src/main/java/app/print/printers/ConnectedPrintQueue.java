package app.print.printers;

/**
 * Entity indicating that a print queue is connected to a printer.
 */
public final class ConnectedPrintQueue {

  /**
   * Both fields may be null. Insert and delete bind them as SQL NULL.
   */
  public final String queueId;

  public final String printerUuid;

  public ConnectedPrintQueue(String queueId, String printerUuid) {
    this.queueId = queueId;
    this.printerUuid = printerUuid;
  }
}
