/*
 * Defines an immutable, typed named value with a source, a scope and an optional expiration, built
 * by the Immutables annotation processor.
 */
package app.model;

import java.time.Instant;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * The generated factory takes every attribute as a parameter in declaration order, and copy =
 * false leaves out the with-methods that return modified copies.
 */
@Value.Immutable(copy = false)
@Value.Style(
    allParameters = true)
public abstract class Property<T> {
  public abstract String getName();

  public abstract T getValue();

  public abstract PropertySource getSource();

  /**
   * Null is allowed here, so a property may have no expiration.
   */
  @Nullable
  public abstract Instant getExpiration();

  public abstract PropertyScope getScope();
}
