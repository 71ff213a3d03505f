/*
 * Describes a typed configuration property by an upper-underscore name and a string resource id,
 * and turns it into a Property that carries its default value, DEFAULT source and DEVICE scope.
 */
package app.property;

import androidx.annotation.StringRes;

import com.google.common.base.CaseFormat;

import app.model.ImmutableProperty;
import app.model.Property;
import app.model.PropertyScope;
import app.model.PropertySource;

import com.google.common.reflect.TypeToken;

public interface HydratedProperty<T> {

  String name();

  @StringRes
  int code();

  default Class<? super T> valueType() {
    // Resolves T against the runtime implementing class, so it gives a concrete class only when
    // that class fixes T.
    return new TypeToken<T>(getClass()) {}.getRawType();
  }

  default String propertyName() {
    // For example, the name MAX_RETRY_COUNT becomes MaxRetryCount.
    return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, name());
  }

  default Property<T> toProperty() {
    return ImmutableProperty.of(
        propertyName(), defaultValue(), PropertySource.DEFAULT, null, PropertyScope.DEVICE);
  }

  T defaultValue();
}
