package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(
  from = "com.zaldavan.internal.android.network.models.ecd",
  generator = "Gsons"
)
public final class GsonAdaptersFindEcdCustomerResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(ProductEligibilitiesResponse.class == typeToken.getRawType()
        || EcdCustomerResponseValue.class == typeToken.getRawType())) {
      return null;
    }
    @SuppressWarnings("deprecation")
    TypeAdapter<?> _adapter = new FindEcdCustomerResponseTypeAdapter(gson);
    return (TypeAdapter<T>) _adapter;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersFindEcdCustomerResponse(FindEcdCustomerResponse)";
  }

  @Generated(
    from = "FindEcdCustomerResponse",
    generator = "Gsons"
  )
  public static class FindEcdCustomerResponseTypeAdapter extends TypeAdapter<ProductEligibilitiesResponse> {
    public final TypeAdapter<EcdCustomer> customerAdapter;

    public FindEcdCustomerResponseTypeAdapter(Gson gson) {
      this.customerAdapter = gson.getAdapter(EcdCustomer.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ProductEligibilitiesResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readFindEcdCustomerResponse(reader);
    }

    private ProductEligibilitiesResponse readFindEcdCustomerResponse(JsonReader reader) throws IOException {
      EcdCustomerResponseValue.FindEcdCustomerResponseBuilder builder = new EcdCustomerResponseValue.FindEcdCustomerResponseBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("customer".equals(name)) {
            EcdCustomer customerValue = customerAdapter.read(reader);
            Preconditions.checkNotNull(customerValue, "customer");
            builder.customer = customerValue;
            builder.initBits &= ~(1L << 0);
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      if (builder.initBits != 0) {
        List<String> attributes = new ArrayList<>();
        if ((builder.initBits & (1L << 0)) != 0) attributes.add("customer");
        throw new IllegalStateException("Cannot build FindEcdCustomerResponse, some of required attributes are not set " + attributes);
      }
      return new EcdCustomerResponseValue(builder);
    }

    @Override
    public final void write(JsonWriter writer, ProductEligibilitiesResponse instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("customer");
      customerAdapter.write(writer, instance.productEligibilities());
      writer.endObject();
    }
  }
}
