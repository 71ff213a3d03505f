package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(
        from = "com.zaldavan.internal.android.network.models.orders",
        generator = "Gsons")
public final class GsonAdaptersRestaurantOrderTotals implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        boolean matched = false;
        Class<? super T> rawType = type.getRawType();
        if (!OrderChannels.class.equals(rawType)) {
            rawType = type.getRawType();
            if (!RestaurantOrderTotals.class.equals(rawType)) {
                return null;
            }
        }
        matched = true;
        if (matched) {
            return (TypeAdapter<T>) new RestaurantOrderTotalsTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersRestaurantOrderTotals(RestaurantOrderTotals)";
    }

    @Generated(
            from = "RestaurantOrderTotals",
            generator = "Gsons")
    public static class RestaurantOrderTotalsTypeAdapter extends TypeAdapter<OrderChannels> {
        public final TypeAdapter<ItemSummary> subtotalAdapter;
        public final TypeAdapter<ItemSummary> discountsAdapter;
        public final TypeAdapter<ItemSummary> totalPartnerChargesAdapter;
        public final TypeAdapter<ItemSummary> payoutAdapter;
        public final TypeAdapter<ItemSummary> totalAdapter;
        public final TypeAdapter<ItemSummary> tipsAdapter;
        public final TypeAdapter<ItemSummary> taxAdapter;

        public RestaurantOrderTotalsTypeAdapter(Gson gson) {
            subtotalAdapter = gson.getAdapter(ItemSummary.class);
            discountsAdapter = gson.getAdapter(ItemSummary.class);
            totalPartnerChargesAdapter = gson.getAdapter(ItemSummary.class);
            payoutAdapter = gson.getAdapter(ItemSummary.class);
            totalAdapter = gson.getAdapter(ItemSummary.class);
            tipsAdapter = gson.getAdapter(ItemSummary.class);
            taxAdapter = gson.getAdapter(ItemSummary.class);
        }

        @Override
        public final OrderChannels read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            RestaurantOrderTotals.Builder builder = new RestaurantOrderTotals.Builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name.charAt(0)) {
                    case 's':
                        if ("subtotal".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.subtotal = subtotalAdapter.read(reader);
                            }
                            continue;
                        }
                    case 'd':
                        if ("discounts".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.discounts = discountsAdapter.read(reader);
                            }
                            continue;
                        }
                    case 't':
                        if ("totalPartnerCharges".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.totalPartnerCharges = totalPartnerChargesAdapter.read(reader);
                            }
                            continue;
                        }
                        if ("total".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.total = totalAdapter.read(reader);
                            }
                            continue;
                        }
                        if ("tips".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.tips = tipsAdapter.read(reader);
                            }
                            continue;
                        }
                        if ("tax".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.tax = taxAdapter.read(reader);
                            }
                            continue;
                        }
                    case 'p':
                        if ("payout".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.payout = payoutAdapter.read(reader);
                            }
                            continue;
                        }
                    default:
                }
                reader.skipValue();
            }
            reader.endObject();
            return new RestaurantOrderTotals(builder);
        }

        @Override
        public final void write(JsonWriter writer, OrderChannels instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            ItemSummary value = instance.getCurbside();
            if (value != null) {
                writer.name("subtotal");
                subtotalAdapter.write(writer, value);
            } else if (writer.getSerializeNulls()) {
                writer.name("subtotal");
                writer.nullValue();
            }
            value = instance.getOther();
            if (value != null) {
                writer.name("discounts");
                discountsAdapter.write(writer, value);
            } else if (writer.getSerializeNulls()) {
                writer.name("discounts");
                writer.nullValue();
            }
            value = instance.getDrive();
            if (value != null) {
                writer.name("totalPartnerCharges");
                totalPartnerChargesAdapter.write(writer, value);
            } else if (writer.getSerializeNulls()) {
                writer.name("totalPartnerCharges");
                writer.nullValue();
            }
            value = instance.getCatering();
            if (value != null) {
                writer.name("payout");
                payoutAdapter.write(writer, value);
            } else if (writer.getSerializeNulls()) {
                writer.name("payout");
                writer.nullValue();
            }
            value = instance.getDineIn();
            if (value != null) {
                writer.name("total");
                totalAdapter.write(writer, value);
            } else if (writer.getSerializeNulls()) {
                writer.name("total");
                writer.nullValue();
            }
            value = instance.getDelivery();
            if (value != null) {
                writer.name("tips");
                tipsAdapter.write(writer, value);
            } else if (writer.getSerializeNulls()) {
                writer.name("tips");
                writer.nullValue();
            }
            value = instance.getPickup();
            if (value != null) {
                writer.name("tax");
                taxAdapter.write(writer, value);
            } else if (writer.getSerializeNulls()) {
                writer.name("tax");
                writer.nullValue();
            }
            writer.endObject();
        }
    }
}
