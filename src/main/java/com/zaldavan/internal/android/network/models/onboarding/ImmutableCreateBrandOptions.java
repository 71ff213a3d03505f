package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "CreateBrandOptions", generator = "Immutables")
public final class ImmutableCreateBrandOptions implements CreateBrandOptions {
  public final String printTemplateId;

  public ImmutableCreateBrandOptions(CreateBrandOptionsBuilder builder) {
    this.printTemplateId = builder.printTemplateId;
  }

  /**
   * @return The value of the {@code printTemplateId} attribute
   */
  @Override
  public String getCode() {
    return printTemplateId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateBrandOptions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateBrandOptions
        && equalTo((ImmutableCreateBrandOptions) another);
  }

  private boolean equalTo(ImmutableCreateBrandOptions another) {
    return printTemplateId.equals(another.printTemplateId);
  }

  /**
   * Computes a hash code from attributes: {@code printTemplateId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printTemplateId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ImmutableCreateBrandOptions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CreateBrandOptions");
    helper.omitNullValues();
    helper.add("printTemplateId", printTemplateId);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link ImmutableCreateBrandOptions ImmutableCreateBrandOptions} is created.
   * <p><em>{@code CreateBrandOptionsBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CreateBrandOptions", generator = "Immutables")
  public static final class CreateBrandOptionsBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x1L;

    public String printTemplateId;
  }
}
