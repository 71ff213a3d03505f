package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "StickerTicketRequestInfo",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class StickerTicketRequestInfo
    implements com.zaldavan.internal.android.network.models.StickerTicketRequest {
  public final String itemName;
  public final int count;

  public StickerTicketRequestInfo(String itemName, int count) {
    Objects.requireNonNull(itemName, "itemName");
    this.itemName = itemName;
    this.count = count;
  }

  public StickerTicketRequestInfo(StickerTicketRequestInfoBuilder builder) {
    this.itemName = builder.itemName;
    // count falls back to 1 unless it was set on the builder
    if ((builder.setBits & 0x1L) != 0L) {
      this.count = builder.count;
    } else {
      this.count = 1;
    }
  }

  @Override
  public String getName() {
    return itemName;
  }

  @Override
  public int count() {
    return count;
  }

  /**
   * This instance is equal to all instances of {@code StickerTicketRequestInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StickerTicketRequestInfo
        && equalTo(0, (StickerTicketRequestInfo) another);
  }

  private boolean equalTo(int synthetic, StickerTicketRequestInfo another) {
    return itemName.equals(another.itemName)
        && count == another.count;
  }

  /**
   * Computes a hash code from attributes: {@code itemName}, {@code count}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + itemName.hashCode();
    h += (h << 5) + count;
    return h;
  }

  /**
   * Prints the immutable value {@code StickerTicketRequestInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("StickerTicketRequestInfo");
    helper.omitNullValues();
    helper.add("itemName", itemName);
    helper.add("count", count);
    return helper.toString();
  }

  @Generated(
      from = "StickerTicketRequestInfo",
      generator = "Immutables")
  public static final class StickerTicketRequestInfoBuilder {
    public String itemName;
    public long setBits;
    public int count;
    public long initBits = 0x1L;
  }
}
