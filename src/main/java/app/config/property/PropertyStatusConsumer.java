/*
 * Subscribe and error callbacks for the checkbox property row's set and clear chains. The
 * subscribe kinds disable the reset button and checkbox while a write runs. The error kinds show a
 * failure snackbar and log the throwable as a warning under the DeveloperOptions tag.
 * PropertyOverrideFunction passes kinds 0 and 1 on its setBoolean chain and kinds 2 and 3 on its
 * clearSetting chain.
 */
package app.config.property;

import app.binding.BooleanPropertyBinding;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class PropertyStatusConsumer implements Consumer {
  public final int kind;
  public final BooleanPropertyItem owner;
  public final BooleanPropertyBinding binding;

  public PropertyStatusConsumer(BooleanPropertyItem booleanPropertyItem, BooleanPropertyBinding booleanPropertyBinding, int kind) {
    this.kind = kind;
    this.owner = booleanPropertyItem;
    this.binding = booleanPropertyBinding;
  }

  // kinds 0 and 2 disable the controls on subscribe, 1 and 3 report override and reset errors
  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0: {
        this.binding.resetButton.setEnabled(false);
        this.binding.checkBox.setEnabled(false);
        return;
      }
      case 1: {
        // The argument is cast to Throwable, so kinds 1 and 3 belong only in doOnError.
        Throwable th = (Throwable) obj;
        BooleanPropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_override);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.w(th, "Override failed.");
        return;
      }
      case 2: {
        this.binding.resetButton.setEnabled(false);
        this.binding.checkBox.setEnabled(false);
        return;
      }
      default: {
        Throwable th = (Throwable) obj;
        BooleanPropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_reset);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.w(th, "Reset failed.");
        return;
      }
    }
  }
}
