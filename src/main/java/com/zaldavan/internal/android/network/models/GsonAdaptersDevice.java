package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Gson {@code TypeAdapterFactory} for {@code Device}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersDevice implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked; we are careful to make matching generic type
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if ((Device.class != typeToken.getRawType())
            && (ImmutableDevice.class != typeToken.getRawType())) {
      return null; // this factory only handles Device and ImmutableDevice
    }
    return (TypeAdapter<T>) new DeviceTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersDevice(Device)";
  }

  /**
   * Gson type adapter for {@code Device}.
   */
  @Generated(from = "Device", generator = "Gsons")
  public static class DeviceTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDevice.DeviceBuilder result = new ImmutableDevice.DeviceBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'd':
          if ("deviceId".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "deviceId");
              result.id = value;
              result.initBits &= ~(1);
            }
            continue;
          }
          if ("deviceMake".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "deviceMake");
              result.deviceMake = value;
              result.initBits &= ~(16);
            }
            continue;
          }
          if ("deviceModel".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "deviceModel");
              result.deviceModel = value;
              result.initBits &= ~(32);
            }
            continue;
          }
          if ("deviceOs".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "deviceOs");
              result.deviceOs = value;
              result.initBits &= ~(64);
            }
            continue;
          }
          if ("deviceOsVersion".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "deviceOsVersion");
              result.deviceOsVersion = value;
              result.initBits &= ~(128);
            }
            continue;
          }
          if ("deviceName".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "deviceName");
              result.deviceName = value;
              result.initBits &= ~(256);
            }
            continue;
           }
          break;
        case 'm':
          if ("merchantId".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "merchantId");
              result.serialNumber = value;
              result.initBits &= ~(2);
            }
            continue;
          }
          break;
        case 'v':
          if ("vendorName".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "vendorName");
              result.vendorName = value;
              result.initBits &= ~(4);
            }
            continue;
          }
          break;
        case 'c':
          if ("cssUserId".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "cssUserId");
              result.deviceType = value;
              result.initBits &= ~(8);
            }
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (result.initBits != 0) {
        List<String> attributes = new ArrayList<>();
        if ((result.initBits & 1) != 0) attributes.add("deviceId");
        if ((result.initBits & 2) != 0) attributes.add("merchantId");
        if ((result.initBits & 4) != 0) attributes.add("vendorName");
        if ((result.initBits & 8) != 0) attributes.add("cssUserId");
        if ((result.initBits & 16) != 0) attributes.add("deviceMake");
        if ((result.initBits & 32) != 0) attributes.add("deviceModel");
        if ((result.initBits & 64) != 0) attributes.add("deviceOs");
        if ((result.initBits & 128) != 0) attributes.add("deviceOsVersion");
        if ((result.initBits & 256) != 0) attributes.add("deviceName");
        throw new IllegalStateException(androidx.appcompat.widget.StringConcat.concat("Cannot build Device, some of required attributes are not set ", attributes));
      }
      return new ImmutableDevice(result);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      Device value = (Device) o;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("deviceId");
      out.value(value.deviceId());
      out.name("merchantId");
      out.value(value.merchantId());
      out.name("vendorName");
      out.value(value.vendorName());
      out.name("cssUserId");
      out.value(value.cssUserId());
      out.name("deviceMake");
      out.value(value.deviceMake());
      out.name("deviceModel");
      out.value(value.deviceModel());
      out.name("deviceOs");
      out.value(value.deviceOs());
      out.name("deviceOsVersion");
      out.value(value.deviceOsVersion());
      out.name("deviceName");
      out.value(value.deviceName());
      out.endObject();
    }
  }
}
