package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(
   from = "com.zaldavan.internal.android.network.models.orders",
   generator = "Gsons"
)
public final class GsonAdaptersOtterOrderItemModifier implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ModifierEntry.class != rawType && ImmutableOtterOrderItemModifier.class != rawType) return null;
    Object _res = (TypeAdapter<T>) new OtterOrderItemModifierTypeAdapter(gson);
    return (TypeAdapter<T>) _res;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderItemModifier(OtterOrderItemModifier)";
  }

  @Generated(
     from = "OtterOrderItemModifier",
     generator = "Gsons"
  )
  public static class OtterOrderItemModifierTypeAdapter
      extends TypeAdapter<ModifierEntry> {
    public final TypeAdapter<PricedItem> stationItemDetailAdapter;

    public OtterOrderItemModifierTypeAdapter(Gson gson) {
      this.stationItemDetailAdapter = gson.getAdapter(PricedItem.class);
    }

    @Override
    public final void write(JsonWriter out, ModifierEntry value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String sectionNameValue = value.getSectionName();
        if (sectionNameValue != null) {
          out.name("sectionName");
          out.value(sectionNameValue);
        } else  if (out.getSerializeNulls()) {
          out.name("sectionName");
          out.nullValue();
        }
      }
      {
        PricedItem stationItemDetailValue = value.getStationItemDetail();
        if (stationItemDetailValue != null) {
          out.name("stationItemDetail");
          stationItemDetailAdapter.write(out, stationItemDetailValue);
        } else  if (out.getSerializeNulls()) {
          out.name("stationItemDetail");
          out.nullValue();
        }
      }
      {
        com.google.common.collect.ImmutableList list = value.getModifierStationItemIds();
        out.name("modifierStationItemIds");
        out.beginArray();
        for (com.google.common.collect.UnmodifiableListIterator it = list.listIterator(0); it.hasNext();) {
          out.value((String) it.next());
        }
        out.endArray();
      }
      out.endObject();
    }

    @Override
    public final ModifierEntry read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderItemModifier.OtterOrderItemModifierBuilder builder = new ImmutableOtterOrderItemModifier.OtterOrderItemModifierBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("sectionName".equals(name)) {
            _readSectionName(in, builder);
            continue;
          }
          if ("stationItemDetail".equals(name)) {
            _readStationItemDetail(in, builder);
            continue;
          }
          break;
        case 'm':
          if ("modifierStationItemIds".equals(name)) {
            _readModifierStationItemIds(in, builder);
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableOtterOrderItemModifier(builder);
    }

    private void _readStationItemDetail(JsonReader in, ImmutableOtterOrderItemModifier.OtterOrderItemModifierBuilder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      PricedItem stationItemDetailValue = stationItemDetailAdapter.read(in);
      builder.stationItemDetail = stationItemDetailValue;
    }

    private void _readSectionName(JsonReader in, ImmutableOtterOrderItemModifier.OtterOrderItemModifierBuilder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      String sectionNameValue = in.nextString();
      builder.sectionName = sectionNameValue;
    }

    private void _readModifierStationItemIds(JsonReader in, ImmutableOtterOrderItemModifier.OtterOrderItemModifierBuilder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.modifierStationItemIdsBuilder.add(in.nextString());
        }
        in.endArray();
        return;
      }
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.modifierStationItemIdsBuilder.add(in.nextString());
    }
  }
}
