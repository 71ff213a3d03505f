package com.zaldavan.internal.android.network.models.notifier;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.notifier", generator = "Gsons")
public final class GsonAdaptersServiceApp implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isAdapterForOurType = ServiceApp2.class == rawType || ImmutableServiceApp.class == type.getRawType();
    return isAdapterForOurType ? (TypeAdapter<T>) new ServiceAppTypeAdapter(gson) : null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersServiceApp" + "(" + "ServiceApp" + ")";
  }
  @Generated(from = "ServiceApp", generator = "Gsons")
  public static class ServiceAppTypeAdapter extends TypeAdapter<ServiceApp2> {
    public final TypeAdapter<ServiceApp2.PushService> serviceAdapter;
    public ServiceAppTypeAdapter(Gson gson) {
      this.serviceAdapter = gson.getAdapter(ServiceApp2.PushService.class);
    }
    @Override
    public final void write(JsonWriter out, ServiceApp2 instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("appId");
      out.value(instance.appId());
      out.name("service");
      serviceAdapter.write(out, instance.service());
      out.endObject();
    }
    @Override
    public final ServiceApp2 read(JsonReader in) throws IOException {
      // 9 is the reader's token for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      int initMarker = ImmutableServiceApp.INIT_MARKER;
      ImmutableServiceApp.ServiceAppBuilder builder = new ImmutableServiceApp.ServiceAppBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'a':
          if ("appId".equals(_name)) {
            String appId = in.nextString();
            Objects.requireNonNull(appId, "appId");
            builder.appId = appId;
            builder.initBits &= ~ImmutableServiceApp.ServiceAppBuilder.INIT_BIT_APP_ID;
            continue;
          }
          break;
        case 's':
          if ("service".equals(_name)) {
            ServiceApp2.PushService service = serviceAdapter.read(in);
            Objects.requireNonNull(service, "service");
            builder.service = service;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & ImmutableServiceApp.ServiceAppBuilder.INIT_BIT_APP_ID) != 0L) {
          attributes.add("appId");
        }
        String message = "Cannot build ServiceApp, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableServiceApp(builder);
    }
  }
}
