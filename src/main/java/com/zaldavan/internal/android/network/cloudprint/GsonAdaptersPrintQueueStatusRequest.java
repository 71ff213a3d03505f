package com.zaldavan.internal.android.network.cloudprint;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.Map;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.cloudprint", generator = "Gsons")
public final class GsonAdaptersPrintQueueStatusRequest implements TypeAdapterFactory {
   @Override
   @SuppressWarnings({"unchecked", "rawtypes"})
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
     boolean isSelect = false;
     if (PrintQueueStatusRequest.class == type.getRawType()) isSelect = true;
     else if (ImmutablePrintQueueStatusRequest.class == type.getRawType()) isSelect = true;
     if (isSelect) return (TypeAdapter<T>) new PrintQueueStatusRequestTypeAdapter();
     return null;
   }
   @Override
   public String toString() {
     return "GsonAdaptersPrintQueueStatusRequest(PrintQueueStatusRequest)";
   }
   @Generated(from = "PrintQueueStatusRequest", generator = "Gsons")
   public static class PrintQueueStatusRequestTypeAdapter extends TypeAdapter<PrintQueueStatusRequest> {
     @Override
     public void write(JsonWriter out, PrintQueueStatusRequest value) throws IOException {
       if (value == null) {
         out.nullValue();
         return;
       }
       out.beginObject();
       out.name("statusCode");
       out.value(value.statusCode());
       out.name("errorString");
       out.value(value.errorString());
       out.name("deviceIdentifier");
       out.value(value.deviceIdentifier());
       ImmutableCollection<String> _supportedFormats = value.supportedFormats();
       out.name("supportedFormats");
       out.beginArray();
       for (String it : _supportedFormats) {
         out.value(it);
       }
       out.endArray();
       ImmutableMap<String, String> _deviceProperties = value.deviceProperties();
       out.name("deviceProperties");
       out.beginObject();
       for (Map.Entry<String, String> it : _deviceProperties.entrySet()) {
         out.name(it.getKey());
         out.value(it.getValue());
       }
       out.endObject();
       out.endObject();
     }
     @Override
     public PrintQueueStatusRequest read(JsonReader in) throws IOException {
       // peek() yields 9 for a null token and 1 for the start of an array
       if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
       }
       ImmutablePrintQueueStatusRequest.Builder builder = new ImmutablePrintQueueStatusRequest.Builder();
       in.beginObject();
       while (in.hasNext()) {
         String _name = in.nextName();
         switch (_name.charAt(0)) {
           case 'd': {
             if ("deviceIdentifier".equals(_name)) {
               String deviceIdentifier = in.nextString();
               Objects.requireNonNull(deviceIdentifier, "deviceIdentifier");
               builder.deviceIdentifier = deviceIdentifier;
               builder.initBits &= ~4L;
               break;
             }
             if ("deviceProperties".equals(_name)) {
               if (in.peek() == JsonToken.NULL) {
                 in.nextNull();
               } else {
                 in.beginObject();
                 while (in.hasNext()) {
                   builder.deviceProperties.put(in.nextName(), in.nextString());
                 }
                 in.endObject();
               }
               break;
             }
             in.skipValue();
             break;
           }
           case 's': {
             if ("statusCode".equals(_name)) {
               builder.statusCode = in.nextInt();
               builder.initBits &= ~1L;
               break;
             }
             if ("supportedFormats".equals(_name)) {
               if (in.peek() == JsonToken.BEGIN_ARRAY) {
                 in.beginArray();
                 while (in.hasNext()) {
                   builder.supportedFormats.add(in.nextString());
                 }
                 in.endArray();
               } else if (in.peek() == JsonToken.NULL) {
                 in.nextNull();
               } else {
                 builder.supportedFormats.add(in.nextString());
               }
               break;
             }
             in.skipValue();
             break;
           }
           case 'e': {
             if ("errorString".equals(_name)) {
               String errorString = in.nextString();
               Objects.requireNonNull(errorString, "errorString");
               builder.errorString = errorString;
               builder.initBits &= ~2L;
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
       return builder.build();
     }
   }
}
