/*
 * Reports how a developer option's Completable ended. In the fetch and reset actions it is passed
 * to doOnEvent, which hands it null on completion and the Throwable on failure. The code chosen at
 * construction picks the message pair: 0 is an environment change, 1 a property fetch, 2 a cache
 * reset, and any other value a reset of overrides. Each outcome shows a short Snackbar on the held
 * view. It also logs through Timber, at debug level on success and at warn level, with the error,
 * on failure.
 */
package app.developer;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class SnackbarResultConsumer implements Consumer<Throwable> {
  // Selects which developer option's outcome is reported.
  public final int type;
  public final View view;

  /**
   * The layout is stored as a plain View, because Snackbar.make only needs a view from which to
   * find a parent.
   */
  public SnackbarResultConsumer(final ConstraintLayout layout, final int type) {
    this.type = type;
    this.view = layout;
  }

  @Override
  public void accept(final Throwable error) {
    switch (type) {
      case 0: {
        // A null error is the success signal; a non-null one means the option failed.
        if (error == null) {
          Snackbar.make(view, R.string.text_snackbar_successful_change_environment,
              Snackbar.LENGTH_SHORT).show();
          final Timber.Forest logger = Timber.Forest;
          // A Timber tag applies only to the next log call, so every branch sets it again before
          // logging.
          logger.tag("DeveloperOptions");
          logger.d("Changed environment successfully..");
          return;
        }
        Snackbar.make(view, R.string.text_snackbar_failed_change_environment,
            Snackbar.LENGTH_SHORT).show();
        final Timber.Forest logger = Timber.Forest;
        logger.tag("DeveloperOptions");
        logger.w(error, "Failed to change environment.");
        return;
      }
      case 1: {
        if (error == null) {
          Snackbar.make(view, R.string.text_snackbar_successful_property_fetch,
              Snackbar.LENGTH_SHORT).show();
          final Timber.Forest logger = Timber.Forest;
          logger.tag("DeveloperOptions");
          logger.d("Property fetch succeeded.");
          return;
        }
        Snackbar.make(view, R.string.text_snackbar_failed_property_fetch,
            Snackbar.LENGTH_SHORT).show();
        final Timber.Forest logger = Timber.Forest;
        logger.tag("DeveloperOptions");
        logger.w(error, "Property fetch failed.");
        return;
      }
      case 2: {
        if (error == null) {
          Snackbar.make(view, R.string.text_snackbar_successful_reset_cache,
              Snackbar.LENGTH_SHORT).show();
          final Timber.Forest logger = Timber.Forest;
          logger.tag("DeveloperOptions");
          logger.d("Reset property cache complete.");
          return;
        }
        Snackbar.make(view, R.string.text_snackbar_failed_reset_cache,
            Snackbar.LENGTH_SHORT).show();
        final Timber.Forest logger = Timber.Forest;
        logger.tag("DeveloperOptions");
        logger.w(error, "Reset property cache failed.");
        return;
      }
      // Any code other than 0, 1 or 2 lands here, so ResetOverridesAction's 3 shows the
      // reset-overrides messages.
      default: {
        if (error == null) {
          Snackbar.make(view, R.string.text_snackbar_successful_reset_overrides,
              Snackbar.LENGTH_SHORT).show();
          final Timber.Forest logger = Timber.Forest;
          logger.tag("DeveloperOptions");
          logger.d("Reset overrides complete.");
          return;
        }
        Snackbar.make(view, R.string.text_snackbar_failed_reset_overrides,
            Snackbar.LENGTH_SHORT).show();
        final Timber.Forest logger = Timber.Forest;
        logger.tag("DeveloperOptions");
        logger.w(error, "Reset overrides failed.");
        return;
      }
    }
  }
}
