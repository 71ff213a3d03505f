package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "UniquenessConstraintViolationInfo", generator = "Immutables")
public final class UniquenessConstraintViolationInfo implements OnboardingIdentifier {
  public final String conflictingStoreId;

  public UniquenessConstraintViolationInfo(UniquenessConstraintViolationInfoBuilder builder) {
    this.conflictingStoreId = builder.conflictingStoreId;
  }

  /**
   * @return The value of the {@code conflictingStoreId} attribute
   */
  @Override
  public String getIdentifier() {
    return conflictingStoreId;
  }

  /**
   * This instance is equal to all instances of {@code UniquenessConstraintViolationInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UniquenessConstraintViolationInfo
        && equalTo((UniquenessConstraintViolationInfo) another);
  }

  private boolean equalTo(UniquenessConstraintViolationInfo another) {
    return conflictingStoreId.equals(another.conflictingStoreId);
  }

  /**
   * Computes a hash code from attributes: {@code conflictingStoreId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + conflictingStoreId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UniquenessConstraintViolationInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("UniquenessConstraintViolationInfo");
    helper.omitNullValues();
    helper.add("conflictingStoreId", conflictingStoreId);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link UniquenessConstraintViolationInfo UniquenessConstraintViolationInfo} is created.
   * <p><em>{@code UniquenessConstraintViolationInfoBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UniquenessConstraintViolationInfo", generator = "Immutables")
  public static final class UniquenessConstraintViolationInfoBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x1L;

    public String conflictingStoreId;
  }
}
