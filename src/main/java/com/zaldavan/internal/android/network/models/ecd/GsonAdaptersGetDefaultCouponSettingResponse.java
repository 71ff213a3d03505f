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
import java.util.List;

import org.immutables.value.Generated;

@Generated(
  from = "com.zaldavan.internal.android.network.models.ecd",
  generator = "Gsons"
)
public final class GsonAdaptersGetDefaultCouponSettingResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(EcdCustomerEligibility.class == typeToken.getRawType()
        || GetDefaultCouponSettingResponseValue.class == typeToken.getRawType())) {
      return null;
    }
    @SuppressWarnings("deprecation")
    TypeAdapter<?> _adapter = new GetDefaultCouponSettingResponseTypeAdapter(gson);
    return (TypeAdapter<T>) _adapter;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetDefaultCouponSettingResponse(GetDefaultCouponSettingResponse)";
  }

  @Generated(
    from = "GetDefaultCouponSettingResponse",
    generator = "Gsons"
  )
  public static class GetDefaultCouponSettingResponseTypeAdapter extends TypeAdapter<EcdCustomerEligibility> {
    public final TypeAdapter<EcdMembershipPriceDetails> couponSettingRecommendationAdapter;

    public GetDefaultCouponSettingResponseTypeAdapter(Gson gson) {
      this.couponSettingRecommendationAdapter = gson.getAdapter(EcdMembershipPriceDetails.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final EcdCustomerEligibility read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readGetDefaultCouponSettingResponse(reader);
    }

    private EcdCustomerEligibility readGetDefaultCouponSettingResponse(JsonReader reader) throws IOException {
      GetDefaultCouponSettingResponseValue.GetDefaultCouponSettingResponseBuilder builder = new GetDefaultCouponSettingResponseValue.GetDefaultCouponSettingResponseBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'd':
          if ("defaultThreshold".equals(name)) {
            builder.defaultThreshold = reader.nextInt();
            builder.initBits &= ~(1L << 0);
            continue;
          }
          else if ("defaultCouponValue".equals(name)) {
            builder.defaultCouponValue = reader.nextInt();
            builder.initBits &= ~(1L << 1);
            continue;
          }
          break;
        case 'c':
          if ("couponSettingRecommendation".equals(name)) {
            if (reader.peek() != JsonToken.NULL) {
              builder.couponSettingRecommendation = couponSettingRecommendationAdapter.read(reader);
              continue;
            } else {
              reader.nextNull();
              continue;
            }
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      if (builder.initBits != 0) {
        List<String> attributes = new ArrayList<>();
        if ((builder.initBits & (1L << 0)) != 0) attributes.add("defaultThreshold");
        if ((builder.initBits & (1L << 1)) != 0) attributes.add("defaultCouponValue");
        throw new IllegalStateException("Cannot build GetDefaultCouponSettingResponse, some of required attributes are not set " + attributes);
      }
      return new GetDefaultCouponSettingResponseValue(builder);
    }

    @Override
    public final void write(JsonWriter writer, EcdCustomerEligibility instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("defaultThreshold");
      writer.value(instance.threshold());
      writer.name("defaultCouponValue");
      writer.value(instance.eaterCount());
      {
        EcdMembershipPriceDetails value = instance.status();
        if (value != null) {
          writer.name("couponSettingRecommendation");
          couponSettingRecommendationAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("couponSettingRecommendation");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }
}
