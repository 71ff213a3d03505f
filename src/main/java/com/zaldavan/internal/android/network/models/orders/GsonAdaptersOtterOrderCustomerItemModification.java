package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

@org.immutables.value.Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersOtterOrderCustomerItemModification implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class rawType = type.getRawType();
    if (rawType != MenuEntityReference.class && rawType != CustomerItemModificationImpl.class) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderCustomerItemModificationTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderCustomerItemModification(OtterOrderCustomerItemModification)";
  }

  @org.immutables.value.Generated(
      from = "OtterOrderCustomerItemModification",
      generator = "Gsons")
  public static class OtterOrderCustomerItemModificationTypeAdapter
      extends TypeAdapter {
      public final TypeAdapter<ZonedDateTime> createdAtAdapter;

      public final TypeAdapter<ItemsContainer> addedItemsContainerAdapter;

      public final TypeAdapter<ItemsContainer> adjustedItemsContainerAdapter;

      public final TypeAdapter<ItemsContainer> removedItemsContainerAdapter;

    public OtterOrderCustomerItemModificationTypeAdapter(final Gson gson) {
        this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
        this.addedItemsContainerAdapter = gson.getAdapter(ItemsContainer.class);
        this.adjustedItemsContainerAdapter = gson.getAdapter(ItemsContainer.class);
        this.removedItemsContainerAdapter = gson.getAdapter(ItemsContainer.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object object)
        throws IOException {
      final MenuEntityReference instance = (MenuEntityReference) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      final ZonedDateTime valueCreatedAt = instance.getCreatedAt();
        if (valueCreatedAt != null) {
          jsonWriter.name("createdAt");
          createdAtAdapter.write(jsonWriter, valueCreatedAt);
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("createdAt");
            jsonWriter.nullValue();
          }
        }
      final ItemsContainer valueMenu = instance.getMenu();
        if (valueMenu != null) {
            jsonWriter.name("addedItemsContainer");
            addedItemsContainerAdapter.write(jsonWriter, valueMenu);
        } else {
            if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("addedItemsContainer");
                jsonWriter.nullValue();
            }
        }
        final ItemsContainer valueItem = instance.getItem();
        if (valueItem != null) {
            jsonWriter.name("adjustedItemsContainer");
            adjustedItemsContainerAdapter.write(jsonWriter, valueItem);
        } else {
            if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("adjustedItemsContainer");
                jsonWriter.nullValue();
            }
        }
        final ItemsContainer valueCategory = instance.getCategory();
        if (valueCategory != null) {
            jsonWriter.name("removedItemsContainer");
            removedItemsContainerAdapter.write(jsonWriter, valueCategory);
        } else {
            if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("removedItemsContainer");
                jsonWriter.nullValue();
            }
        }
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      CustomerItemModificationImpl.ModificationBuilder builder =
          new CustomerItemModificationImpl.ModificationBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name.charAt(0)) {
          case 'c':
          {
            if ("createdAt".equals(_name)) {
              if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
              }
              builder.createdAt = createdAtAdapter.read(jsonReader);
              continue;
            }
            break;
          }
            case 'a':
            {
                if ("addedItemsContainer".equals(_name)) {
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        continue;
                    }
                    builder.addedItemsContainer = addedItemsContainerAdapter.read(jsonReader);
                    continue;
                }

                if ("adjustedItemsContainer".equals(_name)) {
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        continue;
                    }
                    builder.adjustedItemsContainer = adjustedItemsContainerAdapter.read(jsonReader);
                    continue;
                }
                break;
            }
            case 'r':
            {
                if ("removedItemsContainer".equals(_name)) {
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        continue;
                    }
                    builder.removedItemsContainer = removedItemsContainerAdapter.read(jsonReader);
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
      return new CustomerItemModificationImpl(builder);
    }
  }
}
