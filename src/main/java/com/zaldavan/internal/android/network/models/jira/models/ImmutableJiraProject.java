package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraProject", generator = "Immutables")
public final class ImmutableJiraProject implements JiraProject {
  public final String key;

  public ImmutableJiraProject(ImmutableJiraProject.Builder builder) {
    this.key = builder.key;
  }

  @Override
  public String getKey() {
    return key;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJiraProject} that have
   * equal attribute values.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJiraProject
        && equalTo(0, (ImmutableJiraProject) another);
  }

  private boolean equalTo(int synthetic, ImmutableJiraProject another) {
    return key.equals(another.key);
  }

  /**
   * Computes a hash code from attributes: {@code key}.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraProject} with attribute values.
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("JiraProject");
    printer.omitNullValues();
    printer.add("key", key);
    return printer.toString();
  }

  /**
   * Attribute values for a new {@link ImmutableJiraProject}.
   */
  @Generated(from = "JiraProject", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public String key;
  }
}
