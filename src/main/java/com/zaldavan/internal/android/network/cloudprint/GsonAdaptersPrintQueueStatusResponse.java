package com.zaldavan.internal.android.network.cloudprint;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cloudprint", generator = "Gsons")
public final class GsonAdaptersPrintQueueStatusResponse implements TypeAdapterFactory {
   @Override
   @SuppressWarnings({"unchecked", "rawtypes"})
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
     boolean isSelect = false;
     if (PrintQueueStatusResponse.class == type.getRawType()) isSelect = true;
     else if (ImmutablePrintQueueStatusResponse.class == type.getRawType()) isSelect = true;
     if (isSelect) return (TypeAdapter<T>) new PrintQueueStatusResponseTypeAdapter();
     return null;
   }
   @Override
   public String toString() {
     return "GsonAdaptersPrintQueueStatusResponse(PrintQueueStatusResponse)";
   }
   @Generated(from = "PrintQueueStatusResponse", generator = "Gsons")
   public static class PrintQueueStatusResponseTypeAdapter extends TypeAdapter<PrintQueueStatusResponse> {
     @Override
     public void write(JsonWriter out, PrintQueueStatusResponse value) throws IOException {
       if (value == null) {
         out.nullValue();
         return;
       }
       out.beginObject();
       out.name("jobReady");
       out.value(value.jobReady());
       out.endObject();
     }
     @Override
     public PrintQueueStatusResponse read(JsonReader in) throws IOException {
       // peek() yields 9 for a null token
       if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
       }
       ImmutablePrintQueueStatusResponse.Builder builder = new ImmutablePrintQueueStatusResponse.Builder();
       in.beginObject();
       while (in.hasNext()) {
         String _name = in.nextName();
         switch (_name.charAt(0)) {
           case 'j': {
             if ("jobReady".equals(_name)) {
               builder.jobReady = in.nextBoolean();
               builder.initBits &= ~1L;
               break;
             }
             in.skipValue();
             break;
           }
           default: {
             in.skipValue();
           }
         }
       }
       in.endObject();
       if (builder.initBits != 0L) {
         ArrayList<String> attributes = new ArrayList<>();
         if ((builder.initBits & 1L) != 0L) {
           attributes.add("jobReady");
         }
         throw new IllegalStateException(
             "Cannot build PrintQueueStatusResponse, some of required attributes are not set " + attributes);
       }
       return new ImmutablePrintQueueStatusResponse(builder);
     }
   }
}
