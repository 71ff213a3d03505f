package com.zaldavan.internal.android.config.storage.overrides;


import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link AbstractDevicePropertySnapshot}.
 */
@Generated(from = "DevicePropertySnapshot", generator = "Immutables")
public final class ImmutableDevicePropertySnapshot extends AbstractDevicePropertySnapshot {
  /** Shared snapshot without any properties. */
  public static final ImmutableDevicePropertySnapshot INSTANCE;

  public final ImmutableList booleanProperties;
  public final ImmutableList longProperties;
  public final ImmutableList doubleProperties;
  public final ImmutableList stringProperties;

  static {
    ImmutableDevicePropertySnapshot instance = new ImmutableDevicePropertySnapshot();
    ImmutableDevicePropertySnapshot existing = ImmutableDevicePropertySnapshot.INSTANCE;
    INSTANCE = existing != null && existing.equalTo(instance) ? existing : instance;
  }

  public ImmutableDevicePropertySnapshot(DevicePropertySnapshotBuilder builder) {
    this.booleanProperties = builder.booleanProperties.build();
    this.longProperties = builder.longProperties.build();
    this.doubleProperties = builder.doubleProperties.build();
    this.stringProperties = builder.stringProperties.build();
  }

  public ImmutableDevicePropertySnapshot() {
    this.booleanProperties = ImmutableList.of();
    this.longProperties = this.booleanProperties;
    this.doubleProperties = this.booleanProperties;
    this.stringProperties = this.booleanProperties;
  }

  /**
   * @return The value of the {@code booleanProperties} attribute
   */
  @Override
  public final ImmutableList<PropertySnapshot<Boolean>> booleanProperties() {
    return booleanProperties;
  }

  /**
   * @return The value of the {@code longProperties} attribute
   */
  @Override
  public final ImmutableList<PropertySnapshot<Long>> longProperties() {
    return longProperties;
  }

  /**
   * @return The value of the {@code doubleProperties} attribute
   */
  @Override
  public final ImmutableList<PropertySnapshot<Double>> doubleProperties() {
    return doubleProperties;
  }

  /**
   * @return The value of the {@code stringProperties} attribute
   */
  @Override
  public final ImmutableList<PropertySnapshot<String>> stringProperties() {
    return stringProperties;
  }

  public transient volatile long lazyInitFlags;

  private static final long BOOLEANMAP_LAZY_INIT_BIT = 0x1L;
  private static final long LONGMAP_LAZY_INIT_BIT = 0x2L;
  private static final long DOUBLEMAP_LAZY_INIT_BIT = 0x4L;
  private static final long STRINGMAP_LAZY_INIT_BIT = 0x8L;

  public transient ImmutableMap<String, PropertySnapshot<Boolean>> booleanMapCache;
  public transient ImmutableMap<String, PropertySnapshot<Long>> longMapCache;
  public transient ImmutableMap<String, PropertySnapshot<Double>> doubleMapCache;
  public transient ImmutableMap<String, PropertySnapshot<String>> stringMapCache;

  @Override
  public final ImmutableMap<String, PropertySnapshot<Boolean>> booleanMap() {
    if ((lazyInitFlags & BOOLEANMAP_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitFlags & BOOLEANMAP_LAZY_INIT_BIT) == 0) {
          ImmutableMap<String, PropertySnapshot<Boolean>> map = super.booleanMap();
          Objects.requireNonNull(map, "booleanMap");
          this.booleanMapCache = map;
          lazyInitFlags |= BOOLEANMAP_LAZY_INIT_BIT;
        }
      }
    }
    return booleanMapCache;
  }

  @Override
  public final ImmutableMap<String, PropertySnapshot<Long>> longMap() {
    if ((lazyInitFlags & LONGMAP_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitFlags & LONGMAP_LAZY_INIT_BIT) == 0) {
          ImmutableMap<String, PropertySnapshot<Long>> map = super.longMap();
          Objects.requireNonNull(map, "longMap");
          this.longMapCache = map;
          lazyInitFlags |= LONGMAP_LAZY_INIT_BIT;
        }
      }
    }
    return longMapCache;
  }

  @Override
  public final ImmutableMap<String, PropertySnapshot<Double>> doubleMap() {
    if ((lazyInitFlags & DOUBLEMAP_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitFlags & DOUBLEMAP_LAZY_INIT_BIT) == 0) {
          ImmutableMap<String, PropertySnapshot<Double>> map = super.doubleMap();
          Objects.requireNonNull(map, "doubleMap");
          this.doubleMapCache = map;
          lazyInitFlags |= DOUBLEMAP_LAZY_INIT_BIT;
        }
      }
    }
    return doubleMapCache;
  }

  @Override
  public final ImmutableMap<String, PropertySnapshot<String>> stringMap() {
    if ((lazyInitFlags & STRINGMAP_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitFlags & STRINGMAP_LAZY_INIT_BIT) == 0) {
          ImmutableMap<String, PropertySnapshot<String>> map = super.stringMap();
          Objects.requireNonNull(map, "stringMap");
          this.stringMapCache = map;
          lazyInitFlags |= STRINGMAP_LAZY_INIT_BIT;
        }
      }
    }
    return stringMapCache;
  }

  /**
   * This instance is equal to all instances of {@code
   * ImmutableDevicePropertySnapshot} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDevicePropertySnapshot
        && equalTo((ImmutableDevicePropertySnapshot) another);
  }

  public final boolean equalTo(ImmutableDevicePropertySnapshot another) {
    return booleanProperties.equals(another.booleanProperties)
        && longProperties.equals(another.longProperties)
        && doubleProperties.equals(another.doubleProperties)
        && stringProperties.equals(another.stringProperties);
  }

  /**
   * Computes a hash code from attributes: {@code booleanProperties}, {@code longProperties}, {@code
   * doubleProperties}, {@code stringProperties}.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + booleanProperties.hashCode();
    h += (h << 5) + longProperties.hashCode();
    h += (h << 5) + doubleProperties.hashCode();
    h += (h << 5) + stringProperties.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DevicePropertySnapshot} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DevicePropertySnapshot");
    helper.omitNullValues();
    helper.add("booleanProperties", booleanProperties);
    helper.add("longProperties", longProperties);
    helper.add("doubleProperties", doubleProperties);
    helper.add("stringProperties", stringProperties);
    return helper.toString();
  }

  /** Collects the attribute values for a new {@link ImmutableDevicePropertySnapshot ImmutableDevicePropertySnapshot}.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DevicePropertySnapshot", generator = "Immutables")
  public static final class DevicePropertySnapshotBuilder {
    public final ImmutableList.Builder<PropertySnapshot<Boolean>> booleanProperties = new ImmutableList.Builder<>();
    public final ImmutableList.Builder<PropertySnapshot<Long>> longProperties = new ImmutableList.Builder<>();
    public final ImmutableList.Builder<PropertySnapshot<Double>> doubleProperties = new ImmutableList.Builder<>();
    public final ImmutableList.Builder<PropertySnapshot<String>> stringProperties = new ImmutableList.Builder<>();

    public DevicePropertySnapshotBuilder() {
    }
  }
}
