package app.settings.property;

import app.property.HydratedPropertyRegistry;

import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;


import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
   from = "DebugPropertySnapshot",
   generator = "Immutables"
)
public final class DebugPropertySnapshot extends PropertySnapshot {
   public final AbstractDevicePropertySnapshot cacheSnapshot;
   public final AbstractDevicePropertySnapshot overrideSnapshot;
   public final AbstractDevicePropertySnapshot defaultSnapshot;
   public final AbstractDevicePropertySnapshot sessionLockSnapshot;
   public transient ImmutableList<PropertyValue<Boolean>> booleanCache;
   public transient ImmutableList<PropertyValue<Double>> doubleCache;
   public transient ImmutableList<PropertyValue<Long>> longCache;
   public transient ImmutableList<PropertyValue<String>> stringCache;
   public final HydratedPropertyRegistry propertyRegistry;
   public volatile transient long lazyBits;

   public DebugPropertySnapshot(DebugPropertySnapshot.Builder builder) {
      this.propertyRegistry = builder.propertyRegistry;
      this.cacheSnapshot = builder.cacheSnapshot;
      this.overrideSnapshot = builder.overrideSnapshot;
      this.defaultSnapshot = builder.defaultSnapshot;
      this.sessionLockSnapshot = builder.sessionLockSnapshot;
   }

   @Override
   public final AbstractDevicePropertySnapshot getCacheSnapshot() {
      return this.cacheSnapshot;
   }

   @Override
   public final AbstractDevicePropertySnapshot getDefaultSnapshot() {
      return this.defaultSnapshot;
   }

   @Override
   public final ImmutableList<PropertyValue<Boolean>> getBooleanProperties() {
      if((this.lazyBits & 1L) == 0L) {
         synchronized(this) {
            if((this.lazyBits & 1L) == 0L) {
               ImmutableList properties = super.getBooleanProperties();
               Objects.requireNonNull(properties, "booleanProperties");
               this.booleanCache = properties;
               this.lazyBits |= 1L;
            }
         }
      }

      return this.booleanCache;
   }

   @Override
   public final ImmutableList<PropertyValue<Double>> getDoubleProperties() {
      if((this.lazyBits & 4L) == 0L) {
         synchronized(this) {
            if((this.lazyBits & 4L) == 0L) {
               ImmutableList properties = super.getDoubleProperties();
               Objects.requireNonNull(properties, "doubleProperties");
               this.doubleCache = properties;
               this.lazyBits |= 4L;
            }
         }
      }

      return this.doubleCache;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof DebugPropertySnapshot)) {
         equal = false;
      } else {
         DebugPropertySnapshot snapshot = (DebugPropertySnapshot)other;
         if(!(this.propertyRegistry.equals(snapshot.propertyRegistry) && this.cacheSnapshot.equals(snapshot.cacheSnapshot) && this.overrideSnapshot.equals(snapshot.overrideSnapshot) && this.defaultSnapshot.equals(snapshot.defaultSnapshot) && this.sessionLockSnapshot.equals(snapshot.sessionLockSnapshot))) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final ImmutableList<PropertyValue<Long>> getLongProperties() {
      if((this.lazyBits & 2L) == 0L) {
         synchronized(this) {
            if((this.lazyBits & 2L) == 0L) {
               ImmutableList properties = super.getLongProperties();
               Objects.requireNonNull(properties, "longProperties");
               this.longCache = properties;
               this.lazyBits |= 2L;
            }
         }
      }

      return this.longCache;
   }

   @Override
   public final AbstractDevicePropertySnapshot getOverrideSnapshot() {
      return this.overrideSnapshot;
   }

   @Override
   public final HydratedPropertyRegistry getPropertyRegistry() {
      return this.propertyRegistry;
   }

   @Override
   public final int hashCode() {
      int hash = this.propertyRegistry.hashCode() + 172192 + 5381;
      int hash1 = this.cacheSnapshot.hashCode() + (hash << 5) + hash;
      int hash2 = this.overrideSnapshot.hashCode() + (hash1 << 5) + hash1;
      int hash3 = this.defaultSnapshot.hashCode() + (hash2 << 5) + hash2;
      return this.sessionLockSnapshot.hashCode() + (hash3 << 5) + hash3;
   }

   @Override
   public final AbstractDevicePropertySnapshot getSessionLockSnapshot() {
      return this.sessionLockSnapshot;
   }

   @Override
   public final ImmutableList<PropertyValue<String>> getStringProperties() {
      if((this.lazyBits & 8L) == 0L) {
         synchronized(this) {
            if((this.lazyBits & 8L) == 0L) {
               ImmutableList properties = super.getStringProperties();
               Objects.requireNonNull(properties, "stringProperties");
               this.stringCache = properties;
               this.lazyBits |= 8L;
            }
         }
      }

      return this.stringCache;
   }

   @Override
   public final String toString() {
      MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("DebugPropertySnapshot");
      builder.omitNullValues();
      builder.add("propertyRegistry", this.propertyRegistry);
      builder.add("cacheSnapshot", this.cacheSnapshot);
      builder.add("overrideSnapshot", this.overrideSnapshot);
      builder.add("defaultSnapshot", this.defaultSnapshot);
      builder.add("sessionLockSnapshot", this.sessionLockSnapshot);
      return builder.toString();
   }

   @Generated(
      from = "DebugPropertySnapshot",
      generator = "Immutables"
   )
   public static final class Builder {
      public long requiredBits = 31L;
      public HydratedPropertyRegistry propertyRegistry;
      public AbstractDevicePropertySnapshot cacheSnapshot;
      public AbstractDevicePropertySnapshot overrideSnapshot;
      public AbstractDevicePropertySnapshot defaultSnapshot;
      public AbstractDevicePropertySnapshot sessionLockSnapshot;

   }
}
