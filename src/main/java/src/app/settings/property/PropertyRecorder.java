package app.settings.property;

import app.property.HydratedProperty;

import collect.view.MultimapImpl;
import collect.view.Multimaps;

import java.util.LinkedHashMap;

public final class PropertyRecorder {
   public static final Multimaps.SynchronizedTable RECORDER;

   static {
      // LinkedHashMap keeps properties in first-recorded order; the table is synchronized for
      // shared static use.
      RECORDER = new Multimaps.SynchronizedTable(new MultimapImpl(new LinkedHashMap(), new MultimapImpl.ValueFactory()));
   }

   public static void record(HydratedProperty<String> property, String key, String value) {
      RECORDER.put(property, key, value);
   }
}
