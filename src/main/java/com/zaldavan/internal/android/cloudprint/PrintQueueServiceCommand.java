/*
 * Runnable that starts the object returned by service.getDumper() when action is START (0), and
 * stops it for any other action value.
 */
package com.zaldavan.internal.android.cloudprint;

/** Handles the PrintQueueService commands */
public final class PrintQueueServiceCommand implements Runnable {
  public final int action;
  public final PrintQueueService service;

  public static final int START = 0;


  public PrintQueueServiceCommand(PrintQueueService service, int action) {
    this.action = action;
    this.service = service;
  }

  @Override
  public void run() {
    switch (action) {
      case START:
        service.getDumper().start();
        break;
      default:
        service.getDumper().stop();
        break;
    }
  }
}
