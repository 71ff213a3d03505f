package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;


@org.immutables.value.Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersOtterOrderCustomerItem implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class rawType = type.getRawType();
    if (rawType != OtterOrderCustomerItem.class && rawType != ImmutableOtterOrderCustomerItem.class) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderCustomerItemTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderCustomerItem(OtterOrderCustomerItem)";
  }

  @org.immutables.value.Generated(from = "OtterOrderCustomerItem", generator = "Gsons")
  public static class OtterOrderCustomerItemTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OrderItemDetail> orderItemDetailAdapter;

    public OtterOrderCustomerItemTypeAdapter(final Gson gson) {
      this.orderItemDetailAdapter = gson.getAdapter(OrderItemDetail.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object object) throws IOException {
      final OtterOrderCustomerItem instance = (OtterOrderCustomerItem) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("orderItemDetail");
      final OrderItemDetail value = instance.getAuthor();
      orderItemDetailAdapter.write(jsonWriter, value);
      final String value0 = instance.getText();
      if (value0 != null) {
        jsonWriter.name("packagingIdentifier");
        jsonWriter.value(value0);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("packagingIdentifier");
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
      ImmutableOtterOrderCustomerItem.CustomerItemBuilder builder =
          new ImmutableOtterOrderCustomerItem.CustomerItemBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name.charAt(0)) {
          case 'p':
          {
            if ("packagingIdentifier".equals(_name)) {
              if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
              }
              builder.packagingIdentifier = jsonReader.nextString();
              continue;
            }
            break;
          }
          case 'o':
          {
            if ("orderItemDetail".equals(_name)) {
              final OrderItemDetail value0 = orderItemDetailAdapter.read(jsonReader);
              Objects.requireNonNull(value0, "orderItemDetail");
              builder.orderItemDetail = value0;
              // The required attribute is now set.
              builder.initBits &= ~1L;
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
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("orderItemDetail");
        }
        String message = 
            "Cannot build OtterOrderCustomerItem, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOtterOrderCustomerItem(builder);
    }
  }
}
