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
public final class GsonAdaptersStationDetail implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        boolean matched = false;
        Class<? super T> rawType = type.getRawType();
        if (!KitchenCookingHolder.class.equals(rawType)) {
            rawType = type.getRawType();
            if (!StationDetail.class.equals(rawType)) {
                return null;
            }
        }
        matched = true;
        if (matched) {
            return (TypeAdapter<T>) new StationDetailTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersStationDetail(StationDetail)";
    }

    @Generated(
            from = "StationDetail",
            generator = "Gsons")
    public static class StationDetailTypeAdapter extends TypeAdapter<KitchenCookingHolder> {
        public final TypeAdapter<Kitchen> kitchenAdapter;

        public StationDetailTypeAdapter(Gson gson) {
            kitchenAdapter = gson.getAdapter(Kitchen.class);
        }

        @Override
        public final KitchenCookingHolder read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            StationDetail.Builder builder = new StationDetail.Builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name.charAt(0)) {
                    case 'k':
                        if ("kitchen".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.kitchen = kitchenAdapter.read(reader);
                            }
                            continue;
                        }
                    default:
                }
                reader.skipValue();
            }
            reader.endObject();
            return new StationDetail(builder);
        }

        @Override
        public final void write(JsonWriter writer, KitchenCookingHolder instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            Kitchen kitchen = instance.getKitchenCooking();
            if (kitchen != null) {
                writer.name("kitchen");
                kitchenAdapter.write(writer, kitchen);
            } else if (writer.getSerializeNulls()) {
                writer.name("kitchen");
                writer.nullValue();
            }
            writer.endObject();
        }
    }
}
