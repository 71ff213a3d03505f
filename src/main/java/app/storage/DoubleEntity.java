/*
 * Immutable row for a double-valued property holding its name, update time, expiry, value and
 * scope, built either field by field or from a model Property plus a supplied update time.
 */
package app.storage;

import app.model.PropertyScope;

import java.time.Instant;
import java.time.OffsetDateTime;

public final class DoubleEntity {
    public final String name;
    public final OffsetDateTime updatedAt;
    public final Instant expiresAt;
    public final double value;
    public final PropertyScope scope;

    public DoubleEntity(String name, OffsetDateTime updatedAt, Instant expiresAt, double value, PropertyScope scope) {
        this.name = name;
        this.updatedAt = updatedAt;
        this.value = value;
        this.scope = scope;
        this.expiresAt = expiresAt;
    }

  /**
   * Builds the row for a property, stamped with the given update time.
   */
  public DoubleEntity(app.model.Property<Double> property, OffsetDateTime updatedAt) {
    // The value unboxes from Double to double, so a property whose value is null throws
    // NullPointerException here.
    this(property.getName(), updatedAt, property.getExpiration(), property.getValue(), property.getScope());
  }
}
