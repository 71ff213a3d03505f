/*
 * Records string values by property and key in one shared table.
 */
package app.settings.property;

import app.property.HydratedProperty;

import com.google.common.collect.Table;
import com.google.common.collect.Tables;

import java.util.LinkedHashMap;

public final class PropertyRecorder {
   public static final Table RECORDER;

   static {
      // The LinkedHashMaps keep rows and columns in insertion order.
      RECORDER = Tables.synchronizedTable(Tables.newCustomTable(new LinkedHashMap(), LinkedHashMap::new));
   }

   public static void record(HydratedProperty<String> property, String key, String value) {
      // A put with the same property and key replaces the earlier value.
      RECORDER.put(property, key, value);
   }
}
