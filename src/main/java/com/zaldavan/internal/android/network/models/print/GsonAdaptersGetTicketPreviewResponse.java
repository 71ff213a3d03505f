package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersGetTicketPreviewResponse implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintComponentLists.class != rawType) && (TicketPreviewResponse.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GetTicketPreviewResponseTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersGetTicketPreviewResponse(GetTicketPreviewResponse)";
    }

    @Generated(from = "GetTicketPreviewResponse", generator = "Gsons")
    public static class GetTicketPreviewResponseTypeAdapter extends TypeAdapter {
        public final TypeAdapter<PrintOptions> previewErrorAdapter;
        public final TypeAdapter<TicketTemplateId> ticketPreviewAdapter;

        public GetTicketPreviewResponseTypeAdapter(Gson gson) {
            this.ticketPreviewAdapter = gson.getAdapter(TicketTemplateId.class);
            this.previewErrorAdapter = gson.getAdapter(PrintOptions.class);
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            // peek() codes: 9 is a null value, 1 is the start of an array
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            TicketPreviewResponse.Builder builder = new TicketPreviewResponse.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'e':
                    if ("errors".equals(name)) {
                        if (in.peek() == JsonToken.BEGIN_ARRAY) {
                            in.beginArray();
                            if (in.hasNext()) {
                                do {
                                    builder.errorsBuilder.add((PrintOptions) previewErrorAdapter.read(in));
                                    builder.optBits |= 2L;
                                } while (in.hasNext());
                            } else {
                                // empty array
                                builder.errorsBuilder.addAll(Collections.<PrintOptions>emptyList());
                                builder.optBits |= 2L;
                            }
                            in.endArray();
                        } else if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            // null is taken as an empty list
                            builder.errorsBuilder.addAll(Collections.<PrintOptions>emptyList());
                            builder.optBits |= 2L;
                        } else {
                            builder.errorsBuilder.add((PrintOptions) previewErrorAdapter.read(in));
                            builder.optBits |= 2L;
                        }
                        continue;
                    }
                    break;
                    case 'p':
                    if ("preview".equals(name)) {
                        if (in.peek() == JsonToken.BEGIN_ARRAY) {
                            in.beginArray();
                            if (in.hasNext()) {
                                do {
                                    builder.previewBuilder.add((TicketTemplateId) ticketPreviewAdapter.read(in));
                                    builder.optBits |= 1L;
                                } while (in.hasNext());
                            } else {
                                // empty array
                                builder.previewBuilder.addAll(Collections.<TicketTemplateId>emptyList());
                                builder.optBits |= 1L;
                            }
                            in.endArray();
                        } else if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            // null is taken as an empty list
                            builder.previewBuilder.addAll(Collections.<TicketTemplateId>emptyList());
                            builder.optBits |= 1L;
                        } else {
                            builder.previewBuilder.add((TicketTemplateId) ticketPreviewAdapter.read(in));
                            builder.optBits |= 1L;
                        }
                        continue;
                    }
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            return new TicketPreviewResponse(builder);
        }

        @Override
        public final void write(JsonWriter out, Object object) throws IOException {
            PrintComponentLists value = (PrintComponentLists) object;
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            {
                List<TicketTemplateId> _field = value.getTextElements();
                out.name("preview");
                out.beginArray();
                for (TicketTemplateId _item : _field) {
                    ticketPreviewAdapter.write(out, _item);
                }
                out.endArray();
            }
            {
                List<PrintOptions> _field = value.getLayoutElements();
                out.name("errors");
                out.beginArray();
                for (PrintOptions _item : _field) {
                    previewErrorAdapter.write(out, _item);
                }
                out.endArray();
            }
            out.endObject();
        }
    }
}
