package scope;

/**
 * The scope of an Epson printer driver's subscriptions (and of its connector's and status
 * monitor's): it opens at begin() and ends at end(); a later begin() opens a new one.
 */
public final class LifecycleScope extends SpoolerScope {

  public void begin() {
    start();
  }

  public void end() {
    stop();
  }
}
