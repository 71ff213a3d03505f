package scope;

/**
 * The scope of a printer SDK's state subscriptions: reset() ends the ones made so far (they are
 * disposed) and opens the scope again for the next ones.
 */
public final class DisposableScope extends SpoolerScope {

  public void reset() {
    stop();
    start();
  }
}
