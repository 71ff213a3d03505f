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
public final class GsonAdaptersCheckPasswordStrengthResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (PasswordPolicyResult.class != typeToken.getRawType()
     && PasswordStrengthResponse.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new CheckPasswordStrengthResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCheckPasswordStrengthResponse(CheckPasswordStrengthResponse)";
  }

  @Generated(from = "CheckPasswordStrengthResponse", generator = "Gsons")
  public static class CheckPasswordStrengthResponseTypeAdapter
      extends TypeAdapter<PasswordPolicyResult> {
    public final TypeAdapter<PasswordPolicyResult.PasswordStrengthViolation> violationAdapter;

    public CheckPasswordStrengthResponseTypeAdapter(Gson gson) {
      this.violationAdapter = gson.getAdapter(PasswordPolicyResult.PasswordStrengthViolation.class);
    }

    @Override
    public final void write(JsonWriter out, PasswordPolicyResult instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("violations");
      out.beginArray();
      for (PasswordPolicyResult.PasswordStrengthViolation item : instance.getViolations()) {
        violationAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    @Override
    public final PasswordPolicyResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PasswordStrengthResponse.Builder builder = new PasswordStrengthResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'v':
          if ("violations".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.violations.c(violationAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.violations.c(violationAdapter.read(in));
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
      return new PasswordStrengthResponse(builder);
    }
  }
}
