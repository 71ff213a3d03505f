package com.zaldavan.internal.android.network.models.organization;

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

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersStoreLinkConfig implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!(OrderReadySignalSettings.class == type.getRawType() || ImmutableStoreLinkConfig.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new GsonAdaptersStoreLinkConfig.StoreLinkConfigTypeAdapter();
  }

  @Override
    public final String toString() {
    return "GsonAdaptersStoreLinkConfig(StoreLinkConfig)";
    }

  @Generated(from = "StoreLinkConfig", generator = "Gsons")
  public static class StoreLinkConfigTypeAdapter extends TypeAdapter<OrderReadySignalSettings> {
    public StoreLinkConfigTypeAdapter() {
    }
    
    @Override
    public final void write(JsonWriter out, OrderReadySignalSettings value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("importActive");
          out.value(value.active());
      out.name("confirmActive");
          out.value(value.autoPrint());
      out.name("sendReadyActive");
          out.value(value.enabled());
      out.name("sendReadyDelayMinutes");
          out.value(value.leadTimeSeconds());
      out.name("suggestedPrepTimeMinutes");
          out.value(value.delaySeconds());
      out.endObject();
    }

    @Override
    public final OrderReadySignalSettings read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStoreLinkConfig.Builder builder = new ImmutableStoreLinkConfig.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'i':
          if ("importActive".equals(name)) {
              builder.importActive = in.nextBoolean();
              builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'c':
          if ("confirmActive".equals(name)) {
              builder.confirmActive = in.nextBoolean();
              builder.initBits &= ~2L;
            continue;
          }
          break;
        case 's':
          if ("sendReadyActive".equals(name)) {
              builder.sendReadyActive = in.nextBoolean();
              builder.initBits &= ~4L;
            continue;
          }
          if ("sendReadyDelayMinutes".equals(name)) {
              builder.sendReadyDelayMinutes = in.nextInt();
              builder.initBits &= ~8L;
            continue;
          }
          if ("suggestedPrepTimeMinutes".equals(name)) {
              builder.suggestedPrepTimeMinutes = in.nextInt();
              builder.initBits &= ~0x10L;
            continue;
          }
          break;
        default:
        }
          in.skipValue();
      }
      in.endObject();
      // every bit still set marks a required attribute missing from the input
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("importActive");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("confirmActive");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("sendReadyActive");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("sendReadyDelayMinutes");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("suggestedPrepTimeMinutes");
        }
        String message = "Cannot build StoreLinkConfig, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableStoreLinkConfig(builder);
    }

  }
}
