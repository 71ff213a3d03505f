package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersOcdStorePerformanceDetail implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean changed = false;
    changed |= EcdDimensions.class == rawType;
    changed |= ImmutableOcdStorePerformanceDetail.class == rawType;
    if (!changed) {
      return null;
    }
    return (TypeAdapter<T>) new OcdStorePerformanceDetailTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOcdStorePerformanceDetail(OcdStorePerformanceDetail)";
  }

  @Generated(from = "OcdStorePerformanceDetail", generator = "Gsons")
  public static class OcdStorePerformanceDetailTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
      // JsonToken.NULL is the peeked token for a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableOcdStorePerformanceDetail.Builder builder =
          new ImmutableOcdStorePerformanceDetail.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
          case 'o':
            if ("ocdRevenue".equals(name)) {
              builder.ocdRevenue = (float) reader.nextDouble();
              builder.initBits &= ~8L;
              continue;
            }
            break;
          case 'c':
            if ("conversionRateInBasisPoint".equals(name)) {
              builder.rows = reader.nextInt();
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'n':
            if ("numOcdOrders".equals(name)) {
              builder.columns = reader.nextInt();
              builder.initBits &= ~2L;
              continue;
            } else if ("numCouponDistributed".equals(name)) {
              builder.limit = reader.nextInt();
              builder.initBits &= ~4L;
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
          attributes.add("conversionRateInBasisPoint");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("numOcdOrders");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("numCouponDistributed");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("ocdRevenue");
        }
        String message = androidx.appcompat.widget.i0_2.g(
            "Cannot build OcdStorePerformanceDetail, some of required attributes are not set ",
            attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableOcdStorePerformanceDetail(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      EcdDimensions instance = (EcdDimensions) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      int conversionRateInBasisPointValue = instance.getRows();
      writer.name("conversionRateInBasisPoint");
      writer.value(conversionRateInBasisPointValue);
      int numOcdOrdersValue = instance.getColumns();
      writer.name("numOcdOrders");
      writer.value(numOcdOrdersValue);
      int numCouponDistributedValue = instance.getLimit();
      writer.name("numCouponDistributed");
      writer.value(numCouponDistributedValue);
      float ocdRevenueValue = instance.getScale();
      writer.name("ocdRevenue");
      writer.value(ocdRevenueValue);
      writer.endObject();
    }
  }
}
