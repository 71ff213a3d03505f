package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.value.Generated;

@Generated(from = "EcdPerformance", generator = "Immutables")
public final class EcdPerformanceValue implements EcdPerformance {
  public final String taskId;
  public final String storeId;
  public final String groupName;
  public final int eatersHits;
  public final PriceInfo boostedRevenue;
  public final int sentEatersNo;

  public EcdPerformanceValue(EcdPerformanceBuilder builder) {
    this.taskId = builder.taskId;
    this.storeId = builder.storeId;
    this.groupName = builder.groupName;
    this.eatersHits = builder.eatersHits;
    this.boostedRevenue = builder.boostedRevenue;
    this.sentEatersNo = builder.sentEatersNo;
  }

  /**
   * @return The value of the {@code taskId} attribute
   */
  @Override
  public String getTaskId() {
    return taskId;
  }

  /**
   * @return The value of the {@code storeId} attribute
   */
  @Override
  public String getStoreId() {
    return storeId;
  }

  /**
   * @return The value of the {@code groupName} attribute
   */
  @Override
  public String getGroupName() {
    return groupName;
  }

  /**
   * @return The value of the {@code eatersHits} attribute
   */
  @Override
  public int getEatersHits() {
    return eatersHits;
  }

  /**
   * @return The value of the {@code boostedRevenue} attribute
   */
  @Override
  public PriceInfo getBoostedRevenue() {
    return boostedRevenue;
  }

  /**
   * @return The value of the {@code sentEatersNo} attribute
   */
  @Override
  public int getSentEatersNo() {
    return sentEatersNo;
  }

  /**
   * This instance is equal to all instances of {@code EcdPerformanceValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof EcdPerformanceValue
        && equalTo((EcdPerformanceValue) another);
  }

  private boolean equalTo(EcdPerformanceValue another) {
    return taskId.equals(another.taskId)
        && storeId.equals(another.storeId)
        && groupName.equals(another.groupName)
        && eatersHits == another.eatersHits
        && boostedRevenue.equals(another.boostedRevenue)
        && sentEatersNo == another.sentEatersNo;
  }

  /**
   * Computes a hash code from attributes: {@code taskId}, {@code storeId}, {@code groupName}, {@code eatersHits}, {@code boostedRevenue}, {@code sentEatersNo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = taskId.hashCode() + (h << 5) + h;
    h = storeId.hashCode() + (h << 5) + h;
    h = groupName.hashCode() + (h << 5) + h;
    h += (h << 5) + eatersHits;
    h = boostedRevenue.hashCode() + (h << 5) + h;
    h += (h << 5) + sentEatersNo;
    return h;
  }

  /**
   * Prints the immutable value {@code EcdPerformance} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("EcdPerformance");
    helper.omitNullValues();
    helper.add("taskId", taskId);
    helper.add("storeId", storeId);
    helper.add("groupName", groupName);
    helper.add("eatersHits", eatersHits);
    helper.add("boostedRevenue", boostedRevenue);
    helper.add("sentEatersNo", sentEatersNo);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link EcdPerformanceValue EcdPerformance}.
   */
  @Generated(from = "EcdPerformance", generator = "Immutables")
  public static final class EcdPerformanceBuilder {
    public long initBits = 0x3fL;

    public String taskId;
    public String storeId;
    public String groupName;
    public int eatersHits;
    public PriceInfo boostedRevenue;
    public int sentEatersNo;
  }
}
