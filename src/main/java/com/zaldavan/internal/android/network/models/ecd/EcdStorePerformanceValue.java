package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.value.Generated;

@Generated(from = "EcdStorePerformance", generator = "Immutables")
public final class EcdStorePerformanceValue implements EcdStorePerformance {
  public final String storeId;
  public final String day;
  public final int eatersNew;
  public final int eatersNewFromEcd;
  public final int eatersNewFromOthers;
  public final int eatersOld;
  public final String extendJson;

  public EcdStorePerformanceValue(EcdStorePerformanceBuilder builder) {
    this.storeId = builder.storeId;
    this.day = builder.day;
    this.eatersNew = builder.eatersNew;
    this.eatersNewFromEcd = builder.eatersNewFromEcd;
    this.eatersNewFromOthers = builder.eatersNewFromOthers;
    this.eatersOld = builder.eatersOld;
    this.extendJson = builder.extendJson;
  }

  /**
   * @return The value of the {@code storeId} attribute
   */
  @Override
  public String getStoreId() {
    return storeId;
  }

  /**
   * @return The value of the {@code day} attribute
   */
  @Override
  public String getDay() {
    return day;
  }

  /**
   * @return The value of the {@code eatersNew} attribute
   */
  @Override
  public int getEatersNew() {
    return eatersNew;
  }

  /**
   * @return The value of the {@code eatersNewFromEcd} attribute
   */
  @Override
  public int getEatersNewFromEcd() {
    return eatersNewFromEcd;
  }

  /**
   * @return The value of the {@code eatersNewFromOthers} attribute
   */
  @Override
  public int getEatersNewFromOthers() {
    return eatersNewFromOthers;
  }

  /**
   * @return The value of the {@code eatersOld} attribute
   */
  @Override
  public int getEatersOld() {
    return eatersOld;
  }

  /**
   * @return The value of the {@code extendJson} attribute
   */
  @Override
  public String getExtendJson() {
    return extendJson;
  }

  /**
   * This instance is equal to all instances of {@code EcdStorePerformanceValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof EcdStorePerformanceValue
        && equalTo((EcdStorePerformanceValue) another);
  }

  private boolean equalTo(EcdStorePerformanceValue another) {
    return storeId.equals(another.storeId)
        && day.equals(another.day)
        && eatersNew == another.eatersNew
        && eatersNewFromEcd == another.eatersNewFromEcd
        && eatersNewFromOthers == another.eatersNewFromOthers
        && eatersOld == another.eatersOld
        && extendJson.equals(another.extendJson);
  }

  /**
   * Computes a hash code from attributes: {@code storeId}, {@code day}, {@code eatersNew}, {@code eatersNewFromEcd}, {@code eatersNewFromOthers}, {@code eatersOld}, {@code extendJson}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = storeId.hashCode() + (h << 5) + h;
    h = day.hashCode() + (h << 5) + h;
    h += (h << 5) + eatersNew;
    h += (h << 5) + eatersNewFromEcd;
    h += (h << 5) + eatersNewFromOthers;
    h += (h << 5) + eatersOld;
    h = extendJson.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code EcdStorePerformance} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("EcdStorePerformance");
    helper.omitNullValues();
    helper.add("storeId", storeId);
    helper.add("day", day);
    helper.add("eatersNew", eatersNew);
    helper.add("eatersNewFromEcd", eatersNewFromEcd);
    helper.add("eatersNewFromOthers", eatersNewFromOthers);
    helper.add("eatersOld", eatersOld);
    helper.add("extendJson", extendJson);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link EcdStorePerformanceValue EcdStorePerformance}.
   */
  @Generated(from = "EcdStorePerformance", generator = "Immutables")
  public static final class EcdStorePerformanceBuilder {
    public long initBits = 0x7fL;

    public String storeId;
    public String day;
    public int eatersNew;
    public int eatersNewFromEcd;
    public int eatersNewFromOthers;
    public int eatersOld;
    public String extendJson;
  }
}
