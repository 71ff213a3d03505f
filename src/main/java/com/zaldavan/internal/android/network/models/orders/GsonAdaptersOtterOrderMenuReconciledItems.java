package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderMenuReconciledItems implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean matchedType = false;
    if (ItemsContainer.class == typeToken.getRawType()) {
      matchedType = true;
    } else if (OtterOrderMenuReconciledItems.class == typeToken.getRawType()) {
      matchedType = true;
    }
    if (matchedType) {
      return (TypeAdapter<T>) new OtterOrderMenuReconciledItemsTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderMenuReconciledItems(OtterOrderMenuReconciledItems)";
  }

  @Generated(from = "OtterOrderMenuReconciledItems", generator = "Gsons")
  public static class OtterOrderMenuReconciledItemsTypeAdapter extends TypeAdapter {
    public final TypeAdapter<StationItemGroup> itemAdapter;
    public final TypeAdapter<ModifierEntry> modifierAdapter;

    public OtterOrderMenuReconciledItemsTypeAdapter(Gson gson) {
      this.itemAdapter = gson.getAdapter(StationItemGroup.class);
      this.modifierAdapter = gson.getAdapter(ModifierEntry.class);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      ItemsContainer instance = (ItemsContainer) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writeItems(writer, instance);
      writeModifiers(writer, instance);
      writer.endObject();
    }

    private void writeItems(JsonWriter writer, ItemsContainer instance) throws IOException {
      List<StationItemGroup> value = instance.getItems();
      writer.name("items");
      writer.beginArray();
      for (StationItemGroup item : value) {
        this.itemAdapter.write(writer, item);
      }
      writer.endArray();
    }

    private void writeModifiers(JsonWriter writer, ItemsContainer instance) throws IOException {
      Map<String, ModifierEntry> value = instance.getModifiers();
      writer.name("modifiers");
      writer.beginObject();
      for (Map.Entry<String, ModifierEntry> entry : value.entrySet()) {
        writer.name(entry.getKey());
        ModifierEntry mapValElement = entry.getValue();
        this.modifierAdapter.write(writer, mapValElement);
      }
      writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      OtterOrderMenuReconciledItems.Builder builder = new OtterOrderMenuReconciledItems.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        char first = name.charAt(0);
        if (first == 'i' && "items".equals(name)) {
          readInItems(reader, builder);
        } else if (first == 'm' && "modifiers".equals(name)) {
          readInModifiers(reader, builder);
        } else {
          reader.skipValue();
        }
      }
      reader.endObject();
      return new OtterOrderMenuReconciledItems(builder);
    }

    private void readInModifiers(JsonReader reader, OtterOrderMenuReconciledItems.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean emptyModifier = true;
      reader.beginObject();
      while (reader.hasNext()) {
        builder.modifiersBuilder.put(reader.nextName(), this.modifierAdapter.read(reader));
        emptyModifier = false;
        builder.initBits |= 1L << 1;
      }
      if (emptyModifier) {
        builder.modifiersBuilder.putAll(java.util.Collections.<String, ModifierEntry>emptyMap());
        builder.initBits |= 1L << 1;
      }
      reader.endObject();
    }

    private void readInItems(JsonReader reader, OtterOrderMenuReconciledItems.Builder builder) throws IOException {
      boolean emptyItem = true;
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.itemsBuilder.add(this.itemAdapter.read(reader));
          emptyItem = false;
          builder.initBits |= 1L << 0;
        }
        reader.endArray();
      } else if (reader.peek() != JsonToken.NULL){
        builder.itemsBuilder.add(this.itemAdapter.read(reader));
        emptyItem = false;
        builder.initBits |= 1L << 0;
      } else {
        reader.nextNull();
      }
      if (emptyItem) {
        builder.itemsBuilder.addAll(java.util.Collections.<StationItemGroup>emptyList());
        builder.initBits |= 1L << 0;
      }
    }
  }
}
