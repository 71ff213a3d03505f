package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "GetEcdTasksResponse", generator = "Immutables")
public final class GetEcdTasksResponseValue implements GetEcdTasksResponse {
  public final int totalCount;
  public final ImmutableList tasks;

  public GetEcdTasksResponseValue(GetEcdTasksResponseBuilder builder) {
    this.totalCount = builder.pageNumber;
    this.tasks = builder.filter.build();
  }

  /**
   * @return The value of the {@code totalCount} attribute
   */
  @Override
  public int getTotalCount() {
    return totalCount;
  }

  /**
   * @return The value of the {@code tasks} attribute
   */
  @Override
  public ImmutableList getTasks() {
    return tasks;
  }

  /**
   * This instance is equal to all instances of {@code GetEcdTasksResponseValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetEcdTasksResponseValue
        && equalTo((GetEcdTasksResponseValue) another);
  }

  private boolean equalTo(GetEcdTasksResponseValue another) {
    return totalCount == another.totalCount
        && tasks.equals(another.tasks);
  }

  /**
   * Computes a hash code from attributes: {@code totalCount}, {@code tasks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + totalCount;
    h = tasks.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code GetEcdTasksResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetEcdTasksResponse");
    helper.omitNullValues();
    helper.add("totalCount", totalCount);
    helper.add("tasks", tasks);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link GetEcdTasksResponseValue GetEcdTasksResponse}.
   */
  @Generated(from = "GetEcdTasksResponse", generator = "Immutables")
  public static final class GetEcdTasksResponseBuilder {
    public long initBits = 0x1L;

    public int pageNumber;
    public final com.google.common.collect.ImmutableList.Builder<EcdTask> filter = new com.google.common.collect.ImmutableList.Builder<>();
  }
}
