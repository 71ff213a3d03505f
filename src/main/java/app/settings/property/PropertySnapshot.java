/*
 * Builds, for each value type, a merged list of debug property values from four device snapshots
 * (cache, overrides, defaults and session lock) plus a registry of known properties. Each type's
 * getter runs collectInto once per source into a map keyed by property name, so one builder
 * gathers a name's value from every source. populate then attaches the matching registry entry,
 * and toSnapshotList builds the final immutable list. The getters are marked lazy, and the
 * generated subclass computes each list once and caches it.
 */
package app.settings.property;

import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;

import app.property.HydratedProperty;
import app.property.HydratedPropertyRegistry;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable(
   copy = false
)
public abstract class PropertySnapshot {
   /**
    * Builds one DebugPropertyValue per builder. A builder whose required bits are still set throws
    * IllegalStateException, and one with no value from any source fails the state check. The list
    * follows HashMap iteration order, so it isn't sorted by name.
    */
   public static ImmutableList toSnapshotList(HashMap map) {
      return ImmutableList.copyOf((Collection)map.values().stream().map(item -> {
         final DebugPropertyValue.Builder builder = (DebugPropertyValue.Builder) item;
         if (builder.initBits != 0L) {
            throw new IllegalStateException("Cannot build DebugPropertyValue, some of required attributes are not set [name]");
         }
         final DebugPropertyValue value = new DebugPropertyValue<>(builder);
         Preconditions.checkState(
               value.lockedValue != null
                     || value.cacheValue != null
                     || value.defaultValue != null
                     || value.overrideValue != null,
               "At least one snapshot value must be set!");
         return value;
      }).collect(Collectors.toList()));
   }

   public static void populate(HashMap map, ImmutableList properties) {
      // Registry properties whose name has no builder are skipped, and builders with no matching
      // registry entry get no property attached.
      properties.stream().forEach(item -> {
         HydratedProperty property = (HydratedProperty) item;
         DebugPropertyValue.Builder builder = (DebugPropertyValue.Builder) map.get(property.propertyName());
         if (builder != null) {
            builder.propertyName = property;
         }
      });
   }

   public abstract AbstractDevicePropertySnapshot getCacheSnapshot();

   public abstract AbstractDevicePropertySnapshot getDefaultSnapshot();

   public abstract AbstractDevicePropertySnapshot getOverrideSnapshot();

   public abstract HydratedPropertyRegistry getPropertyRegistry();

   public abstract AbstractDevicePropertySnapshot getSessionLockSnapshot();

   /**
    * Merges one source's snapshots into the map. For example, a name present in cache and defaults
    * yields one builder with cacheValue and defaultValue set and the other two left null. Because
    * each source writes its own field, the order of the calls across sources doesn't change the
    * result.
    */
   public final void collectInto(HashMap map, ImmutableMap values, ValueSource source) {
      values.values().stream().forEach(item -> {
         final com.zaldavan.internal.android.config.storage.overrides.PropertySnapshot snapshot =
               (com.zaldavan.internal.android.config.storage.overrides.PropertySnapshot) item;
         final String name = snapshot.getName();
         // One builder per property name collects values from every source.
         DebugPropertyValue.Builder builder = (DebugPropertyValue.Builder) map.get(name);
         if (builder == null) {
            builder = new DebugPropertyValue.Builder();
            // A null name throws here, and only when the first builder for that name is created.
            Objects.requireNonNull(name, "name");
            builder.name = name;
            // Marks the required name as set.
            builder.initBits = ~1L & builder.initBits;
         }
         // A later snapshot from the same source overwrites an earlier one.
         switch (source) {
            case CACHE:
               builder.cacheValue = snapshot;
               break;
            case OVERRIDES:
               builder.overrideValue = snapshot;
               break;
            case DEFAULTS:
               builder.defaultValue = snapshot;
               break;
            case SESSION:
               builder.lockedValue = snapshot;
               break;
         }
         // For an existing builder this put changes nothing; on the first sight of a name it
         // stores the new builder.
         map.put(name, builder);
      });
   }

   @Value.Lazy
   public ImmutableList<PropertyValue<Boolean>> getBooleanProperties() {
      HashMap map = new HashMap();
      // All four sources must be collected before populate runs, so that every name already has
      // its builder.
      this.collectInto(map, this.getCacheSnapshot().booleanMap(), ValueSource.CACHE);
      this.collectInto(map, this.getOverrideSnapshot().booleanMap(), ValueSource.OVERRIDES);
      this.collectInto(map, this.getDefaultSnapshot().booleanMap(), ValueSource.DEFAULTS);
      this.collectInto(map, this.getSessionLockSnapshot().booleanMap(), ValueSource.SESSION);
      populate(map, this.getPropertyRegistry().booleans());
      return toSnapshotList(map);
   }

   @Value.Lazy
   public ImmutableList<PropertyValue<Double>> getDoubleProperties() {
      HashMap map = new HashMap();
      this.collectInto(map, this.getCacheSnapshot().doubleMap(), ValueSource.CACHE);
      this.collectInto(map, this.getOverrideSnapshot().doubleMap(), ValueSource.OVERRIDES);
      this.collectInto(map, this.getDefaultSnapshot().doubleMap(), ValueSource.DEFAULTS);
      this.collectInto(map, this.getSessionLockSnapshot().doubleMap(), ValueSource.SESSION);
      populate(map, this.getPropertyRegistry().doubles());
      return toSnapshotList(map);
   }

   @Value.Lazy
   public ImmutableList<PropertyValue<Long>> getLongProperties() {
      HashMap map = new HashMap();
      this.collectInto(map, this.getCacheSnapshot().longMap(), ValueSource.CACHE);
      this.collectInto(map, this.getOverrideSnapshot().longMap(), ValueSource.OVERRIDES);
      this.collectInto(map, this.getDefaultSnapshot().longMap(), ValueSource.DEFAULTS);
      this.collectInto(map, this.getSessionLockSnapshot().longMap(), ValueSource.SESSION);
      populate(map, this.getPropertyRegistry().longs());
      return toSnapshotList(map);
   }

   @Value.Lazy
   public ImmutableList<PropertyValue<String>> getStringProperties() {
      HashMap map = new HashMap();
      this.collectInto(map, this.getCacheSnapshot().stringMap(), ValueSource.CACHE);
      this.collectInto(map, this.getOverrideSnapshot().stringMap(), ValueSource.OVERRIDES);
      this.collectInto(map, this.getDefaultSnapshot().stringMap(), ValueSource.DEFAULTS);
      this.collectInto(map, this.getSessionLockSnapshot().stringMap(), ValueSource.SESSION);
      populate(map, this.getPropertyRegistry().strings());
      return toSnapshotList(map);
   }
}
