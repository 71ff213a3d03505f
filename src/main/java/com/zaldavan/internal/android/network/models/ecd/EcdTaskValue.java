package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;
import java.util.Arrays;

@Generated(from = "EcdTask", generator = "Immutables")
public final class EcdTaskValue implements EcdTask {
  public final String taskId;
  public final String storeId;
  public final String taskDay;
  public final String taskJson;
  public final String status;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final ImmutableList performance;

  public EcdTaskValue(EcdTaskBuilder builder) {
    this.taskId = builder.taskId;
    this.storeId = builder.storeId;
    this.taskDay = builder.taskDay;
    this.taskJson = builder.taskJson;
    this.status = builder.status;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.performance = builder.performance.build();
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
   * @return The value of the {@code taskDay} attribute
   */
  @Override
  public String getTaskDay() {
    return taskDay;
  }

  /**
   * @return The value of the {@code taskJson} attribute
   */
  @Override
  public String getTaskJson() {
    return taskJson;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String getStatus() {
    return status;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @Override
  public ZonedDateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public ZonedDateTime getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code performance} attribute
   */
  @Override
  public ImmutableList getPerformance() {
    return performance;
  }

  /**
   * This instance is equal to all instances of {@code EcdTaskValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof EcdTaskValue
        && equalTo((EcdTaskValue) another);
  }

  private boolean equalTo(EcdTaskValue another) {
    return taskId.equals(another.taskId)
        && storeId.equals(another.storeId)
        && taskDay.equals(another.taskDay)
        && taskJson.equals(another.taskJson)
        && status.equals(another.status)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedAt, another.updatedAt)
        && performance.equals(another.performance);
  }

  /**
   * Computes a hash code from attributes: {@code taskId}, {@code storeId}, {@code taskDay}, {@code taskJson}, {@code status}, {@code createdAt}, {@code updatedAt}, {@code performance}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = taskId.hashCode() + (h << 5) + h;
    h = storeId.hashCode() + (h << 5) + h;
    h = taskDay.hashCode() + (h << 5) + h;
    h = taskJson.hashCode() + (h << 5) + h;
    h = status.hashCode() + (h << 5) + h;
    h = Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
    h = Arrays.hashCode(new Object[]{updatedAt}) + (h << 5) + h;
    h = performance.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code EcdTask} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("EcdTask");
    helper.omitNullValues();
    helper.add("taskId", taskId);
    helper.add("storeId", storeId);
    helper.add("taskDay", taskDay);
    helper.add("taskJson", taskJson);
    helper.add("status", status);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    helper.add("performance", performance);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link EcdTaskValue EcdTask}.
   */
  @Generated(from = "EcdTask", generator = "Immutables")
  public static final class EcdTaskBuilder {
    public long initBits = 0x1fL;

    public String taskId;
    public String storeId;
    public String taskDay;
    public String taskJson;
    public String status;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public final ImmutableList.Builder<EcdPerformance> performance = new ImmutableList.Builder<>();
  }
}
