/*
 * Immutable row of a string-valued property: name, value, scope, an expiry instant and the time
 * the row was written, filled either field by field or from a Property with a caller-supplied
 * update time.
 */
package app.storage;

import app.model.PropertyScope;

import java.time.Instant;
import java.time.OffsetDateTime;

public final class CacheRecord {
  public final Instant expiresAt;
  
  public final String name;
  
  public final PropertyScope scope;
  
  public final OffsetDateTime updatedAt;
  
  public final String value;
  
  /**
   * Arguments run name, updatedAt, expiresAt, value, scope, and the cursor readers pass them in
   * this order.
   */
  public CacheRecord(String paramString1, OffsetDateTime paramOffsetDateTime, Instant paramInstant, String paramString2, PropertyScope paramPropertyScope) {
    this.name = paramString1;
    this.updatedAt = paramOffsetDateTime;
    this.expiresAt = paramInstant;
    this.value = paramString2;
    this.scope = paramPropertyScope;
  }

  /**
   * Builds the row for a property, stamped with the given update time.
   */
  public CacheRecord(app.model.Property<String> property, OffsetDateTime updatedAt) {
    this(property.getName(), updatedAt, property.getExpiration(), property.getValue(), property.getScope());
  }
}
