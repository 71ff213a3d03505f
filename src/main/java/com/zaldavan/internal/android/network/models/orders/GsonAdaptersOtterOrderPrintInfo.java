package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;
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

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderPrintInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean matchedType = false;
    if (OtterOrderPrintInfo.class == typeToken.getRawType()) {
      matchedType = true;
    } else if (ImmutableOtterOrderPrintInfo.class == typeToken.getRawType()) {
      matchedType = true;
    }
    if (matchedType) {
      return (TypeAdapter<T>) new OtterOrderPrintInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderPrintInfo(OtterOrderPrintInfo)";
  }

  @Generated(from = "OtterOrderPrintInfo", generator = "Gsons")
  public static class OtterOrderPrintInfoTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OrderPrintingState> printRequestAdapter;

    public OtterOrderPrintInfoTypeAdapter(Gson gson) {
      this.printRequestAdapter = gson.getAdapter(OrderPrintingState.class);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      OtterOrderPrintInfo instance = (OtterOrderPrintInfo) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writePrintRequest(writer, instance);
      writer.endObject();
    }

    private void writePrintRequest(JsonWriter writer, OtterOrderPrintInfo instance) throws IOException {
      ImmutableList<OrderPrintingState> value = instance.getPrintRequests();
      if (value != null) {
        writer.name("printRequests");
        writer.beginArray();
        for (OrderPrintingState printRequest : value) {
          this.printRequestAdapter.write(writer, printRequest);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("printRequests");
        writer.nullValue();
      }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableOtterOrderPrintInfo.Builder builder = new ImmutableOtterOrderPrintInfo.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        readInPrintRequest(reader, builder);
      }
      reader.endObject();
      return new ImmutableOtterOrderPrintInfo(builder);
    }

    private void readInPrintRequest(JsonReader reader, ImmutableOtterOrderPrintInfo.Builder builder) throws IOException {
      String name = reader.nextName();
      if (name.charAt(0) == 'p' && "printRequests".equals(name)) {
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          return;
        }
        boolean emptyPrintRequest = false;
        JsonToken nextToken = reader.peek();
        if (nextToken == JsonToken.BEGIN_ARRAY) {
          emptyPrintRequest = true;
          reader.beginArray();
          while (reader.hasNext()) {
            OrderPrintingState printRequest = printRequestAdapter.read(reader);
            // The list builder is created lazily on first use
            if (builder.printRequests == null) {
              builder.printRequests = ImmutableList.builder();
            }
            builder.printRequests.add(printRequest);
            emptyPrintRequest = false;
          }
          reader.endArray();
        } else if (reader.peek() != JsonToken.NULL){
          OrderPrintingState printRequest = printRequestAdapter.read(reader);
          if (builder.printRequests == null) {
            builder.printRequests = ImmutableList.builder();
          }
          builder.printRequests.add(printRequest);
        } else {
          reader.nextNull();
          emptyPrintRequest = true;
        }
        if (emptyPrintRequest) {
          List<OrderPrintingState> emptyList = Collections.emptyList();
          Objects.requireNonNull(emptyList, "printRequests element");
          if (builder.printRequests == null) {
            builder.printRequests = ImmutableList.builder();
          }
          builder.printRequests.addAll(emptyList);
        }
      } else {
        reader.skipValue();
      }
    }
  }
}
