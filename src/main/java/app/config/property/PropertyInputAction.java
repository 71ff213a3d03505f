/*
 * Completion callback for the text-input property row: it shows a success snackbar and logs a
 * DeveloperOptions debug line. Kind 0 reports a finished reset and any other kind a finished
 * override. PropertyInputFunction passes 0 on its clearSetting chain and 1 on its set chain, so
 * these numbers must stay in step with it.
 */
package app.config.property;

import app.binding.PropertyBinding;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Action;

import timber.log.Timber;

public final class PropertyInputAction implements Action {
  public final int kind;
  public final PropertyItem owner;
  public final PropertyBinding binding;

  public PropertyInputAction(PropertyItem owner, PropertyBinding binding, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.binding = binding;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        PropertyItem.showSnackbar(this.binding, R.string.text_snackbar_successful_reset);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.d("Reset completed.");
        return;
      }
      default: {
        PropertyItem.showSnackbar(this.binding, R.string.text_snackbar_successful_override);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.d("Override completed.");
        return;
      }
    }
  }
}
