package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "SessionState", generator = "Immutables")
public final class SessionState implements OnboardingPayloadHolder {
  public final ImmutableList sessionTokens;

  public SessionState(SessionStateBuilder builder) {
    this.sessionTokens = builder.sessionTokens.build();
  }

  /**
   * @return The value of the {@code sessionTokens} attribute
   */
  @Override
  public ImmutableList getPayload() {
    return sessionTokens;
  }

  /**
   * This instance is equal to all instances of {@code SessionState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SessionState
        && equalTo((SessionState) another);
  }

  private boolean equalTo(SessionState another) {
    return sessionTokens.equals(another.sessionTokens);
  }

  /**
   * Computes a hash code from attributes: {@code sessionTokens}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + sessionTokens.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SessionState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SessionState");
    helper.omitNullValues();
    helper.add("sessionTokens", sessionTokens);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link SessionState SessionState} is created.
   * <p><em>{@code SessionStateBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SessionState", generator = "Immutables")
  public static final class SessionStateBuilder {
    public final ImmutableList.Builder<OnboardingStep> sessionTokens = 
        new ImmutableList.Builder<>();

    public SessionStateBuilder() {
    }
  }
}
