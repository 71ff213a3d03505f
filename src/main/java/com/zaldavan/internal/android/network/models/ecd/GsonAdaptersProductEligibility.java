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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersProductEligibility implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean changed = false;
    changed |= EcdProductSetting.class == rawType;
    changed |= ImmutableProductEligibility.class == rawType;
    if (!changed) {
      return null;
    }
    return (TypeAdapter<T>) new ProductEligibilityTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersProductEligibility(ProductEligibility)";
  }

  @Generated(from = "ProductEligibility", generator = "Gsons")
  public static class ProductEligibilityTypeAdapter extends TypeAdapter {
    public final TypeAdapter<EcdProductType> productTypeAdapter;

    public ProductEligibilityTypeAdapter(Gson gson) {
      this.productTypeAdapter = gson.getAdapter(EcdProductType.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the peeked token for a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableProductEligibility.Builder builder = new ImmutableProductEligibility.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
          case 'p':
            if ("productType".equals(name)) {
              EcdProductType productType = productTypeAdapter.read(reader);
              Objects.requireNonNull(productType, "productType");
              builder.productType = productType;
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'i':
            if ("isEligible".equals(name)) {
              builder.isEligible = reader.nextBoolean();
              builder.initBits &= ~2L;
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
          attributes.add("productType");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("isEligible");
        }
        String message = 
            "Cannot build ProductEligibility, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableProductEligibility(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      EcdProductSetting instance = (EcdProductSetting) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      EcdProductType productTypeValue = instance.getProductType();
      writer.name("productType");
      productTypeAdapter.write(writer, productTypeValue);
      boolean isEligibleValue = instance.isEnabled();
      writer.name("isEligible");
      writer.value(isEligibleValue);
      writer.endObject();
    }
  }
}
