/*
 * Subscribe and error callbacks for the text-input property row's set and clear chains. The
 * subscribe kinds disable the value input and the reset and save buttons while a write runs. The
 * error kinds show a failure snackbar and log the throwable as a warning under the
 * DeveloperOptions tag. PropertyInputFunction uses kinds 0 and 1 on its reset chain and kinds 2
 * and 3 on its override chain.
 */
package app.config.property;

import app.binding.PropertyBinding;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class PropertyInputConsumer implements Consumer {
  public final int kind;
  public final PropertyItem owner;
  public final PropertyBinding binding;

  public PropertyInputConsumer(PropertyItem owner, PropertyBinding binding, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.binding = binding;
  }

  // kinds 0 and 2 disable the controls on subscribe, 1 and 3 report reset and override errors
  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0: {
        this.binding.valueInput.setEnabled(false);
        this.binding.resetButton.setEnabled(false);
        this.binding.saveButton.setEnabled(false);
        return;
      }
      case 1: {
        // The argument is cast to Throwable, so kinds 1 and 3 fit only doOnError; as a subscribe
        // hook they would throw ClassCastException.
        Throwable th = (Throwable) obj;
        PropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_reset);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.w(th, "Reset failed.");
        return;
      }
      case 2: {
        this.binding.valueInput.setEnabled(false);
        this.binding.resetButton.setEnabled(false);
        this.binding.saveButton.setEnabled(false);
        return;
      }
      default: {
        Throwable th = (Throwable) obj;
        PropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_override);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.w(th, "Override failed.");
        return;
      }
    }
  }
}
