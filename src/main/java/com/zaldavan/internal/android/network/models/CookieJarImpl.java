package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import app.collections.HashUtil;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/** An immutable implementation of {@link CookieJar}. */
@Generated(from = "CheckPasswordStrengthResponse", generator = "Immutables")
public final class CookieJarImpl implements CookieJar {
  public final ImmutableList violations;

  public CookieJarImpl(CookieJarImpl.Builder builder) {
    this.violations = builder.violations.build();
  }

  @Override
  public final ImmutableList getViolations() {
    return violations;
  }

  /** A builder for {@link CookieJarImpl}. */
  @Generated(from = "CheckPasswordStrengthResponse", generator = "Immutables")
  public static final class Builder {
    public final ImmutableList.Builder<CookieJar.PasswordStrengthViolation> violations;

    public Builder() {
      UnmodifiableListIterator empty = ImmutableList.of().listIterator();
      violations = new ImmutableList.Builder<>();
    }
  }

  /**
   * This instance is equal to all instances of {@code CookieJarImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CookieJarImpl
        && equalTo((CookieJarImpl) another);
  }

  private boolean equalTo(CookieJarImpl another) {
    return violations.equals(another.violations);
  }

  /**
   * Computes a hash code from attributes: {@code violations}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    return HashUtil.combine(violations, 172192, 5381);
  }

  /**
   * Prints the immutable value {@code CheckPasswordStrengthResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CheckPasswordStrengthResponse");
    helper.omitNullValues();
    helper.add("violations", violations);
    return helper.toString();
  }
}
