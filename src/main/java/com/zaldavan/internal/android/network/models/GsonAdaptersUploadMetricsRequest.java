package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;


import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.zaldavan.internal.android.network.models.metrics.CounterWithValue;
import com.zaldavan.internal.android.network.models.metrics.HistogramWithValue;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Type adapter factory for {@link UploadMetricsRequest} and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersUploadMetricsRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        boolean supported = UploadMetricsRequest.class == raw
                || ImmutableUploadMetricsRequest.class == raw;
        if (supported) {
            return (TypeAdapter<T>) new UploadMetricsRequestTypeAdapter(gson);
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUploadMetricsRequest(UploadMetricsRequest)";
    }

    @Generated(from = "UploadMetricsRequest", generator = "Gsons")
    public static class UploadMetricsRequestTypeAdapter extends TypeAdapter<UploadMetricsRequest> {
        public final TypeAdapter<CounterWithValue> counterAdapter;
        public final TypeAdapter<HistogramWithValue> histogramAdapter;

        public UploadMetricsRequestTypeAdapter(Gson gson) {
            this.counterAdapter = gson.getAdapter(CounterWithValue.class);
            this.histogramAdapter = gson.getAdapter(HistogramWithValue.class);
        }

        @Override
        public final void write(JsonWriter out, UploadMetricsRequest instance) throws IOException {
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("application");
            out.value(instance.getLabel());
            ImmutableList<CounterWithValue> countersCollection = instance.getStartTime();
            out.name("counters");
            out.beginArray();
            for (UnmodifiableListIterator<CounterWithValue> it = countersCollection.listIterator(0); it.hasNext(); ) {
                this.counterAdapter.write(out, it.next());
            }
            out.endArray();
            ImmutableList<HistogramWithValue> histogramsCollection = instance.getEndTime();
            out.name("histograms");
            out.beginArray();
            for (UnmodifiableListIterator<HistogramWithValue> it = histogramsCollection.listIterator(0); it.hasNext(); ) {
                this.histogramAdapter.write(out, it.next());
            }
            out.endArray();
            out.endObject();
        }

        @Override
        public final UploadMetricsRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableUploadMetricsRequest.Builder builder = new ImmutableUploadMetricsRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'a':
                        if ("application".equals(name)) {
                            String application = in.nextString();
                            Objects.requireNonNull(application, "application");
                            builder.application = application;
                            builder.initBits &= ~1L;
                            continue;
                        }
                        break;
                    case 'c':
                        if ("counters".equals(name)) {
                            if (in.peek() == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    builder.counters.add(this.counterAdapter.read(in));
                                }
                                in.endArray();
                            } else if (in.peek() != JsonToken.NULL) {
                                builder.counters.add(this.counterAdapter.read(in));
                            } else {
                                in.nextNull();
                            }
                            continue;
                        }
                        break;
                    case 'h':
                        if ("histograms".equals(name)) {
                            if (in.peek() == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    builder.histograms.add(this.histogramAdapter.read(in));
                                }
                                in.endArray();
                            } else if (in.peek() != JsonToken.NULL) {
                                builder.histograms.add(this.histogramAdapter.read(in));
                            } else {
                                in.nextNull();
                            }
                            continue;
                        }
                        break;
                    default:
                }
                in.skipValue();
            }
            in.endObject();
            // Every required attribute clears its bit once read; any bit left means it was missing
            if (builder.initBits != 0L) {
                ArrayList<String> missing = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    missing.add("application");
                }
                String message = "Cannot build UploadMetricsRequest, some of required attributes are not set " +
                        missing;
                throw new IllegalStateException(message);
            }
            return new ImmutableUploadMetricsRequest(builder);
        }

    }

}
