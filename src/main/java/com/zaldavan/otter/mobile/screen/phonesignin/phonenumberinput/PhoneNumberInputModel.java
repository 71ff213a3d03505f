package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput;

import as.NullSafeEquals;
import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(
    from = "PhoneNumberInputViewModel.PhoneNumberInputModel",
    generator = "Immutables")
public final class PhoneNumberInputModel implements PhoneNumberInputViewModel.PhoneNumberInputState {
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
  public final boolean isLoading() {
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
          && NullSafeEquals.areEqual(phoneNumber, other.phoneNumber);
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
    return java.util.Arrays.hashCode(new Object[] {phoneNumber}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code PhoneNumberInputModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = new MoreObjects.ToStringHelper("PhoneNumberInputModel");
    helper.omitNullValues = true;
    helper.add("onLoading", onLoading);
    helper.add("isPhoneNumberValid", phoneNumberValid);
    helper.add("phoneNumber", phoneNumber);
    return helper.toString();
  }
}
