package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(
        from = "com.zaldavan.internal.android.network.models",
        generator = "Gsons")
public final class GsonAdaptersPrintQueueMappingsResponse implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked generated code
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((ItemListHolder.class != rawType) && (PrintQueueMappingsResponse.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new PrintQueueMappingsResponseTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersPrintQueueMappingsResponse(PrintQueueMappingsResponse)";
    }

    @Generated(
            from = "PrintQueueMappingsResponse",
            generator = "Gsons")
    public static class PrintQueueMappingsResponseTypeAdapter
            extends TypeAdapter<ItemListHolder> {
        public final TypeAdapter<PrintQueueMapping> printQueueMappingAdapter;

        public PrintQueueMappingsResponseTypeAdapter(Gson gson) {
            printQueueMappingAdapter = gson.getAdapter(PrintQueueMapping.class);
        }

        @Override
        public final void write(JsonWriter out, ItemListHolder value)
                throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            ImmutableList printQueueMappings = value.getItems();
            out.name("printQueueMappings");
            {
                out.beginArray();
                for (UnmodifiableListIterator
                                printQueueMapping$iterator = printQueueMappings.listIterator(0);
                        printQueueMapping$iterator.hasNext(); ) {
                    PrintQueueMapping printQueueMapping$value =
                            (PrintQueueMapping) printQueueMapping$iterator.next();
                    printQueueMappingAdapter.write(out, printQueueMapping$value);
                }
                out.endArray();
            }
            out.endObject();
        }

        @Override
        public final ItemListHolder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            PrintQueueMappingsResponse.PrintQueueMappingsResponseBuilder builder =
                    new PrintQueueMappingsResponse.PrintQueueMappingsResponseBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'p':
                        {
                            if ("printQueueMappings".equals(name)) {
                                // Accepts an array, null, or a single element.
                                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        builder.printQueueMappings.add(
                                                printQueueMappingAdapter.read(in));
                                    }
                                    in.endArray();
                                } else if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    builder.printQueueMappings.add(
                                            printQueueMappingAdapter.read(in));
                                }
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
            return new PrintQueueMappingsResponse(builder);
        }
    }
}
