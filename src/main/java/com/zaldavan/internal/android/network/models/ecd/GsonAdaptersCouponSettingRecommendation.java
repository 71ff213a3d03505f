package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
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
public final class GsonAdaptersCouponSettingRecommendation implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (EcdMembershipPriceDetails.class == type.getRawType()
        || CouponSettingRecommendation.class == type.getRawType()) {
      return (TypeAdapter<T>) new CouponSettingRecommendationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCouponSettingRecommendation(CouponSettingRecommendation)";
  }

  @Generated(from = "CouponSettingRecommendation", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue", "rawtypes"})
  public static class CouponSettingRecommendationTypeAdapter extends TypeAdapter<EcdMembershipPriceDetails> {
    public final TypeAdapter<PriceInfo> avgOrderTotalAdapter;
    public final TypeAdapter<Double> minCouponValueRatioAdapter;

    public CouponSettingRecommendationTypeAdapter(Gson gson) {
      this.avgOrderTotalAdapter = gson.getAdapter(PriceInfo.class);
      this.minCouponValueRatioAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public final void write(JsonWriter out, EcdMembershipPriceDetails value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("avgOrderTotal");
      avgOrderTotalAdapter.write(out, value.getPrice());
      out.name("minCouponValueRatio");
      minCouponValueRatioAdapter.write(out, value.getAmount());
      out.endObject();
    }

    @Override
    public final CouponSettingRecommendation read(JsonReader in) throws IOException {
      // 9 is the NULL token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CouponSettingRecommendation.CouponSettingRecommendationBuilder builder = new CouponSettingRecommendation.CouponSettingRecommendationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'a':
          if ("avgOrderTotal".equals(_name)) {
            PriceInfo avgOrderTotal = avgOrderTotalAdapter.read(in);
            Objects.requireNonNull(avgOrderTotal, "avgOrderTotal");
            builder.avgOrderTotal = avgOrderTotal;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'm':
          if ("minCouponValueRatio".equals(_name)) {
            Double minCouponValueRatio = minCouponValueRatioAdapter.read(in);
            Objects.requireNonNull(minCouponValueRatio, "minCouponValueRatio");
            builder.minCouponValueRatio = minCouponValueRatio;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 0x1L) != 0) attributes.add("avgOrderTotal");
        if ((builder.initBits & 0x2L) != 0) attributes.add("minCouponValueRatio");
        throw new IllegalStateException("Cannot build CouponSettingRecommendation, some of required attributes are not set " + attributes);
      }
      return new CouponSettingRecommendation(builder);
    }
  }
}
