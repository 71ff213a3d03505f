package app.settings.property;

import com.zaldavan.internal.android.cloudprint.FieldExtractor;
import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;

import app.printer.bind.ScreenEventConsumer;
import app.property.HydratedPropertyRegistry;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable(
   copy = false
)
public abstract class PropertySnapshot {
   /**
    * Each builder becomes one list entry; the order follows HashMap iteration and is not stable.
    */
   public static ImmutableList toSnapshotList(HashMap map) {
      return ImmutableList.copyOf((Collection)map.values().stream().map(new FieldExtractor(8)).collect(Collectors.toList()));
   }

   public static void populate(HashMap map, ImmutableList properties) {
      // Only attaches properties to builders already in the map, so a registry property with no
      // value in any layer gets no entry.
      properties.stream().forEach(new SnapshotCollector(map, 0));
   }

   public abstract AbstractDevicePropertySnapshot getCacheSnapshot();

   public abstract AbstractDevicePropertySnapshot getDefaultSnapshot();

   public abstract AbstractDevicePropertySnapshot getOverrideSnapshot();

   public abstract HydratedPropertyRegistry getPropertyRegistry();

   public abstract AbstractDevicePropertySnapshot getSessionLockSnapshot();

   public final void collectInto(HashMap map, ImmutableMap values, ValueSource source) {
      // Each value of one layer goes to a consumer holding this snapshot, the shared map and its
      // source, so all four layers meet in one map.
      values.values().stream().forEach(new ScreenEventConsumer(3, this, map, source));
   }

   @Value.Lazy
   public ImmutableList<PropertyValue<Boolean>> getBooleanProperties() {
      HashMap map = new HashMap();
      this.collectInto(map, this.getCacheSnapshot().booleanMap(), ValueSource.CACHE);
      this.collectInto(map, this.getOverrideSnapshot().booleanMap(), ValueSource.OVERRIDES);
      this.collectInto(map, this.getDefaultSnapshot().booleanMap(), ValueSource.DEFAULTS);
      this.collectInto(map, this.getSessionLockSnapshot().booleanMap(), ValueSource.SESSION);
      // Must run after all four layers, because populate only fills builders that already exist.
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
      // Same layering, over the long maps.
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
      // Same layering, over the string maps.
      HashMap map = new HashMap();
      this.collectInto(map, this.getCacheSnapshot().stringMap(), ValueSource.CACHE);
      this.collectInto(map, this.getOverrideSnapshot().stringMap(), ValueSource.OVERRIDES);
      this.collectInto(map, this.getDefaultSnapshot().stringMap(), ValueSource.DEFAULTS);
      this.collectInto(map, this.getSessionLockSnapshot().stringMap(), ValueSource.SESSION);
      populate(map, this.getPropertyRegistry().strings());
      return toSnapshotList(map);
   }
}
