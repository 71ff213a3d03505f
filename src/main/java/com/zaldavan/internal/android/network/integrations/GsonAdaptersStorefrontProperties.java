package com.zaldavan.internal.android.network.integrations;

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

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
@SuppressWarnings({"all", "warning"})
public final class GsonAdaptersStorefrontProperties implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ServiceLimits.class != rawType && StorefrontProperties.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new StorefrontPropertiesTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStorefrontProperties(StorefrontProperties)";
  }

  @Generated(from = "StorefrontProperties", generator = "Gsons")
  @SuppressWarnings({"unused", "warning"})
  public static class StorefrontPropertiesTypeAdapter extends TypeAdapter<ServiceLimits> {
    public final TypeAdapter<Versioned> availabilityPollingIntervalAdapter;

    public StorefrontPropertiesTypeAdapter(Gson gson) {
      this.availabilityPollingIntervalAdapter = gson.getAdapter(Versioned.class);
    }

    @Override
    public final void write(final JsonWriter out, final ServiceLimits value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        Versioned availabilityPollingIntervalValue = value.getLimits();
        if (availabilityPollingIntervalValue != null) {
          out.name("availabilityPollingInterval");
          availabilityPollingIntervalAdapter.write(out, availabilityPollingIntervalValue);
        } else if (out.getSerializeNulls()) {
          out.name("availabilityPollingInterval");
          out.nullValue();
        }
        out.name("cssIsSourceOfTruth");
        out.value(value.isEnabled());
        out.name("storeStatusRolloutPercentage");
        out.value(value.getTimeoutSeconds());
        out.endObject();
      }
    }

    @Override
    public final ServiceLimits read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      StorefrontProperties.StorefrontPropertiesBuilder builder = new StorefrontProperties.StorefrontPropertiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a': {
          if ("availabilityPollingInterval".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.availabilityPollingInterval = availabilityPollingIntervalAdapter.read(in);
            }
            continue;
          }
        }
        case 'c': {
          if ("cssIsSourceOfTruth".equals(name)) {
            builder.cssIsSourceOfTruth = in.nextBoolean();
            builder.initBits &= ~(1L << 0);
            continue;
          }
        }
        case 's': {
          if ("storeStatusRolloutPercentage".equals(name)) {
            builder.storeStatusRolloutPercentage = in.nextLong();
            builder.initBits &= ~(1L << 1);
            continue;
          }
        }
        default: {
          in.skipValue();
        }
        }
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & (1L << 0)) != 0) {
          attributes.add("cssIsSourceOfTruth");
        }
        if ((builder.initBits & (1L << 1)) != 0) {
          attributes.add("storeStatusRolloutPercentage");
        }
        throw new IllegalStateException("Cannot build StorefrontProperties, some of required attributes are not set " + attributes);
      }
      return new StorefrontProperties(builder);
    }
  }
}
