/*
 * Holds one frozen set of device properties as four typed lists of name, value and scope entries
 * (boolean, long, double and string), with a lookup map per type, keyed by name and built on first
 * use. The static factory turns live Property collections into entries, loads them into the
 * generated builder, and returns either the new immutable value or the shared empty instance.
 */
package com.zaldavan.internal.android.config.storage.overrides;

import app.model.Property;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(singleton = true, copy = false)
public abstract class AbstractDevicePropertySnapshot {
  public abstract ImmutableList<PropertySnapshot<Boolean>> booleanProperties();

  public abstract ImmutableList<PropertySnapshot<Long>> longProperties();

  public abstract ImmutableList<PropertySnapshot<Double>> doubleProperties();

  public abstract ImmutableList<PropertySnapshot<String>> stringProperties();

  /**
   * The map is keyed by entry name, and Collectors.toMap throws IllegalStateException when two
   * entries share a name, for example "a"=true and "a"=false; the other three maps behave the same
   * way.
   */
  @Value.Lazy
  public ImmutableMap<String, PropertySnapshot<Boolean>> booleanMap() {
    return ImmutableMap.copyOf(
        booleanProperties().stream().collect(Collectors.toMap(PropertySnapshot::getName, Function.identity())));
  }

  @Value.Lazy
  public ImmutableMap<String, PropertySnapshot<Long>> longMap() {
    return ImmutableMap.copyOf(
        longProperties().stream().collect(Collectors.toMap(PropertySnapshot::getName, Function.identity())));
  }

  @Value.Lazy
  public ImmutableMap<String, PropertySnapshot<Double>> doubleMap() {
    return ImmutableMap.copyOf(
        doubleProperties().stream().collect(Collectors.toMap(PropertySnapshot::getName, Function.identity())));
  }

  @Value.Lazy
  public ImmutableMap<String, PropertySnapshot<String>> stringMap() {
    return ImmutableMap.copyOf(
        stringProperties().stream().collect(Collectors.toMap(PropertySnapshot::getName, Function.identity())));
  }

  public static ImmutableDevicePropertySnapshot of(
      Collection<Property<Boolean>> booleanProperties,
      Collection<Property<Long>> longProperties,
      Collection<Property<Double>> doubleProperties,
      Collection<Property<String>> stringProperties) {
    // Collecting into a Set drops exact duplicates (same name, value and scope) but keeps
    // same-named entries with different values, and the list order then follows set iteration
    // rather than input order; PropertySnapshot.of throws NullPointerException on a null name,
    // value or scope.
    Set<ImmutablePropertySnapshot<Boolean>> booleanSnapshots =
        booleanProperties.stream().map(PropertySnapshot::of).collect(Collectors.toSet());
    Set<ImmutablePropertySnapshot<Long>> longSnapshots =
        longProperties.stream().map(PropertySnapshot::of).collect(Collectors.toSet());
    Set<ImmutablePropertySnapshot<Double>> doubleSnapshots =
        doubleProperties.stream().map(PropertySnapshot::of).collect(Collectors.toSet());
    Set<ImmutablePropertySnapshot<String>> stringSnapshots =
        stringProperties.stream().map(PropertySnapshot::of).collect(Collectors.toSet());
    ImmutableDevicePropertySnapshot.DevicePropertySnapshotBuilder builder =
        new ImmutableDevicePropertySnapshot.DevicePropertySnapshotBuilder();
    builder.booleanProperties.addAll(booleanSnapshots);
    builder.longProperties.addAll(longSnapshots);
    builder.doubleProperties.addAll(doubleSnapshots);
    builder.stringProperties.addAll(stringSnapshots);
    ImmutableDevicePropertySnapshot snapshot = new ImmutableDevicePropertySnapshot(builder);
    // an equal snapshot is replaced by the shared singleton instance
    ImmutableDevicePropertySnapshot instance = ImmutableDevicePropertySnapshot.INSTANCE;
    // For example, four empty collections build a snapshot equal to INSTANCE, so the shared
    // instance is returned and the new one is dropped.
    return instance != null && instance.equalTo(snapshot) ? instance : snapshot;
  }
}
