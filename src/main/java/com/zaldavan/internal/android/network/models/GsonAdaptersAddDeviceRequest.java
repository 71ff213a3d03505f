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
public final class GsonAdaptersAddDeviceRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (DeviceWrapper.class != typeToken.getRawType()
     && AddDeviceRequest.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new AddDeviceRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAddDeviceRequest(AddDeviceRequest)";
  }

  @Generated(from = "AddDeviceRequest", generator = "Gsons")
  public static class AddDeviceRequestTypeAdapter extends TypeAdapter<DeviceWrapper> {
    public final TypeAdapter<Device> deviceAdapter;

    public AddDeviceRequestTypeAdapter(Gson gson) {
      this.deviceAdapter = gson.getAdapter(Device.class);
    }

    @Override
    public final void write(JsonWriter out, DeviceWrapper instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("device");
      deviceAdapter.write(out, instance.getDevice());
      out.endObject();
    }

    @Override
    public final DeviceWrapper read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AddDeviceRequest.AddDeviceRequestBuilder builder = new AddDeviceRequest.AddDeviceRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'd':
          if ("device".equals(name)) {
            Device device = deviceAdapter.read(in);
            Objects.requireNonNull(device, "device");
            builder.device = device;
            builder.initBits &= ~1L;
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
      // a bit still set means that required attribute was missing
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("device");
        }
        String message = 
            "Cannot build AddDeviceRequest, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new AddDeviceRequest(builder);
    }
  }
}
