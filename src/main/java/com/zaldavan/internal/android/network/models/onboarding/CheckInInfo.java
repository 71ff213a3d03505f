package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "CheckInInfo", generator = "Immutables")
public final class CheckInInfo implements IdentifierPair {
  public final String courierCheckInInstructions;
  public final String pickUpInstructions;

  public CheckInInfo(CheckInInfoBuilder builder) {
    this.courierCheckInInstructions = builder.courierCheckInInstructions;
    this.pickUpInstructions = builder.pickUpInstructions;
  }

  /**
   * @return The value of the {@code courierCheckInInstructions} attribute
   */
  @Override
  public String getFirst() {
    return courierCheckInInstructions;
  }

  /**
   * @return The value of the {@code pickUpInstructions} attribute
   */
  @Override
  public String getSecond() {
    return pickUpInstructions;
  }

  /**
   * This instance is equal to all instances of {@code CheckInInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CheckInInfo
        && equalTo((CheckInInfo) another);
  }

  private boolean equalTo(CheckInInfo another) {
    return courierCheckInInstructions.equals(another.courierCheckInInstructions)
        && pickUpInstructions.equals(another.pickUpInstructions);
  }

  /**
   * Computes a hash code from attributes: {@code courierCheckInInstructions}, {@code pickUpInstructions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + courierCheckInInstructions.hashCode();
    h += (h << 5) + pickUpInstructions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckInInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CheckInInfo");
    helper.omitNullValues();
    helper.add("courierCheckInInstructions", courierCheckInInstructions);
    helper.add("pickUpInstructions", pickUpInstructions);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link CheckInInfo CheckInInfo} is created.
   * <p><em>{@code CheckInInfoBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CheckInInfo", generator = "Immutables")
  public static final class CheckInInfoBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x3L;

    public String courierCheckInInstructions;
    public String pickUpInstructions;
  }
}
