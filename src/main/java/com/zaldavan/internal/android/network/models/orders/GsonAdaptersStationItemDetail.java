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
        generator = "Gsons")
public final class GsonAdaptersStationItemDetail implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        boolean matched = false;
        Class<? super T> rawType = type.getRawType();
        if (!PricedItem.class.equals(rawType)) {
            rawType = type.getRawType();
            if (!StationItemDetail.class.equals(rawType)) {
                return null;
            }
        }
        matched = true;
        if (matched) {
            return (TypeAdapter<T>) new StationItemDetailTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersStationItemDetail(StationItemDetail)";
    }

    @Generated(
            from = "StationItemDetail",
            generator = "Gsons")
    public static class StationItemDetailTypeAdapter extends TypeAdapter<PricedItem> {
        public final TypeAdapter<PriceInfo> salePriceAdapter;
        public final TypeAdapter<Integer> quantityAdapter;
        
        public StationItemDetailTypeAdapter(Gson gson) {
            this.salePriceAdapter = gson.getAdapter(PriceInfo.class);
            this.quantityAdapter = gson.getAdapter(Integer.class);
        }
        
        @Override
        public final PricedItem read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            StationItemDetail.StationItemDetailBuilder builder = new StationItemDetail.StationItemDetailBuilder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name.charAt(0)) {
                    case 'c':
                        if ("customerItemIds".equals(name)) {
                            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    builder.customerItemIds.add(reader.nextString());
                                }
                                reader.endArray();
                            } else if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.customerItemIds.add(reader.nextString());
                            }
                            continue;
                        }
                    case 's':
                        if ("salePrice".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.salePrice = salePriceAdapter.read(reader);
                            }
                            continue;
                        }
                    case 'q':
                        if ("quantity".equals(name)) {
                            Integer value = quantityAdapter.read(reader);
                            Objects.requireNonNull(value, "quantity");
                            builder.quantity = value;
                            builder.initBits &= ~2L;
                            continue;
                        }
                    case 'n':
                        if ("name".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "name");
                            builder.name = value;
                            builder.initBits &= ~1L;
                            continue;
                        }
                        if ("note".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.note = reader.nextString();
                            }
                            continue;
                        }
                    default:
                }
                reader.skipValue();
            }
            reader.endObject();
            // name and quantity are required
            if (builder.initBits != 0L) {
                ArrayList<String> missing = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    missing.add("name");
                }
                if ((builder.initBits & 2L) != 0L) {
                    missing.add("quantity");
                }
                String message = 
                        "Cannot build StationItemDetail, some of required attributes are not set " + missing;
                throw new IllegalStateException(message);
            }
            return new StationItemDetail(builder);
        }
        
        @Override
        public final void write(JsonWriter writer, PricedItem instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("name");
            writer.value(instance.name());
            PriceInfo price = instance.getPrice();
            if (price != null) {
                writer.name("salePrice");
                salePriceAdapter.write(writer, price);
            } else if (writer.getSerializeNulls()) {
                writer.name("salePrice");
                writer.nullValue();
            }
            writer.name("quantity");
            quantityAdapter.write(writer, instance.getQuantity());
            String sku = instance.getSku();
            if (sku != null) {
                writer.name("note");
                writer.value(sku);
            } else if (writer.getSerializeNulls()) {
                writer.name("note");
                writer.nullValue();
            }
            com.google.common.collect.ImmutableList customerItemIds = instance.getQuantityUnit();
            writer.name("customerItemIds");
            writer.beginArray();
            com.google.common.collect.UnmodifiableListIterator listIterator = customerItemIds.listIterator(0);
            while (listIterator.hasNext()) {
                writer.value((String) listIterator.next());
            }
            writer.endArray();
            writer.endObject();
        }
    }
}
