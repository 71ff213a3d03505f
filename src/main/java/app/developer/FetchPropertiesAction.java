/*
 * Returns the repository's fetchConfig Completable with a type 1 SnackbarResultConsumer run on its
 * terminal event, so success or failure shows a snackbar. onErrorComplete then turns any error
 * into completion, and the caller never sees it.
 */
package app.developer;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import belnovel.ConfigStore;

public final class FetchPropertiesAction implements DeveloperOptionAction {

  public final ConfigStore repository;

  public FetchPropertiesAction(
      final ConfigStore repository) {
    this.repository = repository;
  }

  @Override
  public io.reactivex.rxjava3.core.Completable createAction(final Context context,
      final ConstraintLayout view) {
    final io.reactivex.rxjava3.core.Completable fetch =
        repository.fetchConfig();
    return fetch.doOnEvent(
        new SnackbarResultConsumer(view, 1))
        .onErrorComplete();
  }
}
