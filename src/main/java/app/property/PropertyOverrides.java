/*
 * Collects hydrated property definitions for the four value types and appends the built-in long
 * properties. It keeps them both as a registry of lists and as maps from property name to default
 * Property. buildOverrides then hands the map values to a device property snapshot, so each
 * override carries its definition's default value with DEFAULT source. All state is fixed in the
 * constructor.
 */
package app.property;

import builtin.BuiltInLongProperty;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;
import com.zaldavan.internal.android.config.storage.overrides.ImmutableDevicePropertySnapshot;

import app.model.Property;

import java.util.Map;
import java.util.stream.Collectors;

public final class PropertyOverrides {
  public final ImmutableMap<String, Property<Boolean>> booleanValues;
  public final ImmutableMap<String, Property<Long>> longValues;
  public final ImmutableMap<String, Property<Double>> doubleValues;
  public final ImmutableMap<String, Property<String>> stringValues;

  public final ImmutableHydratedPropertyRegistry registry;

  public PropertyOverrides(
      ImmutableList booleans,
      ImmutableList longs,
      ImmutableList doubles,
      ImmutableList strings) {
    // 在传入的 long 属性之后追加内置的 long 属性
    ImmutableList.Builder longsBuilder = new ImmutableList.Builder<>();
    longsBuilder.addAll(longs);
    longsBuilder.add(BuiltInLongProperty.values());
    ImmutableList allLongs = longsBuilder.build();

    ImmutableHydratedPropertyRegistry.Builder builder = new ImmutableHydratedPropertyRegistry.Builder();
    (builder.booleans = new ImmutableList.Builder<>()).addAll(booleans);
    (builder.longs = new ImmutableList.Builder<>()).addAll(allLongs);
    (builder.doubles = new ImmutableList.Builder<>()).addAll(doubles);
    (builder.strings = new ImmutableList.Builder<>()).addAll(strings);
    // The registry keeps list order and any repeated entries, while the maps below are keyed by
    // property name.
    this.registry = new ImmutableHydratedPropertyRegistry(builder);

    // The maps are built from the same lists as the registry, so booleanValues and the other maps
    // always cover the same definitions, built-in longs included.
    this.booleanValues = toMap(booleans);
    this.longValues = toMap(allLongs);
    this.doubleValues = toMap(doubles);
    this.stringValues = toMap(strings);
  }

  /**
   * Keys each definition by propertyName() and maps it to toProperty(). Collectors.toMap throws
   * IllegalStateException when two definitions share a name, for example a passed-in long whose
   * name equals a built-in one. The result's order follows the collected map, not the list.
   */
  public static ImmutableMap toMap(ImmutableList props) {
    return ImmutableMap.copyOf(
        (Map) props
            .stream()
            .collect(Collectors.toMap(property -> ((HydratedProperty) property).propertyName(), property -> ((HydratedProperty) property).toProperty())));
  }

  /**
   * Passes only the default Property values to the snapshot; the name keys are not part of it.
   */
  public final ImmutableDevicePropertySnapshot buildOverrides() {
    return AbstractDevicePropertySnapshot.of(
        booleanValues.values(), longValues.values(), doubleValues.values(), stringValues.values());
  }
}
