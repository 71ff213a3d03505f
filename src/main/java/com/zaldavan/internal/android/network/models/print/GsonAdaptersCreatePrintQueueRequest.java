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
public final class GsonAdaptersCreatePrintQueueRequest implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (Station.class == rawType
        || ImmutableCreatePrintQueueRequest.class == rawType) {
      return (TypeAdapter<T>) new CreatePrintQueueRequestTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCreatePrintQueueRequest(CreatePrintQueueRequest)";
  }

  @Generated(from = "CreatePrintQueueRequest", generator = "Gsons")
  public static class CreatePrintQueueRequestTypeAdapter extends TypeAdapter<Station> {
    public final TypeAdapter<PrintProtocol> printerTypeAdapter;

    public CreatePrintQueueRequestTypeAdapter(Gson gson) {
      this.printerTypeAdapter = gson.getAdapter(PrintProtocol.class);
    }

    @Override
    public final void write(JsonWriter out, Station value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String facilityId = value.getFacilityId();
        out.name("facilityId");
        out.value(facilityId);
      }
      out.name("printerName");
      out.value(value.getPrinterName());
      out.name("printerType");
      printerTypeAdapter.write(out, value.getPrinterType());
      out.endObject();
    }

    @Override
    public final Station read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCreatePrintQueueRequest.Builder builder = new ImmutableCreatePrintQueueRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'f':
          if ("facilityId".equals(name)) {
            builder.facilityId(in.nextString());
            continue;
          }
          break;
        case 'p':
          if ("printerName".equals(name)) {
            String printerNameValue = in.nextString();
            Objects.requireNonNull(printerNameValue, "printerName");
            builder.printerName = printerNameValue;
            continue;
          }
          if ("printerType".equals(name)) {
            builder.printerType(printerTypeAdapter.read(in));
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return builder.build();
    }
  }
}
