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
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
public final class GsonAdaptersOrderItemDetail implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        return (com.zaldavan.internal.android.network.models.orders.OrderItemDetail.class == type.getRawType()
                || com.zaldavan.internal.android.network.models.orders.ImmutableOrderItemDetail.class == type.getRawType())
            ? (TypeAdapter<T>) new OrderItemDetailTypeAdapter(gson)
            : null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersOrderItemDetail(OrderItemDetail)";
    }

    @Generated(
        from = "OrderItemDetail",
        generator = "Gsons")
    public static class OrderItemDetailTypeAdapter extends TypeAdapter<OrderItemDetail> {
        public final TypeAdapter<com.zaldavan.internal.android.network.models.orders.DisplayIdentifier> externalIdAdapter;
        public final TypeAdapter<Integer> quantityAdapter;
        public final TypeAdapter<com.zaldavan.internal.android.network.models.orders.PriceInfo> salePriceAdapter;
        public final TypeAdapter<ItemCategory> entityPathAdapter;

        public OrderItemDetailTypeAdapter(Gson gson) {
            this.externalIdAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.orders.DisplayIdentifier.class);
            this.quantityAdapter = gson.getAdapter(Integer.class);
            this.salePriceAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.orders.PriceInfo.class);
            this.entityPathAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.orders.ItemCategory.class);
        }

        @Override
        public final OrderItemDetail read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            com.zaldavan.internal.android.network.models.orders.ImmutableOrderItemDetail.OrderItemDetailBuilder orderItemDetailBuilder =
                new ImmutableOrderItemDetail.OrderItemDetailBuilder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                    case 'e':
                        if ("externalId".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawSkuId = externalIdAdapter.read(jsonReader);
                            orderItemDetailBuilder.externalId = (com.zaldavan.internal.android.network.models.orders.DisplayIdentifier) rawSkuId;
                            continue;
                        }
                        if ("entityPath".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawCategory = entityPathAdapter.read(jsonReader);
                            orderItemDetailBuilder.entityPath = (ItemCategory) rawCategory;
                            continue;
                        }
                        break;
                    case 'n':
                        if ("name".equals(name)) {
                            String rawNote = jsonReader.nextString();
                            String note = rawNote;
                            Objects.requireNonNull(note, "name");
                            orderItemDetailBuilder.name = note;
                            continue;
                        }
                        if ("note".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            String rawSizeLabel = jsonReader.nextString();
                            orderItemDetailBuilder.note = rawSizeLabel;
                            continue;
                        }
                        break;
                    case 's':
                        if ("salePrice".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawPrice = salePriceAdapter.read(jsonReader);
                            orderItemDetailBuilder.salePrice = (com.zaldavan.internal.android.network.models.orders.PriceInfo) rawPrice;
                            continue;
                        }
                        break;
                    case 'q':
                        if ("quantity".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawQuantity = quantityAdapter.read(jsonReader);
                            orderItemDetailBuilder.quantity = (Integer) rawQuantity;
                            continue;
                        }
                        break;
                    case 'c':
                        if ("customerItemId".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            String rawItemId = jsonReader.nextString();
                            orderItemDetailBuilder.customerItemId = rawItemId;
                            continue;
                        }
                        break;
                }
                // Values of unknown keys are skipped
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new ImmutableOrderItemDetail(orderItemDetailBuilder);
        }

        @Override
        public final void write(JsonWriter jsonWriter, OrderItemDetail value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            DisplayIdentifier skuId = value.getSkuId();
            if (skuId != null) {
                jsonWriter.name("externalId");
                externalIdAdapter.write(jsonWriter, skuId);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("externalId");
                jsonWriter.nullValue();
            }
            jsonWriter.name("name");
            jsonWriter.value(value.getNote());
            String sizeLabel = value.getSizeLabel();
            if (sizeLabel != null) {
                jsonWriter.name("note");
                jsonWriter.value(sizeLabel);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("note");
                jsonWriter.nullValue();
            }
            Integer quantity = value.getQuantity();
            if (quantity != null) {
                jsonWriter.name("quantity");
                quantityAdapter.write(jsonWriter, quantity);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("quantity");
                jsonWriter.nullValue();
            }
            PriceInfo salePrice = value.getPrice();
            if (salePrice != null) {
                jsonWriter.name("salePrice");
                salePriceAdapter.write(jsonWriter, salePrice);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("salePrice");
                jsonWriter.nullValue();
            }
            String itemId = value.getName();
            if (itemId != null) {
                jsonWriter.name("customerItemId");
                jsonWriter.value(itemId);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("customerItemId");
                jsonWriter.nullValue();
            }
            ItemCategory category = value.getCategory();
            if (category != null) {
                jsonWriter.name("entityPath");
                entityPathAdapter.write(jsonWriter, category);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("entityPath");
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }
    }
}
