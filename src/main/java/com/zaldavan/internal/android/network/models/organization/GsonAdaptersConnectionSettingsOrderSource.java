package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersConnectionSettingsOrderSource implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ConnectionSettingsOrderSource.class == type.getRawType() || ImmutableConnectionSettingsOrderSource.class == type.getRawType()) {
      return (TypeAdapter<T>) new ConnectionSettingsOrderSourceTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersConnectionSettingsOrderSource(ConnectionSettingsOrderSource)";
  }

  @Generated(from = "ConnectionSettingsOrderSource", generator = "Gsons")
  public static class ConnectionSettingsOrderSourceTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Boolean> autoConfirmActiveAdapter;
    public final TypeAdapter<Integer> prepTimeMinutesAdapter;
    public final TypeAdapter<Integer> sendReadyDelayMinutesAdapter;
    public final TypeAdapter<Boolean> acceptsNonIntegratedOrdersAdapter;
    public final TypeAdapter<Integer> activationAnticipationMinutesAdapter;

    public ConnectionSettingsOrderSourceTypeAdapter(Gson gson) {
      this.autoConfirmActiveAdapter = gson.getAdapter(Boolean.class);
      this.prepTimeMinutesAdapter = gson.getAdapter(Integer.class);
      this.sendReadyDelayMinutesAdapter = gson.getAdapter(Integer.class);
      this.acceptsNonIntegratedOrdersAdapter = gson.getAdapter(Boolean.class);
      this.activationAnticipationMinutesAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ImmutableConnectionSettingsOrderSource value = (ImmutableConnectionSettingsOrderSource) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      Boolean _autoConfirmActive = value.isNotifyCustomer();
      if (_autoConfirmActive != null || out.getSerializeNulls()) {
        out.name("autoConfirmActive");
        if (_autoConfirmActive != null) {
          autoConfirmActiveAdapter.write(out, _autoConfirmActive);
        } else {
          out.nullValue();
        }
      }
      Integer _prepTimeMinutes = value.getMaxOrders();
      if (_prepTimeMinutes != null || out.getSerializeNulls()) {
        out.name("prepTimeMinutes");
        if (_prepTimeMinutes != null) {
          prepTimeMinutesAdapter.write(out, _prepTimeMinutes);
        } else {
          out.nullValue();
        }
      }
      Integer _sendReadyDelayMinutes = value.getPrepMinutes();
      if (_sendReadyDelayMinutes != null || out.getSerializeNulls()) {
        out.name("sendReadyDelayMinutes");
        if (_sendReadyDelayMinutes != null) {
          sendReadyDelayMinutesAdapter.write(out, _sendReadyDelayMinutes);
        } else {
          out.nullValue();
        }
      }
      Boolean _acceptsNonIntegratedOrders = value.isAutoAccept();
      if (_acceptsNonIntegratedOrders != null || out.getSerializeNulls()) {
        out.name("acceptsNonIntegratedOrders");
        if (_acceptsNonIntegratedOrders != null) {
          acceptsNonIntegratedOrdersAdapter.write(out, _acceptsNonIntegratedOrders);
        } else {
          out.nullValue();
        }
      }
      Integer _activationAnticipationMinutes = value.getQueueLimit();
      if (_activationAnticipationMinutes != null || out.getSerializeNulls()) {
        out.name("activationAnticipationMinutes");
        if (_activationAnticipationMinutes != null) {
          activationAnticipationMinutesAdapter.write(out, _activationAnticipationMinutes);
        } else {
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConnectionSettingsOrderSource.Builder builder = new ImmutableConnectionSettingsOrderSource.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        char first = name.charAt(0);
        if (first != 'a') {
          if (first != 'p') {
            if (first == 's' && "sendReadyDelayMinutes".equals(name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.sendReadyDelayMinutes = sendReadyDelayMinutesAdapter.read(in);
              }
              continue;
            }
          } else if ("prepTimeMinutes".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.prepTimeMinutes = prepTimeMinutesAdapter.read(in);
            }
            continue;
          }
        } else {
          if ("autoConfirmActive".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.autoConfirmActive = autoConfirmActiveAdapter.read(in);
            }
            continue;
          }
          if ("acceptsNonIntegratedOrders".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.acceptsNonIntegratedOrders = acceptsNonIntegratedOrdersAdapter.read(in);
            }
            continue;
          }
          if ("activationAnticipationMinutes".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.activationAnticipationMinutes = activationAnticipationMinutesAdapter.read(in);
            }
            continue;
          }
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableConnectionSettingsOrderSource(builder);
    }
  }
}
