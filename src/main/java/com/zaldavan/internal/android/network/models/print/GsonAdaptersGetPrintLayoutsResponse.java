package com.zaldavan.internal.android.network.models.print;


import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersGetPrintLayoutsResponse implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintSettingsResponse.class == rawType
        || GetPrintLayoutsResponse.class == rawType) {
      return (TypeAdapter<T>) new GetPrintLayoutsResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetPrintLayoutsResponse(GetPrintLayoutsResponse)";
  }

  @Generated(from = "GetPrintLayoutsResponse", generator = "Gsons")
  public static class GetPrintLayoutsResponseTypeAdapter extends TypeAdapter<PrintSettingsResponse> {
    public final TypeAdapter<PrintLayout> printLayoutAdapter;

    public GetPrintLayoutsResponseTypeAdapter(Gson gson) {
      this.printLayoutAdapter = gson.getAdapter(PrintLayout.class);
    }

    @Override
    public final void write(JsonWriter out, PrintSettingsResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        ImmutableList<PrintLayout> printLayouts = value.getSettings();
        if (printLayouts != null) {
          out.name("printLayouts");
          out.beginArray();
          UnmodifiableListIterator<PrintLayout> iterator = printLayouts.listIterator(0);
          while (iterator.hasNext()) {
            PrintLayout item = iterator.next();
            printLayoutAdapter.write(out, item);
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("printLayouts");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final PrintSettingsResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetPrintLayoutsResponse.GetPrintLayoutsResponseBuilder builder = new GetPrintLayoutsResponse.GetPrintLayoutsResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("printLayouts".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            // An empty array still creates an empty list on the builder
            boolean wasEmpty = false;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              wasEmpty = true;
              in.beginArray();
              while (in.hasNext()) {
                PrintLayout printLayout = printLayoutAdapter.read(in);
                if (builder.printLayouts == null) {
                  builder.printLayouts = new ImmutableList.Builder<>();
                }
                builder.printLayouts.add(printLayout);
                wasEmpty = false;
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              PrintLayout printLayout = printLayoutAdapter.read(in);
              if (builder.printLayouts == null) {
                builder.printLayouts = new ImmutableList.Builder<>();
              }
              builder.printLayouts.add(printLayout);
            } else {
              in.nextNull();
              wasEmpty = true;
            }
            if (wasEmpty) {
              List<PrintLayout> emptyLayouts = Collections.emptyList();
              Objects.requireNonNull(emptyLayouts, "printLayouts element");
              if (builder.printLayouts == null) {
                builder.printLayouts = new ImmutableList.Builder<>();
              }
              builder.printLayouts.addAll(emptyLayouts);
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
      return new GetPrintLayoutsResponse(builder);
    }
  }
}
