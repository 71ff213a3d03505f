package com.zaldavan.internal.android.cloudprint;

/** Handles the PrintQueueService commands */
public final class PrintQueueServiceCommand implements Runnable {
  public final int action;
  public final PrintQueueService$1 service;

  public static final int START = 0;


  public PrintQueueServiceCommand(PrintQueueService$1 service, int action) {
    this.action = action;
    this.service = service;
  }

  @Override
  public void run() {
    // Any action other than START stops the scheduler, so an unknown code stops rather than being
    // ignored.
    switch (action) {
      case START:
        service.this$0.getScheduler().start();
        break;
      default:
        service.this$0.getScheduler().stop();
        break;
    }
  }
}
