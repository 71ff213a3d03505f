package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Model for additional OAuth request information
 */
@Generated(from = "OAuthRequestInfo", generator = "Immutables")
public final class OAuthRequestInfo implements OAuthRequestInfoSpec {
  public final String oauthUrl;

  public OAuthRequestInfo(OAuthRequestInfoBuilder builder) {
    this.oauthUrl = builder.oauthUrl;
  }

  /**
   * @return The value of the {@code oauthUrl} attribute
   */
  @Override
  public String getOauthUrl() {
    return oauthUrl;
  }

  /**
   * This instance is equal to all instances of {@code OAuthRequestInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OAuthRequestInfo
        && equalTo((OAuthRequestInfo) another);
  }

  private boolean equalTo(OAuthRequestInfo another) {
    return oauthUrl.equals(another.oauthUrl);
  }

  /**
   * Computes a hash code from attributes: {@code oauthUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + oauthUrl.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OAuthRequestInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OAuthRequestInfo");
    helper.omitNullValues();
    helper.add("oauthUrl", oauthUrl);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link OAuthRequestInfo OAuthRequestInfo} is created.
   * <p><em>{@code OAuthRequestInfoBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OAuthRequestInfo", generator = "Immutables")
  public static final class OAuthRequestInfoBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x1L;

    public String oauthUrl;
  }
}
