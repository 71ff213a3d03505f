package com.zaldavan.internal.android.network.models.ecd;

import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "GetEcdTasksResponse", generator = "Immutables")
public final class GetEcdTasksResponseValue implements GetEcdTasksResponse {
  public final int totalCount;
  public final p1_2 tasks;

  public GetEcdTasksResponseValue(GetEcdTasksResponseBuilder builder) {
    this.totalCount = builder.pageNumber;
    this.tasks = builder.filter.f();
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
  public p1_2 getTasks() {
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
    h = ah.c_2.c(tasks, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code GetEcdTasksResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("GetEcdTasksResponse");
    helper.d = true;
    helper.a(totalCount, "totalCount");
    helper.c(tasks, "tasks");
    return helper.toString();
  }

  /**
   * Builds instances of type {@link GetEcdTasksResponseValue GetEcdTasksResponse}.
   */
  @Generated(from = "GetEcdTasksResponse", generator = "Immutables")
  public static final class GetEcdTasksResponseBuilder {
    public long initBits = 0x1L;

    public int pageNumber;
    public final iw.d0_2.a_2<EcdTask> filter = new iw.d0_2.a_2<>();
  }
}
