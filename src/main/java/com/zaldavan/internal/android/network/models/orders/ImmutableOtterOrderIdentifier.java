package com.zaldavan.internal.android.network.models.orders;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

/** Immutable implementation of {@link StringPair}.
 */
@Generated(from = "OtterOrderIdentifier", generator = "Immutables")
public final class ImmutableOtterOrderIdentifier
    extends StringPair
{
  public final String id;
  public final String displayId;

  public ImmutableOtterOrderIdentifier(
      OtterOrderIdentifierBuilder builder)
  {
    if (builder.id != null) {
      this.lazyAttributes.id = builder.id;
      this.lazyAttributes.idState = 1;
    }
    if (builder.displayId != null) {
      this.lazyAttributes.displayId = builder.displayId;
      this.lazyAttributes.displayIdState = 1;
    }
    this.id = this.lazyAttributes.getId();
    this.displayId = this.lazyAttributes.getDisplayId();
    this.lazyAttributes = null;
  }
  
  public transient volatile OtterOrderIdentifierLazyAttributes lazyAttributes = new OtterOrderIdentifierLazyAttributes();
  
  /** Resolves attribute values during construction and detects initialization cycles. */
  @Generated(from = "OtterOrderIdentifier", generator = "Immutables")
  public final class OtterOrderIdentifierLazyAttributes {
    public String id;
    public String displayId;
    public byte idState = 0;
    public byte displayIdState = 0;
    
    public final String getDisplayId() {
      if (this.displayIdState == -1) {
        throw new IllegalStateException(describeInitCycle());
      }
      if (this.displayIdState == 0) {
        this.displayIdState = -1;
        this.displayId = ImmutableOtterOrderIdentifier.super.getDisplayId();
        this.displayIdState = 1;
      }
      return this.displayId;
    }
    
    public final String describeInitCycle() {
      List<String> attrs = new ArrayList<>();
      if (this.idState == -1) {
        attrs.add("id");
      }
      if (this.displayIdState == -1) {
        attrs.add("displayId");
      }
      return "Cannot build OtterOrderIdentifier, attribute initializers form cycle " + attrs;
    }
    
    public final String getId() {
      if (this.idState == -1) {
        throw new IllegalStateException(describeInitCycle());
      }
      if (this.idState == 0) {
        this.idState = -1;
        this.id = ImmutableOtterOrderIdentifier.super.getId();
        this.idState = 1;
      }
      return this.id;
    }
  }
  
  /**
   * @return The value of the {@code displayId} attribute
   */
  @Override
  public String getDisplayId() {
    OtterOrderIdentifierLazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null
        ? lazyAttributes.getDisplayId()
        : this.displayId;
  }
  
  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String getId() {
    OtterOrderIdentifierLazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null
        ? lazyAttributes.getId()
        : this.id;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableOtterOrderIdentifier} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableOtterOrderIdentifier)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderIdentifier other = (com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderIdentifier) another;
    return this.id.equals(other.id)
        && this.displayId.equals(other.displayId);
  }
  
  /**
   * Computes a hash code from attributes: {@code id}, {@code displayId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.id.hashCode();
    h += (h << 5) + this.displayId.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code OtterOrderIdentifier} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderIdentifier");
    helper.omitNullValues();
    helper.add("id", this.id);
    helper.add("displayId", this.displayId);
    return helper.toString();
  }
  
  /** Holds the attribute values passed to the {@link ImmutableOtterOrderIdentifier} constructor. */
  @Generated(from = "OtterOrderIdentifier", generator = "Immutables")
  public static final class OtterOrderIdentifierBuilder {
    public String id;
    public String displayId;
  }
}
