package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableCollection;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.immutables.value.Generated;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersGetTicketTemplateResponse implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (TicketTemplateResponse.class != rawType && GetTicketTemplateResponse.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new GetTicketTemplateResponseTypeAdapter(gson);
  }

  @Override public final String toString() {
    return "GsonAdaptersGetTicketTemplateResponse(GetTicketTemplateResponse)";
  }

  @Generated(from = "GetTicketTemplateResponse", generator = "Gsons")
  public static class GetTicketTemplateResponseTypeAdapter extends TypeAdapter<TicketTemplateResponse> {
    public final TypeAdapter<PrintTemplate> templateAdapter;
    public final TypeAdapter<PrintTemplate> templateHistoryAdapter;

    public GetTicketTemplateResponseTypeAdapter(Gson gson) {
      this.templateAdapter = gson.getAdapter(PrintTemplate.class);
      this.templateHistoryAdapter = gson.getAdapter(PrintTemplate.class);
    }

    @Override public final void write(JsonWriter out, TicketTemplateResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("template");
      PrintTemplate template = value.getTemplate();
      templateAdapter.write(out, template);
      List<PrintTemplate> templateHistoryItems = value.getTemplateHistory();
      out.name("templateHistory");
      out.beginArray();
      for (PrintTemplate item : templateHistoryItems) {
        templateHistoryAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    @Override public final TicketTemplateResponse read(JsonReader in) throws IOException {
      // 9: null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetTicketTemplateResponse.GetTicketTemplateResponseBuilder builder = new GetTicketTemplateResponse.GetTicketTemplateResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 't':
          if ("template".equals(name)) {
            PrintTemplate templateItem = templateAdapter.read(in);
            Objects.requireNonNull(templateItem, "template");
            builder.template = templateItem;
            continue;
          } else if ("templateHistory".equals(name)) {
            boolean nameUnset = true;
            ImmutableCollection.Builder<PrintTemplate> templateHistoryIt = builder.templateHistoryBuilder;
            // 1: start of an array
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                templateHistoryIt.add(templateHistoryAdapter.read(in));
                builder.setBits |= 0x1L;
                nameUnset = false;
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                templateHistoryIt.add(templateHistoryAdapter.read(in));
                builder.setBits |= 0x1L;
                nameUnset = false;
            } if (nameUnset) {
                builder.templateHistoryBuilder.addAll(Collections.<PrintTemplate>emptyList());
                builder.setBits |= 0x1L;
            }
            continue;
          } break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new GetTicketTemplateResponse(builder);
    }
  }
}
