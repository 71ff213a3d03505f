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
public final class GsonAdaptersTimeToCourierArrival implements TypeAdapterFactory {

    @Override @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        boolean matched = false;
        Class<? super T> rawType = type.getRawType();
        if (!KeyValuePair.class.equals(rawType)) {
            rawType = type.getRawType();
            if (!TimeToCourierArrivalImpl.class.equals(rawType)) {
                return null;
            }
        }
        matched = true;
        if (matched) {
            return (TypeAdapter<T>) new TimeToCourierArrivalTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersTimeToCourierArrival(TimeToCourierArrival)";
    }

    @Generated(
            from = "TimeToCourierArrival",
            generator = "Gsons")
    public static class TimeToCourierArrivalTypeAdapter extends TypeAdapter<KeyValuePair> {

        @Override
        public final KeyValuePair read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            TimeToCourierArrivalImpl.Builder builder = new TimeToCourierArrivalImpl.Builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name.charAt(0)) {
                    case 'p':
                        if ("predictedDuration".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.predictedDuration = reader.nextString();
                            }
                            continue;
                        }
                        if ("predictionId".equals(name)) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                builder.predictionId = reader.nextString();
                            }
                            continue;
                        }
                    default:
                }
                reader.skipValue();
            }
            reader.endObject();
            return new TimeToCourierArrivalImpl(builder);
        }

        @Override
        public final void write(JsonWriter writer, KeyValuePair instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            String s1 = instance.getPredictedDuration();
            if (s1 != null) {
                writer.name("predictedDuration");
                writer.value(s1);
            } else if (writer.getSerializeNulls()) {
                writer.name("predictedDuration");
                writer.nullValue();
            }
            s1 = instance.getPredictionId();
            if (s1 != null) {
                writer.name("predictionId");
                writer.value(s1);
            } else if (writer.getSerializeNulls()) {
                writer.name("predictionId");
                writer.nullValue();
            }
            writer.endObject();
        }
    }
}
