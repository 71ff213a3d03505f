package com.zaldavan.internal.android.network.models;

import java.util.Objects;
import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link NamedPair} (copy=false, allParameters: {@code of(name, value)}).
 */
@Generated(from = "NamedPair", generator = "Immutables")
public final class ImmutableNamedPair implements NamedPair {
  public final String name;
  public final String value;

  private ImmutableNamedPair(String name, String value) {
    this.name = Objects.requireNonNull(name, "name");
    this.value = Objects.requireNonNull(value, "value");
  }

  public static ImmutableNamedPair of(String name, String value) {
    return new ImmutableNamedPair(name, value);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNamedPair
        && name.equals(((ImmutableNamedPair) another).name)
        && value.equals(((ImmutableNamedPair) another).value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value);
  }

  @Override
  public String toString() {
    return "NamedPair{name=" + name + ", value=" + value + "}";
  }
}
