/*
 * Each developer option returns a Completable that performs it, using a context and a feedback
 * layout.
 */
package app.developer;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public interface DeveloperOptionAction {
  io.reactivex.rxjava3.core.Completable createAction(final Context context, final ConstraintLayout view);
}
