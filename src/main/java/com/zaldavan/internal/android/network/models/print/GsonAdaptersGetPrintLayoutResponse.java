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
public final class GsonAdaptersGetPrintLayoutResponse implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintLayoutResponse.class == rawType
        || GetPrintLayoutResponse.class == rawType) {
      return (TypeAdapter<T>) new GetPrintLayoutResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetPrintLayoutResponse(GetPrintLayoutResponse)";
  }

  @Generated(from = "GetPrintLayoutResponse", generator = "Gsons")
  public static class GetPrintLayoutResponseTypeAdapter extends TypeAdapter<PrintLayoutResponse> {
    public final TypeAdapter<PrintLayout> sharedPrintLayoutAdapter;

    public GetPrintLayoutResponseTypeAdapter(Gson gson) {
      this.sharedPrintLayoutAdapter = gson.getAdapter(PrintLayout.class);
    }

    @Override
    public final void write(JsonWriter out, PrintLayoutResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        PrintLayout sharedPrintLayout = value.printLayout();
        if (sharedPrintLayout != null) {
          out.name("sharedPrintLayout");
          sharedPrintLayoutAdapter.write(out, sharedPrintLayout);
        } else if (out.getSerializeNulls()) {
          out.name("sharedPrintLayout");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final PrintLayoutResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetPrintLayoutResponse.Builder builder = new GetPrintLayoutResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("sharedPrintLayout".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              builder.sharedPrintLayout = (ImmutablePrintLayout) sharedPrintLayoutAdapter.read(in);
            } else {
              in.nextNull();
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
      return new GetPrintLayoutResponse(builder);
    }
  }
}
