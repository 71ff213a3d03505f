package com.zaldavan.internal.android.network.cas.responses;


import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "TosNeedsAcceptanceError", generator = "Immutables")
@SuppressWarnings("all")
public final class
TosNeedsAcceptanceError
    implements TosNeedsAcceptanceErrorSpec {
  public final String tosUrl;
  public final int latestTosVersion;

  public
  TosNeedsAcceptanceError(TosNeedsAcceptanceErrorBuilder builder) {
    this.tosUrl = builder.tosUrl;
    if ((builder.initBits & (1L << 0)) != 0) {
      this.latestTosVersion = builder.latestTosVersion;
    } else {
      this.latestTosVersion = TosNeedsAcceptanceErrorSpec.super.getLatestTosVersion();
    }
  }

  /**
   * @return The value of the {@code latestTosVersion} attribute
   */
  @Override
  public final int
  getLatestTosVersion() {
    return latestTosVersion;
  }

  /**
   * @return The value of the {@code tosUrl} attribute
   */
  @Override
  public final String
  getTosUrl() {
    return tosUrl;
  }

  /**
   * This instance is equal to all instances of {@code TosNeedsAcceptanceError} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean
  equals(Object another) {
    if (this == another) return true;
    return another instanceof TosNeedsAcceptanceError
        && equalTo((TosNeedsAcceptanceError) another);
  }

  private boolean
  equalTo(TosNeedsAcceptanceError another) {
    return Objects.equals(tosUrl, another.tosUrl)
        && latestTosVersion == another.latestTosVersion;
  }

  /**
   * Computes a hash code from attributes: {@code tosUrl}, {@code latestTosVersion}.
   * @return hashCode value
   */
  @Override
  public final int
  hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[] {tosUrl}) + (h << 5) + h;
    h += (h << 5) + latestTosVersion;
    return h;
  }

  /**
   * Prints the immutable value {@code TosNeedsAcceptanceError} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String
  toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("TosNeedsAcceptanceError");
    helper.omitNullValues();
    helper.add("tosUrl", tosUrl);
    helper.add("latestTosVersion", latestTosVersion);
    return helper.toString();
  }

  @Generated(from = "TosNeedsAcceptanceError", generator = "Immutables")
  public static final class TosNeedsAcceptanceErrorBuilder {
    // Bit 0 is set once latestTosVersion has been given.
    public long initBits;

    public String tosUrl;
    public int latestTosVersion;
  }
}
