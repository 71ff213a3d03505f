package com.zaldavan.internal.android.network.models.print;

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
public final class GsonAdaptersPrintLayout implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintLayout.class != rawType && ImmutablePrintLayout.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrintLayoutTypeAdapter(gson);
  }

  @Override public final String toString() {
    return "GsonAdaptersPrintLayout(PrintLayout)";
  }

  @Generated(from = "PrintLayout", generator = "Gsons")
  public static class PrintLayoutTypeAdapter extends TypeAdapter<PrintLayout> {
    public final TypeAdapter<PrintTicketType> ticketTypeAdapter;
    public final TypeAdapter<DestinationFormat> destinationFormatAdapter;
    public final TypeAdapter<PrintTemplateVariable> variablesAdapter;

    public PrintLayoutTypeAdapter(Gson gson) {
      this.ticketTypeAdapter = gson.getAdapter(PrintTicketType.class);
      this.destinationFormatAdapter = gson.getAdapter(DestinationFormat.class);
      this.variablesAdapter = gson.getAdapter(PrintTemplateVariable.class);
    }

    @Override public final void write(JsonWriter out, PrintLayout value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      PrintTicketType ticketType = value.getMediaOptions();
      if (ticketType != null) {
        out.name("ticketType");
        ticketTypeAdapter.write(out, ticketType);
      } else if (out.getSerializeNulls()) {
        out.name("ticketType");
        out.nullValue();
      }
      out.name("destinationFormat");
      destinationFormatAdapter.write(out, value.getDestinationFormat());
      out.name("ptsTemplateId");
      out.value(value.getSubtitle());
      out.name("locale");
      out.value(value.getTitle());
      List<PrintTemplateVariable> variables = value.getVariables();
      out.name("variables");
      out.beginArray();
      for (PrintTemplateVariable item : variables) {
        variablesAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    @Override public final PrintLayout read(JsonReader in) throws IOException {
      // 9: null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrintLayout.PrintLayoutBuilder builder = new ImmutablePrintLayout.PrintLayoutBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 't':
          if ("ticketType".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.ticketType = ticketTypeAdapter.read(in);
            continue;
          }
          break;
        case 'd':
          if ("destinationFormat".equals(name)) {
            DestinationFormat destinationFormatItem = destinationFormatAdapter.read(in);
            Objects.requireNonNull(destinationFormatItem, "destinationFormat");
            builder.destinationFormat = destinationFormatItem;
            continue;
          }
          break;
        case 'p':
          if ("ptsTemplateId".equals(name)) {
            String ptsTemplateIdItem = in.nextString();
            Objects.requireNonNull(ptsTemplateIdItem, "ptsTemplateId");
            builder.ptsTemplateId = ptsTemplateIdItem;
            continue;
          }
          break;
        case 'l':
          if ("locale".equals(name)) {
            String localeItem = in.nextString();
            Objects.requireNonNull(localeItem, "locale");
            builder.locale = localeItem;
            continue;
          }
          break;
        case 'v':
          if ("variables".equals(name)) {
            boolean nameUnset = true;
            // 1: start of an array
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.variablesBuilder.add(variablesAdapter.read(in));
                builder.setBits |= 0x1L;
                nameUnset = false;
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.variablesBuilder.add(variablesAdapter.read(in));
                builder.setBits |= 0x1L;
                nameUnset = false;
            } if (nameUnset) {
                builder.variablesBuilder.addAll(Collections.<PrintTemplateVariable>emptyList());
                builder.setBits |= 0x1L;
            }
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrintLayout(builder);
    }
  }
}
