package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersRegisterUserDeviceResponse implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "override"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    TypeAdapter result = 
        (SlugHolder.class == rawType
        || RegisterUserDeviceResponse.class == type.getRawType())
        ? (TypeAdapter<T>) new RegisterUserDeviceResponseTypeAdapter()
        : null;
    return result;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRegisterUserDeviceResponse(RegisterUserDeviceResponse)";
  }


  @Generated(from = "RegisterUserDeviceResponse", generator = "Gsons")

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class RegisterUserDeviceResponseTypeAdapter extends TypeAdapter<SlugHolder> {
    public RegisterUserDeviceResponseTypeAdapter() {
    }

      @Override
      public  RegisterUserDeviceResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                  return null;
            }
            RegisterUserDeviceResponse.RegisterUserDeviceResponseBuilder builder = new RegisterUserDeviceResponse.RegisterUserDeviceResponseBuilder();
            in.beginObject();
            while(in.hasNext()) {
                  String name = in.nextName();
                  switch(name.charAt(0)) {
                      case 'p':
                          if ("pin".equals(name)) {
                              if (in.peek() == JsonToken.NULL) {
                                  in.nextNull();
                              } else {
                                  builder.pin = in.nextString();
                              }
                              continue;
                          }
                          break;
                  }
                  in.skipValue();
            }
            in.endObject();
            return new RegisterUserDeviceResponse(builder);
      }

      @Override
      public  void write(JsonWriter out, SlugHolder value) throws IOException {
            if (value == null) {
                  out.nullValue();
                  return;
            }
            out.beginObject();
            String slugValue = value.getSlug();
            if (slugValue != null) {
                  out.name("pin");
                  out.value(slugValue);
            } else   if (out.getSerializeNulls()) {
                  out.name("pin");
                  out.nullValue();
            }
            out.endObject();
      }
  }
}
