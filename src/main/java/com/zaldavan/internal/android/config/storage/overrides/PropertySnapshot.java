/*
 * Describes one property entry (name, value and scope), with USER as the default scope, and copies
 * a live Property into its immutable form.
 */
package com.zaldavan.internal.android.config.storage.overrides;

import app.model.Property;
import app.model.PropertyScope;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PropertySnapshot<T> {
  public abstract String getName();

  public abstract T getValue();

  @Value.Default
  public PropertyScope getScope() {
    return PropertyScope.USER;
  }

  /**
   * A null name, value or scope throws NullPointerException.
   */
  public static <T> ImmutablePropertySnapshot<T> of(Property<T> property) {
    return new ImmutablePropertySnapshot<>(property.getName(), property.getValue(), property.getScope());
  }
}
