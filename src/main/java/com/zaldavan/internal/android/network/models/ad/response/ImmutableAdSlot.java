package com.zaldavan.internal.android.network.models.ad.response;



import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "AdSlot", generator = "Immutables")
public final class ImmutableAdSlot implements AdSlot {
  public final String name;
  public final ImmutableList<Ad> ads;

  public ImmutableAdSlot(Builder builder) {
    this.name = builder.name;
    this.ads = builder.ads.build();
  }

  /**
   * {@inheritDoc}
   *
   * <p> This field is required.
   */
  @Override
  public String name() {
    return name;
  }

  @Override
  public ImmutableList<Ad> getAds() {
    return ads;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdSlot
        && equalTo((ImmutableAdSlot) another);
  }

  private boolean equalTo(ImmutableAdSlot another) {
    return name.equals(another.name)
        && ads.equals(another.ads);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code ads}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 == 5381 << 5
    int h = name.hashCode() + 172192 + 5381;
    return ads.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code AdSlot} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AdSlot");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("ads", ads);
    return helper.toString();
  }

  /**
   * Mutable attribute values used to construct an {@link ImmutableAdSlot}.
   */
  @Generated(from = "AdSlot", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public String name;
    public final ImmutableList.Builder<Ad> ads;

    public Builder() {
      // unused read of the shared iterator
      com.google.common.collect.UnmodifiableListIterator itr = ImmutableList.of().listIterator();
      ads = new ImmutableList.Builder<>();
    }
  }
}
