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
public final class GsonAdaptersSignInByOneTimePinRequest implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "override"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    TypeAdapter result = 
        (KeyValuePair.class == rawType
        || SignInByOneTimePinRequest.class == type.getRawType())
        ? (TypeAdapter<T>) new SignInByOneTimePinRequestTypeAdapter()
        : null;
    return result;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSignInByOneTimePinRequest(SignInByOneTimePinRequest)";
  }


  @Generated(from = "SignInByOneTimePinRequest", generator = "Gsons")

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class SignInByOneTimePinRequestTypeAdapter extends TypeAdapter<KeyValuePair> {
    public SignInByOneTimePinRequestTypeAdapter() {
    }

      @Override
      public  SignInByOneTimePinRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                  return null;
            }
            SignInByOneTimePinRequest.Builder builder = new SignInByOneTimePinRequest.Builder();
            in.beginObject();
            while(in.hasNext()) {
                  String name = in.nextName();
                  switch(name.charAt(0)) {
                      case 'd':
                          if ("deviceId".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "deviceId");
                              builder.deviceId = value;
                              builder.initBits &= ~(long)1L;
                              continue;
                          }
                          break;
                      case 'p':
                          if ("pin".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "pin");
                              builder.pin = value;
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
                if ((builder.initBits & (long)1L) != 0) attributes.add("deviceId");
                if ((builder.initBits & (long)2L) != 0) attributes.add("pin");
                throw new IllegalStateException("Cannot build SignInByOneTimePinRequest, some of required attributes are not set " + attributes);
            }
            return new SignInByOneTimePinRequest(builder);
      }

      @Override
      public  void write(JsonWriter out, KeyValuePair value) throws IOException {
            if (value == null) {
                  out.nullValue();
                  return;
            }
            out.beginObject();
            out.name("deviceId");
            out.value(value.getKey());
            out.name("pin");
            out.value(value.getValue());
            out.endObject();
      }
  }
}
