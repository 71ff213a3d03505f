package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link StoreSecret}.
 * <p>
 * Instances are created from a filled {@link ImmutableStoreContact.Builder}.
 */
@Generated(from = "StoreContact", generator = "Immutables")
public final class ImmutableStoreContact implements StoreContact {
  public final String phoneNumber;
  public final String email;
  public final String homePage;

  public ImmutableStoreContact(ImmutableStoreContact.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.email = builder.email;
    this.homePage = builder.homePage;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String getEmail() {
    return email;
  }

  /**
   * @return The value of the {@code homePage} attribute
   */
  @Override
  public String getHomePage() {
    return homePage;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreContact
        && equalTo((ImmutableStoreContact) another);
  }

  private boolean equalTo(ImmutableStoreContact another) {
    return phoneNumber.equals(another.phoneNumber)
        && email.equals(another.email)
        && homePage.equals(another.homePage);
  }

  /**
   * Computes a hash code from attributes: {@code phoneNumber}, {@code email}, {@code homePage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the start value 5381 shifted left by 5
    int h = phoneNumber.hashCode() + 172192 + 5381;
    h = email.hashCode() + (h << 5) + h;
    return homePage.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code StoreContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreContact");
    helper.omitNullValues();
    helper.add("homePage", homePage);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@link ImmutableStoreContact ImmutableStoreContact}.
   */
  @Generated(from = "StoreContact", generator = "Immutables")
  public static final class Builder {
    public String phoneNumber;
    public String email;
    public String homePage;
    // one bit for each required attribute that is not set yet
    public long initBits = 0x7L;
  }
}
