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
public final class GsonAdaptersSignInByOneTimePinResponse implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "override"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    TypeAdapter result = 
        (RedactedValue.class == rawType
        || SignInByOneTimePinResponse.class == type.getRawType())
        ? (TypeAdapter<T>) new SignInByOneTimePinResponseTypeAdapter()
        : null;
    return result;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSignInByOneTimePinResponse(SignInByOneTimePinResponse)";
  }


  @Generated(from = "SignInByOneTimePinResponse", generator = "Gsons")

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class SignInByOneTimePinResponseTypeAdapter extends TypeAdapter<RedactedValue> {
    public SignInByOneTimePinResponseTypeAdapter() {
    }

      @Override
      public  SignInByOneTimePinResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                  return null;
            }
            SignInByOneTimePinResponse.Builder builder = new SignInByOneTimePinResponse.Builder();
            in.beginObject();
            while(in.hasNext()) {
                  String name = in.nextName();
                  switch(name.charAt(0)) {
                      case 'a':
                          if ("accessToken".equals(name)) {
                              if (in.peek() == JsonToken.NULL) {
                                  in.nextNull();
                              } else {
                                  builder.value = in.nextString();
                              }
                              continue;
                          }
                          break;
                  }
                  in.skipValue();
            }
            in.endObject();
            return new SignInByOneTimePinResponse(builder);
      }

      @Override
      public  void write(JsonWriter out, RedactedValue value) throws IOException {
            if (value == null) {
                  out.nullValue();
                  return;
            }
            out.beginObject();
            String valueValue = value.getValue();
            if (valueValue != null) {
                  out.name("accessToken");
                  out.value(valueValue);
            } else   if (out.getSerializeNulls()) {
                  out.name("accessToken");
                  out.nullValue();
            }
            out.endObject();
      }
  }
}
