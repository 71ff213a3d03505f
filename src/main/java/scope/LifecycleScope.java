package scope;

/**
 * The scope of a local printer driver's subscriptions (Epson's and Rongta's, and of their connectors and
 * status monitors): it opens at begin() and ends at end(); a later begin() opens a new one.
 */
public final class LifecycleScope extends SpoolerScope {

  public void begin() {
    start();
  }

  public void end() {
    stop();
  }
}
