/*
 * Immutable row for a boolean flag property holding its name, update time, expiry, value and
 * scope, built either field by field or from a model Property plus a supplied update time.
 */
package app.storage;

import app.model.PropertyScope;

import java.time.Instant;
import java.time.OffsetDateTime;

public final class FlagEntity {
    public final String name;
    public final OffsetDateTime updatedAt;
    public final Instant expiresAt;
    public final boolean value;
    public final PropertyScope scope;

    public FlagEntity(String name, OffsetDateTime updatedAt, Instant expiresAt, boolean value, PropertyScope scope) {
        this.name = name;
        this.updatedAt = updatedAt;
        this.value = value;
        this.scope = scope;
        this.expiresAt = expiresAt;
    }

  /**
   * Builds the row for a property, stamped with the given update time.
   */
  public FlagEntity(app.model.Property<Boolean> property, OffsetDateTime updatedAt) {
    // The value unboxes from Boolean to boolean, so a property whose value is null throws
    // NullPointerException here.
    this(property.getName(), updatedAt, property.getExpiration(), property.getValue(), property.getScope());
  }
}
