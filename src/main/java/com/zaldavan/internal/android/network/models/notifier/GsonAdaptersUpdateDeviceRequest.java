package com.zaldavan.internal.android.network.models.notifier;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.notifier", generator = "Gsons")
public final class GsonAdaptersUpdateDeviceRequest implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isAdapterForOurType = UpdateDeviceRequest.class == rawType || ImmutableUpdateDeviceRequest.class == type.getRawType();
    return isAdapterForOurType ? (TypeAdapter<T>) new UpdateDeviceRequestTypeAdapter(gson) : null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersUpdateDeviceRequest" + "(" + "UpdateDeviceRequest" + ")";
  }
  @Generated(from = "UpdateDeviceRequest", generator = "Gsons")
  public static class UpdateDeviceRequestTypeAdapter extends TypeAdapter<UpdateDeviceRequest> {
    public final TypeAdapter<ServiceApp2> appAdapter;
    public final TypeAdapter<ZonedDateTime> expirationAdapter;
    public UpdateDeviceRequestTypeAdapter(Gson gson) {
      this.appAdapter = gson.getAdapter(ServiceApp2.class);
      this.expirationAdapter = gson.getAdapter(ZonedDateTime.class);
    }
    @Override
    public final void write(JsonWriter out, UpdateDeviceRequest instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("deviceId");
      out.value(instance.deviceId());
      out.name("app");
      appAdapter.write(out, instance.app());
      out.name("token");
      out.value(instance.token());
      out.name("expiration");
      expirationAdapter.write(out, instance.expiration());
      out.name("userId");
      out.value(instance.userId());
      out.endObject();
    }
    @Override
    public final UpdateDeviceRequest read(JsonReader in) throws IOException {
      // 9 is the reader's token for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder builder = new ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'a':
          if ("app".equals(_name)) {
            ServiceApp2 app = appAdapter.read(in);
            Objects.requireNonNull(app, "app");
            builder.app = app;
            builder.initBits &= ~ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_APP;
            continue;
          }
          break;
        case 'd':
          if ("deviceId".equals(_name)) {
            String deviceId = in.nextString();
            Objects.requireNonNull(deviceId, "deviceId");
            builder.deviceId = deviceId;
            builder.initBits &= ~ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_DEVICE_ID;
            continue;
          }
          break;
        case 'e':
          if ("expiration".equals(_name)) {
            ZonedDateTime expiration = expirationAdapter.read(in);
            Objects.requireNonNull(expiration, "expiration");
            builder.expiration = expiration;
            builder.initBits &= ~ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_EXPIRATION;
            continue;
          }
          break;
        case 't':
          if ("token".equals(_name)) {
            String token = in.nextString();
            Objects.requireNonNull(token, "token");
            builder.token = token;
            builder.initBits &= ~ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_TOKEN;
            continue;
          }
          break;
        case 'u':
          if ("userId".equals(_name)) {
            String userId = in.nextString();
            Objects.requireNonNull(userId, "userId");
            builder.userId = userId;
            builder.initBits &= ~ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_USER_ID;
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
        if ((builder.initBits & ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_DEVICE_ID) != 0L) {
          attributes.add("deviceId");
        }
        if ((builder.initBits & ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_APP) != 0L) {
          attributes.add("app");
        }
        if ((builder.initBits & ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_TOKEN) != 0L) {
          attributes.add("token");
        }
        if ((builder.initBits & ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_EXPIRATION) != 0L) {
          attributes.add("expiration");
        }
        if ((builder.initBits & ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder.INIT_BIT_USER_ID) != 0L) {
          attributes.add("userId");
        }
        String message = "Cannot build UpdateDeviceRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableUpdateDeviceRequest(builder);
    }
  }
}
