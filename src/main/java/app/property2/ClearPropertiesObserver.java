package app.property2;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import timber.log.Timber;

/**
 * Logs the outcome of clearing stored properties under the BelnoVel tag. Errors are logged, not
 * rethrown.
 */
public final class ClearPropertiesObserver extends DisposableCompletableObserver {
  @Override
  public void onComplete() {
    Timber.Forest forest = Timber.Forest;
    forest.tag("BelnoVel");
    forest.d("User properties cleared.");
  }

  @Override
  public void onError(Throwable e) {
    Timber.Forest forest = Timber.Forest;
    forest.tag("BelnoVel");
    forest.e(e, "Failed to clear user properties.");
  }
}
