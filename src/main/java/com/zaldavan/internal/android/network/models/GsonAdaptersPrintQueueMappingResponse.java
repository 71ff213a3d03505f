package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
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
        from = "com.zaldavan.internal.android.network.models",
        generator = "Gsons")
public final class GsonAdaptersPrintQueueMappingResponse implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked generated code
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintResultHolder.class != rawType) && (PrintQueueMappingResponse.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new PrintQueueMappingResponseTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersPrintQueueMappingResponse(PrintQueueMappingResponse)";
    }

    @Generated(
            from = "PrintQueueMappingResponse",
            generator = "Gsons")
    public static class PrintQueueMappingResponseTypeAdapter
            extends TypeAdapter<PrintResultHolder> {
        public final TypeAdapter<PrintQueueMapping> printQueueMappingAdapter;

        public PrintQueueMappingResponseTypeAdapter(Gson gson) {
            printQueueMappingAdapter = gson.getAdapter(PrintQueueMapping.class);
        }

        @Override
        public final void write(JsonWriter out, PrintResultHolder value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("printQueueMapping");
            printQueueMappingAdapter.write(out, value.getPrintMode());
            out.endObject();
        }

        @Override
        public final PrintResultHolder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            PrintQueueMappingResponse.PrintQueueMappingResponseBuilder builder =
                    new PrintQueueMappingResponse.PrintQueueMappingResponseBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'p':
                        {
                            if ("printQueueMapping".equals(name)) {
                                PrintQueueMapping printQueueMapping =
                                        printQueueMappingAdapter.read(in);
                                Objects.requireNonNull(printQueueMapping, "printQueueMapping");
                                builder.printQueueMapping = printQueueMapping;
                                builder.initBits &= ~1L;
                                continue;
                            }
                        }
                    default:
                        {
                            in.skipValue();
                        }
                }
            }
            in.endObject();
            // A bit still set marks a required attribute that was not read.
            if (builder.initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    attributes.add("printQueueMapping");
                }
                String message = 
                        "Cannot build PrintQueueMappingResponse, some of required attributes are not set " +
                        attributes;
                throw new IllegalStateException(message);
            }
            return new PrintQueueMappingResponse(builder);
        }
    }
}
