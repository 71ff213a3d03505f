/*
 * Returns a Completable that, subscribed on the Android main thread, runs DeveloperAction with
 * code 0, which shows a toast and then throws TestCrash. The layout argument is not used.
 */
package app.developer;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CrashAppAction implements DeveloperOptionAction {
  @Override
  public io.reactivex.rxjava3.core.Completable createAction(final Context context,
      final ConstraintLayout view) {
    final DeveloperAction action = new DeveloperAction(context, 0);
    return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(action)
        .subscribeOn(AndroidSchedulers.mainThread());
  }
}
