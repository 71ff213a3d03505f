package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersSignInRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isSignInRequest = SignInRequest.class == rawType
        || SecretPair.class == rawType;
    if (isSignInRequest) {
      return (TypeAdapter<T>) new SignInRequestTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSignInRequest(" + "SignInRequest" + ")";
  }

  @org.immutables.value.Generated(from = "SignInRequest", generator = "Gsons")
  public static class SignInRequestTypeAdapter extends TypeAdapter<SignInRequest> {
    public SignInRequestTypeAdapter() {}

    @SuppressWarnings("unchecked")
    @Override
    public final SignInRequest read(final JsonReader in) throws IOException {
      // peek() reports a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      SignInRequest.SignInRequestBuilder builder = new SignInRequest.SignInRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __memberName = in.nextName();
        switch (__memberName.charAt(0)){
          case 'e':
            if ("email".equals(__memberName)) {
              {
                String emailValueRead = in.nextString();
                Objects.requireNonNull(emailValueRead, "email");
                builder.email = emailValueRead;
                builder.initBits &= ~1L;
              }
            } else {
              in.skipValue();
            }
            break;

          case 'p':
            if ("password".equals(__memberName)) {
              {
                String passwordValueRead = in.nextString();
                Objects.requireNonNull(passwordValueRead, "password");
                builder.password = passwordValueRead;
                builder.initBits &= ~2L;
              }
            } else {
              in.skipValue();
            }
            break;

            default:
              in.skipValue();
              break;
        }
      }
      in.endObject();
      // each bit still set in initBits marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> missing = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          missing.add("email");
        }
        if ((builder.initBits & 2L) != 0L) {
          missing.add("password");
        }
        String message = "Cannot build SignInRequest, some of required attributes are not set " +
            missing;
        throw new IllegalStateException(message);
      }
      return new SignInRequest(builder);
    }

    @Override
    public final void write(final JsonWriter out, final SignInRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        {
          out.name("email");
          String valueEmail = value.getFirst();
          out.value(valueEmail);
        }
        {
          out.name("password");
          String valuePassword = value.getSecond();
          out.value(valuePassword);
        }
        out.endObject();
      }
    }
  }
}
