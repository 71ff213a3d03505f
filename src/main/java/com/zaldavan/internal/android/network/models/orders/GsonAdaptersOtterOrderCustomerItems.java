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

@org.immutables.value.Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersOtterOrderCustomerItems implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class rawType = type.getRawType();
    if (rawType != OrderNotes.class && rawType != OtterOrderCustomerItems.class) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderCustomerItemsTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderCustomerItems(OtterOrderCustomerItems)";
  }

  @org.immutables.value.Generated(from = "OtterOrderCustomerItems", generator = "Gsons")
  public static class OtterOrderCustomerItemsTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OtterOrderCustomerItem> itemAdapter;
    public final TypeAdapter<OtterOrderCustomerItem> modifierAdapter;

    public OtterOrderCustomerItemsTypeAdapter(final Gson gson) {
      this.itemAdapter = gson.getAdapter(OtterOrderCustomerItem.class);
      this.modifierAdapter = gson.getAdapter(OtterOrderCustomerItem.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object object)
        throws IOException {
      final OrderNotes instance = (OrderNotes) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      final List<OtterOrderCustomerItem> valueItems = instance.getNotes();
      jsonWriter.name("items");
      jsonWriter.beginArray();
      for (OtterOrderCustomerItem _item : valueItems) {
        itemAdapter.write(jsonWriter, _item);
      }
      jsonWriter.endArray();
      final Map<String, OtterOrderCustomerItem> valueModifiers = instance.getNotesByKey();
      jsonWriter.name("modifiers");
      jsonWriter.beginObject();
      for (Map.Entry<String, OtterOrderCustomerItem> _item : valueModifiers.entrySet()) {
        jsonWriter.name(_item.getKey());
        final OtterOrderCustomerItem value0 = _item.getValue();
        modifierAdapter.write(jsonWriter, value0);
      }
      jsonWriter.endObject();
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      OtterOrderCustomerItems.Builder builder =
          new OtterOrderCustomerItems.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name.charAt(0)) {
          case 'i':
          {
            if ("items".equals(_name)) {
              boolean _isEmpty = true;
              if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                  builder.itemsBuilder.add(itemAdapter.read(jsonReader));
                  builder.setFlags |= 1L;
                  _isEmpty = false;
                }
                jsonReader.endArray();
              } else if (jsonReader.peek() != JsonToken.NULL) {
                builder.itemsBuilder.add(itemAdapter.read(jsonReader));
                builder.setFlags |= 1L;
                _isEmpty = false;
              } else {
                jsonReader.nextNull();
              }
              if (_isEmpty) {
                final List<OtterOrderCustomerItem> _itemsEmptyList = Collections.emptyList();
                builder.itemsBuilder.addAll(_itemsEmptyList);
                builder.setFlags |= 1L;
              }
              continue;
            }
            break;
          }
          case 'm':
          {
            if ("modifiers".equals(_name)) {
              if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
              }
              jsonReader.beginObject();
              boolean _isEmpty0 = true;
              while (jsonReader.hasNext()) {
                builder.modifiersBuilder.put(jsonReader.nextName(), modifierAdapter.read(jsonReader));
                builder.setFlags |= 2L;
                _isEmpty0 = false;
              }
              if (_isEmpty0) {
                final Map<String, OtterOrderCustomerItem> _modifiersEmptyMap = Collections.emptyMap();
                builder.modifiersBuilder.putAll(_modifiersEmptyMap.entrySet());
                builder.setFlags |= 2L;
              }
              jsonReader.endObject();
              continue;
            }
            break;
          }
          default:
            break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new OtterOrderCustomerItems(builder);
    }
  }
}
