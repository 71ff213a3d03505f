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
public final class GsonAdaptersSignInBySmsCodeRequest implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "override"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    TypeAdapter result = 
        (TextPair.class == rawType
        || SignInBySmsCodeRequest.class == type.getRawType())
        ? (TypeAdapter<T>) new SignInBySmsCodeRequestTypeAdapter()
        : null;
    return result;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSignInBySmsCodeRequest(SignInBySmsCodeRequest)";
  }


  @Generated(from = "SignInBySmsCodeRequest", generator = "Gsons")

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class SignInBySmsCodeRequestTypeAdapter extends TypeAdapter<TextPair> {
    public SignInBySmsCodeRequestTypeAdapter() {
    }

      @Override
      public  SignInBySmsCodeRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                  return null;
            }
            SignInBySmsCodeRequest.Builder builder = new SignInBySmsCodeRequest.Builder();
            in.beginObject();
            while(in.hasNext()) {
                  String name = in.nextName();
                  switch(name.charAt(0)) {
                      case 'p':
                          if ("phoneNumber".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "phoneNumber");
                              builder.phoneNumber = value;
                              builder.initBits &= ~(long)1L;
                              continue;
                          }
                          break;
                      case 's':
                          if ("smsCode".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "smsCode");
                              builder.smsCode = value;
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
                if ((builder.initBits & (long)1L) != 0) attributes.add("phoneNumber");
                if ((builder.initBits & (long)2L) != 0) attributes.add("smsCode");
                throw new IllegalStateException("Cannot build SignInBySmsCodeRequest, some of required attributes are not set " + attributes);
            }
            return new SignInBySmsCodeRequest(builder);
      }

      @Override
      public  void write(JsonWriter out, TextPair value) throws IOException {
            if (value == null) {
                  out.nullValue();
                  return;
            }
            out.beginObject();
            out.name("phoneNumber");
            out.value(value.getFirst());
            out.name("smsCode");
            out.value(value.getSecond());
            out.endObject();
      }
  }
}
