package com.zaldavan.internal.android.config.storage.overrides;

import app.model.PropertyScope;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link PropertySnapshot}.
 */
@Generated(from = "PropertySnapshot", generator = "Immutables")
@SuppressWarnings("CheckReturnValue")
public final class ImmutablePropertySnapshot<T> extends PropertySnapshot<T> {
  public final String name;
  public final T value;
  public final PropertyScope scope;

  public ImmutablePropertySnapshot(String name, T value, PropertyScope scope) {
    Objects.requireNonNull(name, "name");
    this.name = name;
    Objects.requireNonNull(value, "value");
    this.value = value;
    Objects.requireNonNull(scope, "scope");
    this.scope = scope;
  }

  public ImmutablePropertySnapshot(ImmutablePropertySnapshot.PropertySnapshotBuilder<T> builder) {
    this.name = Objects.requireNonNull(builder.name, "name");
    this.value = Objects.requireNonNull(builder.value, "value");
    PropertyScope builderScope = builder.scope;
    this.scope = builderScope == null
        ? PropertyScope.USER
        : builderScope;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public final String getName() {
    return name;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public final T getValue() {
    return value;
  }

  /**
   * @return The value of the {@code scope} attribute
   */
  @Override
  public final PropertyScope getScope() {
    return scope;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePropertySnapshot} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePropertySnapshot<?>
        && equalTo((ImmutablePropertySnapshot<?>) another);
  }

  private boolean equalTo(ImmutablePropertySnapshot<?> another) {
    return name.equals(another.name)
        && value.equals(another.value)
        && scope.equals(another.scope);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code value}, {@code scope}.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + scope.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PropertySnapshot} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PropertySnapshot");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("value", value);
    helper.add("scope", scope);
    return helper.toString();
  }

  /** Collects the attribute values for a new {@link ImmutablePropertySnapshot ImmutablePropertySnapshot}.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PropertySnapshot", generator = "Immutables")
  public static final class PropertySnapshotBuilder<T> {
    public String name;
    public T value;
    public PropertyScope scope;
    // bit 1 is set while name is missing, bit 2 while value is missing
    public long initBits = 0x3L;
  }
}
