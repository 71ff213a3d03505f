package scope;

import autodispose2.ScopeProvider;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * The scope of a print spooler's queue subscription (and, as WorkerScope, of a printer worker's
 * subscriptions): it opens at start() and ends at stop(); a later start() opens a new one.
 */
public class SpoolerScope implements ScopeProvider {

  private CompletableSubject scope = CompletableSubject.create();

  public synchronized void start() {
    if (scope.hasComplete()) {
      scope = CompletableSubject.create();
    }
  }

  public synchronized void stop() {
    scope.onComplete();
  }

  @Override
  public synchronized CompletableSource requestScope() {
    return scope;
  }
}
