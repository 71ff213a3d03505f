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
public final class GsonAdaptersGetTicketTemplateOptionsResponse implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintContentSectionList.class != rawType) && (TicketTemplateOptionsResponse.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GetTicketTemplateOptionsResponseTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersGetTicketTemplateOptionsResponse(GetTicketTemplateOptionsResponse)";
    }

    @Generated(from = "GetTicketTemplateOptionsResponse", generator = "Gsons")
    public static class GetTicketTemplateOptionsResponseTypeAdapter extends TypeAdapter {
        public final TypeAdapter<PrintContentSection> ticketTemplateAdapter;

        public GetTicketTemplateOptionsResponseTypeAdapter(Gson gson) {
            this.ticketTemplateAdapter = gson.getAdapter(PrintContentSection.class);
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            // peek() codes: 9 is a null value, 1 is the start of an array
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            TicketTemplateOptionsResponse.TicketTemplateOptionsBuilder builder = new TicketTemplateOptionsResponse.TicketTemplateOptionsBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 't':
                    if ("templates".equals(name)) {
                        if (in.peek() == JsonToken.BEGIN_ARRAY) {
                            in.beginArray();
                            if (in.hasNext()) {
                                do {
                                    builder.templatesBuilder.add((PrintContentSection) ticketTemplateAdapter.read(in));
                                    builder.setBits |= 1L;
                                } while (in.hasNext());
                            } else {
                                // empty array
                                builder.templatesBuilder.addAll(Collections.<PrintContentSection>emptyList());
                                builder.setBits |= 1L;
                            }
                            in.endArray();
                        } else if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            // null is taken as an empty list
                            builder.templatesBuilder.addAll(Collections.<PrintContentSection>emptyList());
                            builder.setBits |= 1L;
                        } else {
                            builder.templatesBuilder.add((PrintContentSection) ticketTemplateAdapter.read(in));
                            builder.setBits |= 1L;
                        }
                        continue;
                    }
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            return new TicketTemplateOptionsResponse(builder);
        }

        @Override
        public final void write(JsonWriter out, Object object) throws IOException {
            PrintContentSectionList value = (PrintContentSectionList) object;
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            {
                List<PrintContentSection> _field = value.getSections();
                out.name("templates");
                out.beginArray();
                for (PrintContentSection _item : _field) {
                    ticketTemplateAdapter.write(out, _item);
                }
                out.endArray();
            }
            out.endObject();
        }
    }
}
