package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;

@Generated(from = "DateRange", generator = "Immutables")
public final class ImmutableDateRange implements DateRange {
  public final String start;
  public final String end;

  public ImmutableDateRange(ImmutableDateRange.Builder builder) {
    if (builder.start == null || builder.end == null) {
      throw new IllegalStateException("Cannot build DateRange, some of required attributes are not set");
    }
    this.start = builder.start;
    this.end = builder.end;
  }

  /**
   * @return The value of the {@code start} attribute
   */
  @Override
  public String start() {
    return start;
  }

  /**
   * @return The value of the {@code end} attribute
   */
  @Override
  public String end() {
    return end;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDateRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableDateRange)) return false;
    ImmutableDateRange other = (ImmutableDateRange) another;
    return start.equals(other.start)
        && end.equals(other.end);
  }

  /**
   * Computes a hash code from attributes: {@code start}, {@code end}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = start.hashCode() + 172192 + 5381;
    return end.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code DateRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("DateRange");
    toStringHelper.omitNullValues();
    toStringHelper.add("start", start);
    toStringHelper.add("end", end);
    return toStringHelper.toString();
  }

  /**
   * Attribute values from which an {@link ImmutableDateRange ImmutableDateRange} is constructed.
   */
  @Generated(from = "DateRange", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3;

    public String start;
    public String end;
  }
}
