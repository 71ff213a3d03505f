package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersListCustomersResponse implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean changed = false;
    changed |= CustomerSettings.class == rawType;
    changed |= ImmutableListCustomersResponse.class == rawType;
    if (!changed) {
      return null;
    }
    return (TypeAdapter<T>) new ListCustomersResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersListCustomersResponse(ListCustomersResponse)";
  }

  @Generated(from = "ListCustomersResponse", generator = "Gsons")
  public static class ListCustomersResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<EcdCustomer> customerAdapter;

    public ListCustomersResponseTypeAdapter(Gson gson) {
      this.customerAdapter = gson.getAdapter(EcdCustomer.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the peeked token for a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableListCustomersResponse.Builder builder = new ImmutableListCustomersResponse.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
          case 't':
            if ("totalCount".equals(name)) {
              builder.totalCount = reader.nextInt();
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'c':
            if ("customers".equals(name)) {
              JsonToken peek = reader.peek();
              com.google.common.collect.ImmutableCollection.Builder collectionBuilder = builder.customers;
              // 1 is the peeked token for the start of a JSON array
              if (peek == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                  collectionBuilder.add(customerAdapter.read(reader));
                }
                reader.endArray();
              } else if (peek == JsonToken.NULL) {
                reader.nextNull();
              } else {
                collectionBuilder.add(customerAdapter.read(reader));
              }
              continue;
            }
            break;
          default:
            break;
        }
        reader.skipValue();
      }
      reader.endObject();
      // each bit still set in initBits is a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("totalCount");
        }
        String message = 
            "Cannot build ListCustomersResponse, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableListCustomersResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      CustomerSettings instance = (CustomerSettings) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      int totalCountValue = instance.getMembershipDaysBalance();
      writer.name("totalCount");
      writer.value(totalCountValue);
      com.google.common.collect.ImmutableList customersValue = instance.getNotificationState();
      writer.name("customers");
      writer.beginArray();
      com.google.common.collect.UnmodifiableListIterator iterator = customersValue.listIterator(0);
      while (iterator.hasNext()) {
        EcdCustomer element = (EcdCustomer) iterator.next();
        customerAdapter.write(writer, element);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
