package scope;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The scope of the cloud-print polling scheduler's subscriptions (written for the build from
 * PollingPrintQueueJobScheduler, which starts and stops it and reports whether it is stopped): it
 * opens at start() and ends at stop(); a later start() opens a new one.
 */
public final class ToggleScope extends SpoolerScope {

  /** Stopped until the first start(). */
  public final AtomicBoolean stopped = new AtomicBoolean(true);

  @Override
  public synchronized void start() {
    super.start();
    stopped.set(false);
  }

  @Override
  public synchronized void stop() {
    super.stop();
    stopped.set(true);
  }
}
