/*
 * An RxJava function that builds the Completable that writes or clears one property for a text
 * input row; its argument is ignored. The kind given at construction picks the work: 0 stores the
 * text field's content through the row's ConfigStore, and any other kind clears the setting. Each
 * store call is wrapped with handlers bound to the same row and binding, one on subscribe, one on
 * error and one on completion, and errors are then turned into completion so an outer stream keeps
 * running. If the text or the property is missing, a snackbar and a warning are produced at once,
 * and an empty Completable is returned.
 */
package app.config.property;

import android.text.Editable;

import app.binding.PropertyBinding;
import app.model.PropertyScope;
import app.property.HydratedProperty;
import app.settings.property.PropertyValue;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import belnovel.ConfigStore;

import timber.log.Timber;

public final class PropertyInputFunction implements Function {
  public final int kind;
  public final PropertyItem owner;
  public final PropertyBinding binding;

  public PropertyInputFunction(PropertyItem propertyItem, PropertyBinding propertyBinding, int kind) {
    this.kind = kind;
    this.owner = propertyItem;
    this.binding = propertyBinding;
  }

  // kind 0 overrides the property with the typed value, any other kind resets it
  @Override
  public final Object apply(Object obj) {
    io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
    io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
    switch (this.kind) {
      case 0: {
        Editable text = this.binding.valueInput.getText();
        HydratedProperty property = ((PropertyValue) this.owner.model).getProperty();
        Completable completable;
        // Both the text and the property are needed; if either is null, the store is never called.
        if (text != null && property != null) {
          String value = text.toString();
          // The DEVICE scope applies only to the string write.
          PropertyScope scope = PropertyScope.DEVICE;
          ConfigStore configStore = this.owner.configStore;
          // Only Long and Double are parsed; any other class, including primitive long, is stored
          // as a string with DEVICE scope. Parsing runs inside apply, so "12.5" for a Long yields
          // a failing completable that reports the error, while "2" for a Double is stored
          // as 2.0.
          Class valueClass = this.owner.valueType;
          // The input is parsed according to the property's value type
          Completable write;
          try {
            write = Long.class == valueClass ? configStore.setLong(property, Long.parseLong(value))
                : Double.class == valueClass ? configStore.setDouble(property, Double.parseDouble(value)) : configStore.setString(property, value, scope);
          } catch (NumberFormatException e) {
            write = Completable.error(e);
          }
          // doOnSubscribe sits before observeOn, so it runs on the subscribing thread; doOnError
          // and doOnComplete come after it and run on the main thread, where they can touch views;
          // onErrorComplete is last, so the error handler has already run before the error is
          // swallowed.
          completable = write
              .doOnSubscribe(new PropertyInputConsumer(this.owner, this.binding, 2)).observeOn(AndroidSchedulers.mainThread())
              .doOnError(new PropertyInputConsumer(this.owner, this.binding, 3)).doOnComplete(new PropertyInputAction(this.owner, this.binding, 1)).onErrorComplete();
        } else {
          // The snackbar is shown while apply runs, before anything subscribes.
          PropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_override);
          Timber.Forest forest = Timber.Forest;
          forest.tag("DeveloperOptions");
          forest.w("Override failed - Property name unavailable.");
          // CompletableEmpty completes as soon as it is subscribed, so a stream built on apply
          // continues without a write.
          completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        return completable;
      }
      default: {
        HydratedProperty property = ((PropertyValue) this.owner.model).getProperty();
        Completable completable;
        if (property == null) {
          PropertyItem.showSnackbar(this.binding, R.string.text_snackbar_failed_override);
          Timber.Forest forest = Timber.Forest;
          forest.tag("DeveloperOptions");
          forest.w("Reset failed - Property name unavailable.");
          completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        } else {
          // The reset uses the same operator order as the override but with handler kinds 0, 1 and
          // action 0, while the override uses 2, 3 and action 1.
          completable = this.owner.configStore.clearSetting(property).doOnSubscribe(new PropertyInputConsumer(this.owner, this.binding, 0)).observeOn(AndroidSchedulers.mainThread()).doOnError(new PropertyInputConsumer(this.owner, this.binding, 1)).doOnComplete(new PropertyInputAction(this.owner, this.binding, 0)).onErrorComplete();
        }
        return completable;
      }
    }
  }
}
