package app.model;

import app.subscription.SubscriptionHelpers;

import common.NullSafeEquals;

import gw.k_2;

import java.time.Instant;

import app.imageload.a_2;

import org.immutables.value.Generated;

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
    a_2.v(name, "name");
    this.name = name;
    a_2.v(value, "value");
    this.value = value;
    a_2.v(source, "source");
    this.source = source;
    this.expiration = expiration;
    a_2.v(scope, "scope");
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
        && NullSafeEquals.equal(expiration, another.expiration)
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
    h = SubscriptionHelpers.hashArray(new Object[] {expiration}, h << 5, h);
    h += (h << 5) + scope.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Property} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    k_2.a_2 helper = new k_2.a_2("Property");
    helper.d = true;
    helper.c(name, "name");
    helper.c(value, "value");
    helper.c(source, "source");
    helper.c(expiration, "expiration");
    helper.c(scope, "scope");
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
