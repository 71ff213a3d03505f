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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersCreatePrintQueueResponse implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintSettings.class == rawType
        || ImmutableCreatePrintQueueResponse.class == rawType) {
      return (TypeAdapter<T>) new CreatePrintQueueResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCreatePrintQueueResponse(CreatePrintQueueResponse)";
  }

  @Generated(from = "CreatePrintQueueResponse", generator = "Gsons")
  public static class CreatePrintQueueResponseTypeAdapter extends TypeAdapter<PrintSettings> {
    public final TypeAdapter<PrintQueueMapping> printQueueMappingAdapter;

    public CreatePrintQueueResponseTypeAdapter(Gson gson) {
      this.printQueueMappingAdapter = gson.getAdapter(PrintQueueMapping.class);
    }

    @Override
    public final void write(JsonWriter out, PrintSettings value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("printQueueMapping");
      printQueueMappingAdapter.write(out, value.getSettings());
      out.endObject();
    }

    @Override
    public final PrintSettings read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCreatePrintQueueResponse.Builder builder = new ImmutableCreatePrintQueueResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("printQueueMapping".equals(name)) {
            PrintQueueMapping printQueueMappingValue = printQueueMappingAdapter.read(in);
            Objects.requireNonNull(printQueueMappingValue, "printQueueMapping");
            builder.printQueueMapping = printQueueMappingValue;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableCreatePrintQueueResponse(builder);
    }
  }
}
