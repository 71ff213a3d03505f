package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
public final class GsonAdaptersOtterOrder implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        return (com.zaldavan.internal.android.network.models.orders.OtterOrder.class == type.getRawType()
                || com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrder.class == type.getRawType())
            ? (TypeAdapter<T>) new OtterOrderTypeAdapter(gson)
            : null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersOtterOrder(OtterOrder)";
    }

    @Generated(
        from = "OtterOrder",
        generator = "Gsons")
    public static class OtterOrderTypeAdapter extends TypeAdapter<OtterOrder> {
        public final TypeAdapter<ZonedDateTime> createdAtAdapter;
        public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
        public final TypeAdapter<OtterOrderCustomerOrder> customerOrderAdapter;
        public final TypeAdapter<com.zaldavan.internal.android.network.models.orders.OtterOrder.OrderType> orderTypeAdapter;

        public OtterOrderTypeAdapter(Gson gson) {
            this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
            this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
            this.customerOrderAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder.class);
            this.orderTypeAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.orders.OtterOrder.OrderType.class);
        }

        @Override
        public final OtterOrder read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            ImmutableOtterOrder.Builder otterOrderBuilder = new ImmutableOtterOrder.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                    case 'c':
                        if ("createdAt".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawCreatedAt = createdAtAdapter.read(jsonReader);
                            otterOrderBuilder.createdAt = (ZonedDateTime) rawCreatedAt;
                            continue;
                        }
                        if ("customerOrder".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawPlacement = customerOrderAdapter.read(jsonReader);
                            otterOrderBuilder.customerOrder = (OtterOrderCustomerOrder) rawPlacement;
                            continue;
                        }
                        break;
                    case 'u':
                        if ("updatedAt".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawUpdatedAt = updatedAtAdapter.read(jsonReader);
                            otterOrderBuilder.updatedAt = (ZonedDateTime) rawUpdatedAt;
                            continue;
                        }
                        break;
                    case 'v':
                        if ("version".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            String rawVersion = jsonReader.nextString();
                            otterOrderBuilder.version = rawVersion;
                            continue;
                        }
                        break;
                    case 'o':
                        if ("orderType".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawOrderType = orderTypeAdapter.read(jsonReader);
                            otterOrderBuilder.orderType = (com.zaldavan.internal.android.network.models.orders.OtterOrder.OrderType) rawOrderType;
                            continue;
                        }
                        break;
                }
                // Values of unknown keys are skipped
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new ImmutableOtterOrder(otterOrderBuilder);
        }

        @Override
        public final void write(JsonWriter jsonWriter, OtterOrder value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            ZonedDateTime createdAt = value.getCreatedAt();
            if (createdAt != null) {
                jsonWriter.name("createdAt");
                createdAtAdapter.write(jsonWriter, createdAt);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("createdAt");
                jsonWriter.nullValue();
            }
            ZonedDateTime updatedAt = value.getUpdatedAt();
            if (updatedAt != null) {
                jsonWriter.name("updatedAt");
                updatedAtAdapter.write(jsonWriter, updatedAt);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("updatedAt");
                jsonWriter.nullValue();
            }
            String version = value.version();
            if (version != null) {
                jsonWriter.name("version");
                jsonWriter.value(version);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("version");
                jsonWriter.nullValue();
            }
            OtterOrderCustomerOrder customerOrder = value.getPlacement();
            if (customerOrder != null) {
                jsonWriter.name("customerOrder");
                customerOrderAdapter.write(jsonWriter, customerOrder);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("customerOrder");
                jsonWriter.nullValue();
            }
            OtterOrder.OrderType orderType = value.getOrderType();
            if (orderType != null) {
                jsonWriter.name("orderType");
                orderTypeAdapter.write(jsonWriter, orderType);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("orderType");
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }
    }
}
