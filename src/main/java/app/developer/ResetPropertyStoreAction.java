/*
 * Builds a developer-option action: createAction wraps an ActionRunnable, given this instance and
 * the context, in an RxJava completable operator and hands it the Android main-thread scheduler.
 */
package app.developer;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.ActionRunnable;
import auth.AccountStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ResetPropertyStoreAction implements DeveloperOptionAction {

  public final AccountStore store;

  public ResetPropertyStoreAction(final AccountStore store) {
    this.store = store;
  }

  @Override
  public io.reactivex.rxjava3.core.a_2 createAction(final Context context,
      final ConstraintLayout view) {
    // The runnable receives this instance, so it can reach store through it; the view argument is
    // not used here.
    final ActionRunnable action =
        new ActionRunnable(7, this, context);
    return new io.reactivex.rxjava3.internal.operators.completable.f_2(2, action)
        .l(AndroidSchedulers.mainThread());
  }
}
