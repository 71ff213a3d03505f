/*
 * An RxJava function that builds the Completable that writes or clears one boolean property for a
 * checkbox row; its argument is ignored. Kind 0 stores the checkbox state through the row's
 * ConfigStore, and any other kind clears the setting. Each store call is wrapped with status
 * handlers for subscription and error and a completion action, all tied to the same row and
 * binding, and errors end as completion. A missing property gives a snackbar and a warning at
 * once, and an empty Completable is returned instead.
 */
package app.config.property;

import app.binding.BooleanPropertyBinding;
import app.property.HydratedProperty;
import app.settings.property.PropertyValue;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import timber.log.Timber;

public final class PropertyOverrideFunction implements Function {
  public final int kind;
  public final BooleanPropertyItem owner;
  public final BooleanPropertyBinding binding;

  public PropertyOverrideFunction(BooleanPropertyItem booleanPropertyItem, BooleanPropertyBinding booleanPropertyBinding, int kind) {
    this.kind = kind;
    this.owner = booleanPropertyItem;
    this.binding = booleanPropertyBinding;
  }

  // kind 0 overrides the property with the checkbox state, any other kind resets it
  @Override
  public final Object apply(Object obj) {
    io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
    io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
    switch (this.kind) {
      case 0: {
        HydratedProperty property = ((PropertyValue) this.owner.model).getProperty();
        Completable completable;
        // Without a property there is nothing to address in the store, so no write is attempted.
        if (property == null) {
          BooleanPropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_override);
          Timber.Forest forest = Timber.Forest;
          forest.tag("DeveloperOptions");
          forest.w("Override failed - Property name unavailable.");
          completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        } else {
          // The checkbox is read when apply runs, so the stored value is the state at that moment,
          // not at subscription.
          boolean checked = this.binding.checkBox.isChecked();
          // doOnSubscribe comes before observeOn and runs on the subscribing thread; doOnError and
          // doOnComplete run on the main thread; onErrorComplete comes last, so the error handler
          // still sees the failure.
          completable = this.owner.configStore.setBoolean(property, checked).doOnSubscribe(new PropertyStatusConsumer(this.owner, this.binding, 0)).observeOn(AndroidSchedulers.mainThread()).doOnError(new PropertyStatusConsumer(this.owner, this.binding, 1)).doOnComplete(new PropertyCompletionAction(this.owner, this.binding, 0)).onErrorComplete();
        }
        return completable;
      }
      default: {
        HydratedProperty property = ((PropertyValue) this.owner.model).getProperty();
        Completable completable;
        if (property == null) {
          BooleanPropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_override);
          Timber.Forest forest = Timber.Forest;
          forest.tag("DeveloperOptions");
          forest.w("Reset failed - Property name unavailable.");
          completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        } else {
          // The reset uses status kinds 2 and 3 and completion kind 1, and the override uses 0, 1
          // and 0, so the handlers can tell the two operations apart.
          completable = this.owner.configStore.clearSetting(property).doOnSubscribe(new PropertyStatusConsumer(this.owner, this.binding, 2)).observeOn(AndroidSchedulers.mainThread()).doOnError(new PropertyStatusConsumer(this.owner, this.binding, 3)).doOnComplete(new PropertyCompletionAction(this.owner, this.binding, 1)).onErrorComplete();
        }
        return completable;
      }
    }
  }
}
