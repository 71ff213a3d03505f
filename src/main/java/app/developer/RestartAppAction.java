/*
 * Returns a Completable that, on the Android main thread, runs DeveloperAction with code 2. That
 * code hits the default branch: a toast, a ProcessPhoenix relaunch and an exit of the current
 * process.
 */
package app.developer;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class RestartAppAction implements DeveloperOptionAction {
  @Override
  public io.reactivex.rxjava3.core.Completable createAction(final Context context,
      final ConstraintLayout view) {
    final DeveloperAction action = new DeveloperAction(context, 2);
    return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(action)
        .subscribeOn(AndroidSchedulers.mainThread());
  }
}
