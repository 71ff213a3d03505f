/*
 * Models one property's value across four layers (session, override, cache and default) and
 * derives from them a sort order, the effective value and the layer that value is attributed to.
 * getEffectiveValue takes the first non-null layer in that order and getValue unwraps it, while
 * getSource may credit a session value to a lower layer holding an equal value. Any layer may be
 * null, but if all four are null these derived getters throw.
 */
package app.settings.property;

import app.property.HydratedProperty;

import com.zaldavan.internal.android.config.storage.overrides.PropertySnapshot;

import org.immutables.value.Value;

@Value.Immutable(
   copy = false
)
public abstract class PropertyValue<T> {
   public abstract PropertySnapshot<T> getCacheValue();

   public abstract PropertySnapshot<T> getDefaultValue();

   @Value.Derived
   public int getOrder() {
      // A missing property sorts with order 0; otherwise its code() is the order.
      HydratedProperty<T> property = this.getProperty();
      if(property == null) {
         return 0;
      }

      return property.code();
   }

   @Value.Derived
   public boolean hasSessionValue() {
      return this.getSessionValue() != null;
   }

   @Value.Derived
   public boolean hasDefaultValue() {
      return this.getDefaultValue() != null;
   }

   @Value.Derived
   public ValueSource getSource() {
      PropertySnapshot sessionValue = this.getSessionValue();
      PropertySnapshot overrideValue = this.getOverrideValue();
      PropertySnapshot cacheValue = this.getCacheValue();
      PropertySnapshot defaultValue = this.getDefaultValue();
      // DEFAULTS is the fallback: it remains when the session value matches the default but not
      // the override or cache, or when the default is the only layer set.
      ValueSource source = ValueSource.DEFAULTS;
      ValueSource cache = ValueSource.CACHE;
      ValueSource overrides = ValueSource.OVERRIDES;
      // With session 5: override 5 gives OVERRIDES; override 7 and cache 5 give CACHE; only
      // default 5 gives DEFAULTS; no match gives SESSION. Compared values must be non-null.
      if(sessionValue != null) {
         // a session value is attributed to the first layer holding the same value
         if(overrideValue != null && overrideValue.getValue().equals(sessionValue.getValue())) {
            source = overrides;
         } else if(cacheValue != null && cacheValue.getValue().equals(sessionValue.getValue())) {
            source = cache;
         } else if(defaultValue == null || !defaultValue.getValue().equals(sessionValue.getValue())) {
            source = ValueSource.SESSION;
         }

         return source;
      } else if(overrideValue != null) {
         // Without a session value, the source follows the same order as getEffectiveValue.
         source = overrides;
         return source;
      } else if(cacheValue != null) {
         source = cache;
         return source;
      } else if(defaultValue != null) {
         return source;
      } else {
         throw new IllegalStateException("At least one snapshot value must be set!");
      }
   }

   public abstract PropertySnapshot<T> getSessionValue();

   public abstract String getName();

   @Value.Derived
   public PropertySnapshot<T> getEffectiveValue() {
      PropertySnapshot sessionValue = this.getSessionValue();
      PropertySnapshot overrideValue = this.getOverrideValue();
      PropertySnapshot cacheValue = this.getCacheValue();
      PropertySnapshot defaultValue = this.getDefaultValue();
      // For example, override 7 and default 5 give override 7; defaultValue is reused as the
      // result, so the default wins only when the other three are null.
      if(sessionValue != null) {
         defaultValue = sessionValue;
      } else if(overrideValue != null) {
         defaultValue = overrideValue;
      } else if(cacheValue != null) {
         defaultValue = cacheValue;
      } else if(defaultValue == null) {
         throw new IllegalStateException("At least one snapshot value must be set!");
      }

      return defaultValue;
   }

   public abstract PropertySnapshot<T> getOverrideValue();

   public abstract HydratedProperty<T> getProperty();

   @Value.Derived
   public T getValue() {
      // Throws IllegalStateException through getEffectiveValue when no layer is set.
      return this.getEffectiveValue().getValue();
   }
}
