/*
 * Clears the repository's cache and reports the outcome through a type 2 SnackbarResultConsumer.
 * onErrorComplete then swallows the error, so the returned Completable always completes.
 */
package app.developer;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import belnovel.ConfigStore;

public final class ResetCacheAction implements DeveloperOptionAction {
  public final ConfigStore repository;

  public ResetCacheAction(final ConfigStore repository) {
    this.repository = repository;
  }

  @Override
  public io.reactivex.rxjava3.core.Completable createAction(final Context context,
      final ConstraintLayout view) {
    // observeOn moves the terminal event to the main thread before doOnEvent, because the snackbar
    // it triggers touches the view.
    final Completable clear = repository.clearCache()
        .observeOn(AndroidSchedulers.mainThread());
    return clear.doOnEvent(
        new SnackbarResultConsumer(view, 2))
        .onErrorComplete();
  }
}
