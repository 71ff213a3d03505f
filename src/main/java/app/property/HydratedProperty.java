package app.property;

import annotation.ResourceRef;

import base.CaseFormat;

import app.model.ImmutableProperty;
import app.model.Property;
import app.model.PropertyScope;
import app.model.PropertySource;

import com.google.gson.reflect.TypeToken;

public interface HydratedProperty<T> {

  String name();

  @ResourceRef
  int code();

  default Class<? super T> valueType() {
    return new TypeToken<T>(getClass()) {}.getRawType();
  }

  default String propertyName() {
    return CaseFormat.UPPER_UNDERSCORE.convert(CaseFormat.UPPER_CAMEL, name());
  }

  /**
   * Built from defaultValue() with source DEFAULT and device scope, so it holds no overridden
   * value.
   */
  default Property<T> toProperty() {
    return ImmutableProperty.of(
        propertyName(), defaultValue(), PropertySource.DEFAULT, null, PropertyScope.DEVICE);
  }

  T defaultValue();
}
