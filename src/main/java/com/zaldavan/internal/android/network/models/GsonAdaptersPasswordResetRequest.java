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

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersPasswordResetRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class rawType = type.getRawType();
    if (!(DeviceCredentials.class == rawType
        || PasswordResetRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PasswordResetRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPasswordResetRequest(PasswordResetRequest)";
  }

  @Generated(from = "PasswordResetRequest", generator = "Gsons")
  public static class PasswordResetRequestTypeAdapter extends TypeAdapter<DeviceCredentials> {
    @Override
    public final DeviceCredentials read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      PasswordResetRequest.PasswordResetRequestBuilder builder =
          new PasswordResetRequest.PasswordResetRequestBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'c':
          if ("companyBrand".equals(_name)) {
            String companyBrandValue = reader.nextString();
            Objects.requireNonNull(companyBrandValue, "companyBrand");
            builder.companyBrand = companyBrandValue;
            builder.initBits &= ~4L;
            continue;
          }
          break;
        case 'e':
          if ("email".equals(_name)) {
            String emailValue = reader.nextString();
            Objects.requireNonNull(emailValue, "email");
            builder.email = emailValue;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'l':
          if ("locale".equals(_name)) {
            String localeValue = reader.nextString();
            Objects.requireNonNull(localeValue, "locale");
            builder.locale = localeValue;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      // Bits still set in initBits mark required attributes that were never read.
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("email");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("locale");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("companyBrand");
        }
        throw new IllegalStateException(
            "Cannot build PasswordResetRequest, some of required attributes are not set " +
            attributes);
      }
      return new PasswordResetRequest(builder);
    }

    @Override
    public final void write(JsonWriter writer, DeviceCredentials value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("email");
      writer.value(value.getAccessToken());
      writer.name("locale");
      writer.value(value.getSecret());
      writer.name("companyBrand");
      writer.value(value.getDeviceId());
      writer.endObject();
    }
  }
}
