package app.model;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.util.Arrays;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "Property", generator = "Immutables")
public final class ImmutableProperty<T> extends Property<T> {
  public final String name;
  public final T value;
  public final PropertySource source;
  public final Instant expiration;
  public final PropertyScope scope;

  public ImmutableProperty(
      String name,
      T value,
      PropertySource source,
      Instant expiration,
      PropertyScope scope) {
    Objects.requireNonNull(name, "name");
    this.name = name;
    Objects.requireNonNull(value, "value");
    this.value = value;
    Objects.requireNonNull(source, "source");
    this.source = source;
    this.expiration = expiration;
    Objects.requireNonNull(scope, "scope");
    this.scope = scope;
  }

  /** @return The value of the {@code name} attribute */
  @Override
  public String getName() {
    return name;
  }

  /** @return The value of the {@code value} attribute */
  @Override
  public T getValue() {
    return value;
  }

  /** @return The value of the {@code source} attribute */
  @Override
  public PropertySource getSource() {
    return source;
  }

  /** @return The value of the {@code expiration} attribute */
  @Override
  public Instant getExpiration() {
    return expiration;
  }

  /** @return The value of the {@code scope} attribute */
  @Override
  public PropertyScope getScope() {
    return scope;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProperty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProperty<?>
        && equalTo(0, (ImmutableProperty<?>) another);
  }

  private boolean equalTo(int synthetic, ImmutableProperty<?> another) {
    return name.equals(another.name)
        && value.equals(another.value)
        && source.equals(another.source)
        && Objects.equals(expiration, another.expiration)
        && scope.equals(another.scope);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code value}, {@code source}, {@code expiration}, {@code scope}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + source.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {expiration});
    h += (h << 5) + scope.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Property} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Property");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("value", value);
    helper.add("source", source);
    helper.add("expiration", expiration);
    helper.add("scope", scope);
    return helper.toString();
  }

  /**
   * Construct a new immutable {@code Property} instance.
   * @param <T> generic parameter T
   * @param name The value for the {@code name} attribute
   * @param value The value for the {@code value} attribute
   * @param source The value for the {@code source} attribute
   * @param expiration The value for the {@code expiration} attribute
   * @param scope The value for the {@code scope} attribute
   * @return An immutable Property instance
   */
  public static <T> ImmutableProperty<T> of(String name, T value, PropertySource source, Instant expiration, PropertyScope scope) {
    return new ImmutableProperty<>(name, value, source, expiration, scope);
  }
}
