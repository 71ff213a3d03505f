package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput;

import com.google.common.base.MoreObjects;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "PhoneNumberInputViewModel.PhoneNumberInputModel",
    generator = "Immutables")
public final class PhoneNumberInputModel implements PhoneNumberInputViewModel.PhoneNumberInputModel {
  public final boolean onLoading;
  public final boolean phoneNumberValid;
  public final String phoneNumber;

  public PhoneNumberInputModel(
      String phoneNumber,
      boolean onLoading,
      boolean isPhoneNumberValid) {
    this.onLoading = onLoading;
    this.phoneNumberValid = isPhoneNumberValid;
    this.phoneNumber = phoneNumber;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public final String phoneNumber() {
    return phoneNumber;
  }

  /**
   * @return The value of the {@code onLoading} attribute
   */
  @Override
  public final boolean onLoading() {
    return onLoading;
  }

  /**
   * @return The value of the {@code isPhoneNumberValid} attribute
   */
  @Override
  public final boolean isPhoneNumberValid() {
    return phoneNumberValid;
  }

  /**
   * This instance is equal to all instances of {@code PhoneNumberInputModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof PhoneNumberInputModel) {
      PhoneNumberInputModel other = (PhoneNumberInputModel) another;
      return onLoading == other.onLoading
          && phoneNumberValid == other.phoneNumberValid
          && Objects.equals(phoneNumber, other.phoneNumber);
    }
    return false;
  }

  /**
   * Computes a hash code from attributes: {@code onLoading}, {@code isPhoneNumberValid}, {@code phoneNumber}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = Boolean.hashCode(onLoading) + 172192 + 5381;
    h = Boolean.hashCode(phoneNumberValid) + (h << 5) + h;
    return Objects.hashCode(phoneNumber) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code PhoneNumberInputModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PhoneNumberInputModel");
    helper.omitNullValues();
    helper.add("onLoading", onLoading);
    helper.add("isPhoneNumberValid", phoneNumberValid);
    helper.add("phoneNumber", phoneNumber);
    return helper.toString();
  }

  /**
   * Copy of this value with onLoading replaced; the same instance when the value is unchanged.
   */
  public final PhoneNumberInputModel withOnLoading(boolean value) {
    if (this.onLoading == value) return this;
    return new PhoneNumberInputModel(this.phoneNumber, value, this.phoneNumberValid);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of {@code PhoneNumberInputModel}; onLoading and isPhoneNumberValid are required.
   */
  @Generated(from = "PhoneNumberInputViewModel.PhoneNumberInputModel", generator = "Immutables")
  public static final class Builder {
    private long initBits = 0x3L;
    private String phoneNumber;
    private boolean onLoading;
    private boolean isPhoneNumberValid;

    public final Builder from(PhoneNumberInputViewModel.PhoneNumberInputModel instance) {
      Objects.requireNonNull(instance, "instance");
      String phoneNumberValue = instance.phoneNumber();
      if (phoneNumberValue != null) {
        phoneNumber(phoneNumberValue);
      }
      onLoading(instance.onLoading());
      isPhoneNumberValid(instance.isPhoneNumberValid());
      return this;
    }

    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public final Builder onLoading(boolean onLoading) {
      this.onLoading = onLoading;
      initBits &= ~0x1L;
      return this;
    }

    public final Builder isPhoneNumberValid(boolean isPhoneNumberValid) {
      this.isPhoneNumberValid = isPhoneNumberValid;
      initBits &= ~0x2L;
      return this;
    }

    public PhoneNumberInputModel build() {
      if (initBits != 0) {
        throw new IllegalStateException("Cannot build PhoneNumberInputModel, some of required attributes are not set");
      }
      return new PhoneNumberInputModel(phoneNumber, onLoading, isPhoneNumberValid);
    }
  }
}
