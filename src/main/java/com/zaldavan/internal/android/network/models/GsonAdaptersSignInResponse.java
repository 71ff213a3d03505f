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
public final class GsonAdaptersSignInResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (AuthSession.class == rawType
            || SignInResponse.class == rawType) {
      return (TypeAdapter<T>) new SignInResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSignInResponse(" + "SignInResponse" + ")";
  }

  @org.immutables.value.Generated(from = "SignInResponse", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class SignInResponseTypeAdapter extends TypeAdapter<AuthSession> {
    public final TypeAdapter<AccountCredentials> userAdapter;

    public SignInResponseTypeAdapter(final Gson gson) {
      this.userAdapter = gson.getAdapter(AccountCredentials.class);;
    }

    @Override
    public final AuthSession read(final JsonReader in) throws IOException {
      // peek() reports a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      SignInResponse.SignInResponseBuilder builder = new SignInResponse.SignInResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __memberName = in.nextName();
        switch (__memberName.charAt(0)){
          case 'a':
            if ("accessToken".equals(__memberName)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                String accessTokenValueRead = in.nextString();
                builder.accessToken = accessTokenValueRead;
              }
            } else {
              in.skipValue();
            }
            break;

          case 'r':
            if ("refreshToken".equals(__memberName)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                String refreshTokenValueRead = in.nextString();
                builder.refreshToken = refreshTokenValueRead;
              }
            } else {
              in.skipValue();
            }
            break;

          case 'u':
            if ("user".equals(__memberName)) {
              {
                AccountCredentials userValueRead = userAdapter.read(in);
                Objects.requireNonNull(userValueRead, "user");
                builder.user = userValueRead;
                builder.initBits &= ~1L;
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
          missing.add("user");
        }
        String message = "Cannot build SignInResponse, some of required attributes are not set " +
            missing;
        throw new IllegalStateException(message);
      }
      return new SignInResponse(builder);
    }

    @Override
    public final void write(final JsonWriter out, final AuthSession value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        {
          out.name("user");
          AccountCredentials userValue = value.getUser();
          userAdapter.write(out, userValue);
        }
        {
          String refreshTokenValue = value.getRefreshToken();
          if (refreshTokenValue != null) {
            out.name("refreshToken");
            out.value(refreshTokenValue);
          } else if (out.getSerializeNulls()) {
            out.name("refreshToken");
            out.nullValue();
          }
        }
        {
          String tokenValue = value.getToken();
          if (tokenValue != null) {
            out.name("accessToken");
            out.value(tokenValue);
          } else if (out.getSerializeNulls()) {
            out.name("accessToken");
            out.nullValue();
          }
        }
        out.endObject();
      }
    }
  }
}
