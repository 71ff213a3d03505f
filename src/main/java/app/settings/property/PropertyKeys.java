/*
 * Holds one process-wide multimap from a property to its string keys, where a single property may
 * map to several keys.
 */
package app.settings.property;

import app.property.HydratedProperty;

import com.google.common.collect.Multimap;
import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.Multimaps;

public final class PropertyKeys {
   public static final Multimap<HydratedProperty<?>, String> PROPERTY_KEYS;

   static {
      // Expected sizes of 8 keys and 2 values per key.
      Multimap multimap = MultimapBuilder.hashKeys(8).arrayListValues(2).build();
      // Each single call locks; iterating over its views needs manual synchronization.
      PROPERTY_KEYS = Multimaps.synchronizedMultimap(multimap);
   }
}
