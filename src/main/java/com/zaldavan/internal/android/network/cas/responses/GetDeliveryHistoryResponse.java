package com.zaldavan.internal.android.network.cas.responses;


import com.zaldavan.internal.android.network.cas.models.Batch;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

/**
 * JSON response schema of "get delivery history" CAS request.
 *
 * <p>Example response:
 *
 * <pre>
 * {
 *   "endOfHistory":true,
 *   "batches":[
 *     Batch,
 *     Batch
 *   ]
 * }
 * </pre>
 */
@Generated(from = "GetDeliveryHistoryResponse", generator = "Immutables")
@SuppressWarnings("all")
public final class
GetDeliveryHistoryResponse
    implements GetDeliveryHistoryResponseSpec {
  public final ImmutableList batches;
  public final boolean endOfHistory;

  public
  GetDeliveryHistoryResponse(GetDeliveryHistoryResponseBuilder builder) {
    this.batches = builder.batches.build();
    if ((builder.initBits & (1L << 0)) != 0) {
      this.endOfHistory = builder.endOfHistory;
    } else {
      this.endOfHistory = GetDeliveryHistoryResponseSpec.super.getEndOfHistory();
    }
  }

  /**
   * JSON response schema of "get delivery history" CAS request.
   *
   * <p>Example response:
   *
   * <pre>
   * {
   *   "endOfHistory":true,
   *   "batches":[
   *     Batch,
   *     Batch
   *   ]
   * }
   * </pre>
   *
   * @return The value of the {@code endOfHistory} attribute
   */
  @Override
  public final boolean
  getEndOfHistory() {
    return endOfHistory;
  }

  @Override
  public final ImmutableList
  getBatches() {
    return batches;
  }

  /**
   * This instance is equal to all instances of {@code GetDeliveryHistoryResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean
  equals(Object another) {
    if (this == another) return true;
    return another instanceof GetDeliveryHistoryResponse
        && equalTo((GetDeliveryHistoryResponse) another);
  }

  private boolean
  equalTo(GetDeliveryHistoryResponse another) {
    return batches.equals(another.batches)
        && endOfHistory == another.endOfHistory;
  }

  /**
   * Computes a hash code from attributes: {@code batches}, {@code endOfHistory}.
   * @return hashCode value
   */
  @Override
  public final int
  hashCode() {
    int h = 5381;
    h = batches.hashCode() + (h << 5) + h;
    return Boolean.hashCode(endOfHistory) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code GetDeliveryHistoryResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String
  toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetDeliveryHistoryResponse");
    helper.omitNullValues();
    helper.add("batches", batches);
    helper.add("endOfHistory", endOfHistory);
    return helper.toString();
  }

  @Generated(from = "GetDeliveryHistoryResponse", generator = "Immutables")
  public static final class GetDeliveryHistoryResponseBuilder {
    // Bit 0 is set once endOfHistory has been given.
    public long initBits;

    public boolean endOfHistory;
    public final ImmutableList.Builder<Batch> batches;

    public
    GetDeliveryHistoryResponseBuilder() {
      // Reading the static field makes sure the list class is initialised first.
      com.google.common.collect.UnmodifiableListIterator ignored = ImmutableList.of().listIterator();
      batches = new ImmutableList.Builder<>();
    }
  }
}
