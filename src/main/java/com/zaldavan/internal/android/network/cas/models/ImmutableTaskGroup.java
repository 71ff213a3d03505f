package com.zaldavan.internal.android.network.cas.models;

import com.google.common.collect.ImmutableList;

import java.util.List;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "TaskGroup", generator = "Immutables")
public final class ImmutableTaskGroup implements AbstractTaskGroup {
  public final ImmutableList<AbstractTask> tasks;

  public ImmutableTaskGroup(ImmutableTaskGroup.Builder builder) {
    if ((builder.optBits & Builder.OPT_BIT_TASKS) != 0) {
      this.tasks = builder.tasks.build();
    } else {
      this.tasks = ImmutableList.copyOf(ImmutableList.of());
    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return tasks.
   */
  @Override
  public final List<AbstractTask> getTasks() {
    return tasks;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code TaskGroup} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableTaskGroup)) return false;
    ImmutableTaskGroup o = (ImmutableTaskGroup) another;
    return true
      && tasks.equals(o.tasks);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = tasks.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code TaskGroup} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TaskGroup");
    helper.omitNullValues();
    helper.add("tasks", tasks);
    return helper.toString();
  }

  @Generated(from = "TaskGroup", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_TASKS = 0x1L;
    public long optBits;

    public final ImmutableList.Builder<AbstractTask> tasks;

    public Builder() {
      tasks = new ImmutableList.Builder<>();
    }
  }
}
