/*
 * Runs the repository's refresh Completable and reports its outcome through a
 * SnackbarResultConsumer of type 3, which falls to the reset-overrides branch. onErrorComplete
 * then hides any error from the caller.
 */
package app.developer;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import belnovel.ConfigStore;

public final class ResetOverridesAction implements DeveloperOptionAction {
  public final ConfigStore repository;

  public ResetOverridesAction(
      final ConfigStore repository) {
    this.repository = repository;
  }

  @Override
  public io.reactivex.rxjava3.core.Completable createAction(final Context context,
      final ConstraintLayout view) {
    // Switching to the main thread here keeps the snackbar shown in doOnEvent on the UI thread.
    final Completable reset = repository.refresh()
        .observeOn(AndroidSchedulers.mainThread());
    return reset.doOnEvent(
        new SnackbarResultConsumer(view, 3))
        .onErrorComplete();
  }
}
