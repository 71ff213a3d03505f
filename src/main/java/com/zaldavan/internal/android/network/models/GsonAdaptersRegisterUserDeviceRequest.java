package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersRegisterUserDeviceRequest implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "override"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    TypeAdapter result = 
        (TokenPair.class == rawType
        || RegisterUserDeviceRequest.class == type.getRawType())
        ? (TypeAdapter<T>) new RegisterUserDeviceRequestTypeAdapter()
        : null;
    return result;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRegisterUserDeviceRequest(RegisterUserDeviceRequest)";
  }


  @Generated(from = "RegisterUserDeviceRequest", generator = "Gsons")

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class RegisterUserDeviceRequestTypeAdapter extends TypeAdapter<TokenPair> {
    public RegisterUserDeviceRequestTypeAdapter() {
    }

      @Override
      public  RegisterUserDeviceRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                  return null;
            }
            RegisterUserDeviceRequest.RegisterUserDeviceRequestBuilder builder = new RegisterUserDeviceRequest.RegisterUserDeviceRequestBuilder();
            in.beginObject();
            while(in.hasNext()) {
                  String name = in.nextName();
                  switch(name.charAt(0)) {
                      case 'a':
                          if ("accessToken".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "accessToken");
                              builder.accessToken = value;
                              builder.initBits &= ~(long)1L;
                              continue;
                          }
                          break;
                      case 'd':
                          if ("deviceId".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "deviceId");
                              builder.deviceId = value;
                              builder.initBits &= ~(long)2L;
                              continue;
                          }
                          break;
                  }
                  in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                List<String> attributes = new ArrayList<String>();
                if ((builder.initBits & (long)1L) != 0) attributes.add("accessToken");
                if ((builder.initBits & (long)2L) != 0) attributes.add("deviceId");
                throw new IllegalStateException("Cannot build RegisterUserDeviceRequest, some of required attributes are not set " + attributes);
            }
            return new RegisterUserDeviceRequest(builder);
      }

      @Override
      public  void write(JsonWriter out, TokenPair value) throws IOException {
            if (value == null) {
                  out.nullValue();
                  return;
            }
            out.beginObject();
            out.name("accessToken");
            out.value(value.getRefreshToken());
            out.name("deviceId");
            out.value(value.getAccessToken());
            out.endObject();
      }
  }
}
