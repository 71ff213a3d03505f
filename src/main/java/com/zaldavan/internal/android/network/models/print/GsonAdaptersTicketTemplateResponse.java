package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersTicketTemplateResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (TicketTemplateResponse.class == typeToken.getRawType()
        || ImmutableTicketTemplateResponse.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new TicketTemplateResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersTicketTemplateResponse(TicketTemplateResponse)";
  }

  @Generated(from = "TicketTemplateResponse", generator = "Gsons")
  public static class TicketTemplateResponseTypeAdapter extends TypeAdapter<TicketTemplateResponse> {
    public final Gson gson;
    public final TypeAdapter<TemplateContent> templateAdapter;

    public TicketTemplateResponseTypeAdapter(Gson gson) {
      this.gson = gson;
      this.templateAdapter = gson.getAdapter(TemplateContent.class);
    }

    @Override
    public final TicketTemplateResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTicketTemplateResponse.Builder builder = new ImmutableTicketTemplateResponse.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        if ("template".equals(_key) && reader.peek() != JsonToken.NULL) {
          builder.template = templateAdapter.read(reader);
          builder.initBits |= 1L;
        } else if ("templates".equals(_key) && reader.peek() == JsonToken.BEGIN_ARRAY) {
          // The template list's adapter is looked up only when a list is sent.
          TypeAdapter<PrintTemplate> templatesAdapter = gson.getAdapter(PrintTemplate.class);
          reader.beginArray();
          while (reader.hasNext()) {
            builder.templates.add(templatesAdapter.read(reader));
          }
          reader.endArray();
          builder.initBits |= 2L;
        } else {
          reader.skipValue();
        }
      }
      reader.endObject();
      return new ImmutableTicketTemplateResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, TicketTemplateResponse instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("template");
      templateAdapter.write(writer, instance.getTemplate());
      writer.name("templates");
      TypeAdapter<PrintTemplate> templatesAdapter = gson.getAdapter(PrintTemplate.class);
      writer.beginArray();
      for (PrintTemplate item : instance.getTemplates()) {
        templatesAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
