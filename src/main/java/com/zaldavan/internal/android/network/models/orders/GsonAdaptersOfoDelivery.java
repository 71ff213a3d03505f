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
public final class GsonAdaptersOfoDelivery implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        return (com.zaldavan.internal.android.network.models.orders.OrderTimestamp.class == type.getRawType()
            || com.zaldavan.internal.android.network.models.orders.OfoDelivery.class == type.getRawType())
            ? (TypeAdapter<T>) new OfoDeliveryTypeAdapter(gson)
            : null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersOfoDelivery(OfoDelivery)";
    }

    @Generated(
        from = "OfoDelivery",
        generator = "Gsons")
    public static class OfoDeliveryTypeAdapter extends TypeAdapter<OrderTimestamp> {
        public final TypeAdapter<ZonedDateTime> deliveryTimeAdapter;

        public OfoDeliveryTypeAdapter(Gson gson) {
            this.deliveryTimeAdapter = gson.getAdapter(ZonedDateTime.class);
        }

        @Override
        public final OrderTimestamp read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            OfoDelivery.OfoDeliveryBuilder ofoDeliveryBuilder = new OfoDelivery.OfoDeliveryBuilder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                    case 'd':
                        if ("deliveryTime".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawDeliveryTime = deliveryTimeAdapter.read(jsonReader);
                            ofoDeliveryBuilder.deliveryTime = (ZonedDateTime) rawDeliveryTime;
                            continue;
                        }
                }
                // Values of unknown keys are skipped
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new OfoDelivery(ofoDeliveryBuilder);
        }

        @Override
        public final void write(JsonWriter jsonWriter, OrderTimestamp value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            ZonedDateTime deliveryTime = value.getTimestamp();
            if (deliveryTime != null) {
                jsonWriter.name("deliveryTime");
                deliveryTimeAdapter.write(jsonWriter, deliveryTime);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("deliveryTime");
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }
    }
}
