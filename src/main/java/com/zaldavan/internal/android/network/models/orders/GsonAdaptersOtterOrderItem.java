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

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
   from = "com.zaldavan.internal.android.network.models.orders",
   generator = "Gsons"
)
public final class GsonAdaptersOtterOrderItem implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (StationItemGroup.class != rawType && ImmutableOtterOrderItem.class != rawType) return null;
    Object _res = (TypeAdapter<T>) new OtterOrderItemTypeAdapter(gson);
    return (TypeAdapter<T>) _res;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderItem(StationItemGroup)";
  }

  @Generated(
     from = "OtterOrderItem",
     generator = "Gsons"
  )
  public static class OtterOrderItemTypeAdapter
      extends TypeAdapter<StationItemGroup> {
    public final TypeAdapter<DisplayIdentifier> skuIdAdapter;

    public final TypeAdapter<PriceInfo> skuPriceAdapter;

    public final TypeAdapter<PricedItem> stationItemDetailAdapter;

    public OtterOrderItemTypeAdapter(Gson gson) {
      this.skuIdAdapter = gson.getAdapter(DisplayIdentifier.class);
      this.skuPriceAdapter = gson.getAdapter(PriceInfo.class);
      this.stationItemDetailAdapter = gson.getAdapter(PricedItem.class);
    }

    @Override
    public final void write(JsonWriter out, StationItemGroup value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      DisplayIdentifier skuIdValue = value.getStatus();
      if (skuIdValue != null) {
        out.name("skuId");
        skuIdAdapter.write(out, skuIdValue);
      } else  if (out.getSerializeNulls()) {
        out.name("skuId");
        out.nullValue();
      }
      PriceInfo skuPriceValue = value.getSalePrice();
      if (skuPriceValue != null) {
        out.name("skuPrice");
        skuPriceAdapter.write(out, skuPriceValue);
      } else  if (out.getSerializeNulls()) {
        out.name("skuPrice");
        out.nullValue();
      }
      String brandIdValue = value.getName();
      if (brandIdValue != null) {
        out.name("brandId");
        out.value(brandIdValue);
      } else  if (out.getSerializeNulls()) {
        out.name("brandId");
        out.nullValue();
      }
      out.name("stationItemDetail");
      stationItemDetailAdapter.write(out, value.getItem());
      {
        com.google.common.collect.ImmutableList list = value.getCustomerItemIds();
        out.name("modifierStationItemIds");
        out.beginArray();
        for (com.google.common.collect.UnmodifiableListIterator it = list.listIterator(0); it.hasNext();) {
          out.value((String) it.next());
        }
        out.endArray();
      }
      out.endObject();
    }

    @Override
    public final StationItemGroup read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderItem.OtterOrderItemBuilder builder = new ImmutableOtterOrderItem.OtterOrderItemBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("skuId".equals(name)) {
            _readSkuId(in, builder);
            continue;
          }
          if ("skuPrice".equals(name)) {
            _readSkuPrice(in, builder);
            continue;
          }
          if ("stationItemDetail".equals(name)) {
            _readStationItemDetail(in, builder);
            continue;
          }
          break;
        case 'm':
          if ("modifierStationItemIds".equals(name)) {
            _readModifierStationItemIds(in, builder);
            continue;
          }
          break;
        case 'b':
          if ("brandId".equals(name)) {
            _readBrandId(in, builder);
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      // each bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("stationItemDetail");
        }
        String message = "Cannot build StationItemGroup, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOtterOrderItem(builder);
    }

    private void _readSkuId(JsonReader in, ImmutableOtterOrderItem.OtterOrderItemBuilder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      DisplayIdentifier skuIdValue = skuIdAdapter.read(in);
      builder.skuId = skuIdValue;
    }

    private void _readSkuPrice(JsonReader in, ImmutableOtterOrderItem.OtterOrderItemBuilder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      PriceInfo skuPriceValue = skuPriceAdapter.read(in);
      builder.skuPrice = skuPriceValue;
    }

    private void _readBrandId(JsonReader in, ImmutableOtterOrderItem.OtterOrderItemBuilder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      String brandIdValue = in.nextString();
      builder.brandId = brandIdValue;
    }

    private void _readStationItemDetail(JsonReader in, ImmutableOtterOrderItem.OtterOrderItemBuilder builder) throws IOException {
      PricedItem stationItemDetailValue = stationItemDetailAdapter.read(in);
      Objects.requireNonNull(stationItemDetailValue, "stationItemDetail");
      builder.stationItemDetail = stationItemDetailValue;
      builder.initBits &= ~1L;
    }

    private void _readModifierStationItemIds(JsonReader in, ImmutableOtterOrderItem.OtterOrderItemBuilder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.modifierStationItemIdsBuilder.add(in.nextString());
        }
        in.endArray();
        return;
      }
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.modifierStationItemIdsBuilder.add(in.nextString());
    }
  }
}
