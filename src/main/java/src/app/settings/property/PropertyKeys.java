package app.settings.property;

import app.property.HydratedProperty;

import collect.view.HashKeyMap;
import collect.view.ImmutableMultimap;
import collect.view.KeyedMultimap;
import collect.view.Multimap;
import collect.view.Multimaps;
import collect.view.ValueList;

import json.JsonNames;

public final class PropertyKeys {
   public static final Multimap<HydratedProperty<?>, String> PROPERTY_KEYS;

   static {
      JsonNames.checkNonnegative(8, "expectedKeys");
      JsonNames.checkNonnegative(2, "expectedValuesPerKey");
      // Expected sizes of 8 keys and 2 values per key are checked as non-negative before the map
      // and value list are built.
      HashKeyMap keyMap = new HashKeyMap<>(8);
      ValueList values = new ValueList<>(2);
      KeyedMultimap keyedMultimap = new KeyedMultimap<>(keyMap, values);
      // PROPERTY_KEYS is shared static state, so reads and writes go through one synchronized
      // view.
      Multimap multimap = keyedMultimap;
      // an already wrapped or immutable multimap is used as it is
      PROPERTY_KEYS = !(multimap instanceof Multimaps.SynchronizedMultimap) && !(multimap instanceof ImmutableMultimap) ? new Multimaps.SynchronizedMultimap<>(keyedMultimap) : multimap;
   }
}
