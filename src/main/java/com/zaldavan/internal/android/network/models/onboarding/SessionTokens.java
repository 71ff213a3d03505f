package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "SessionTokens", generator = "Immutables")
public final class SessionTokens implements OnboardingStep {
  public final String authenticatorName;
  public final ImmutableList tokens;

  public SessionTokens(SessionTokensBuilder builder) {
    this.authenticatorName = builder.authenticatorName;
    this.tokens = builder.tokens.build();
  }

  /**
   * @return The value of the {@code authenticatorName} attribute
   */
  @Override
  public String getToken() {
    return authenticatorName;
  }

  /**
   * @return The value of the {@code tokens} attribute
   */
  @Override
  public ImmutableList getPayload() {
    return tokens;
  }

  /**
   * This instance is equal to all instances of {@code SessionTokens} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SessionTokens
        && equalTo((SessionTokens) another);
  }

  private boolean equalTo(SessionTokens another) {
    return authenticatorName.equals(another.authenticatorName)
        && tokens.equals(another.tokens);
  }

  /**
   * Computes a hash code from attributes: {@code authenticatorName}, {@code tokens}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + authenticatorName.hashCode();
    h += (h << 5) + tokens.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SessionTokens} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SessionTokens");
    helper.omitNullValues();
    helper.add("authenticatorName", authenticatorName);
    helper.add("tokens", tokens);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link SessionTokens SessionTokens} is created.
   * <p><em>{@code SessionTokensBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SessionTokens", generator = "Immutables")
  public static final class SessionTokensBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x1L;

    public String authenticatorName;
    public final ImmutableList.Builder<RedactedCredentials> tokens = 
        new ImmutableList.Builder<>();

    public SessionTokensBuilder() {
    }
  }
}
