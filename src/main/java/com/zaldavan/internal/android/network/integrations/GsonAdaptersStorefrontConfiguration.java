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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
@SuppressWarnings({"all", "warning"})
public final class GsonAdaptersStorefrontConfiguration implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ProviderSettings.class != rawType && StorefrontConfiguration.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new StorefrontConfigurationTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStorefrontConfiguration(StorefrontConfiguration)";
  }

  @Generated(from = "StorefrontConfiguration", generator = "Gsons")
  @SuppressWarnings({"unused", "warning"})
  public static class StorefrontConfigurationTypeAdapter extends TypeAdapter<ProviderSettings> {
    public final TypeAdapter<ClosureProperties> pauseConfigurationAdapter;
    public final TypeAdapter<ServiceLimits> propertiesAdapter;

    public StorefrontConfigurationTypeAdapter(Gson gson) {
      this.pauseConfigurationAdapter = gson.getAdapter(ClosureProperties.class);
      this.propertiesAdapter = gson.getAdapter(ServiceLimits.class);
    }

    @Override
    public final void write(final JsonWriter out, final ProviderSettings value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        ClosureProperties pauseConfigurationValue = value.getPauseConfiguration();
        if (pauseConfigurationValue != null) {
          out.name("pauseConfiguration");
          pauseConfigurationAdapter.write(out, pauseConfigurationValue);
        } else if (out.getSerializeNulls()) {
          out.name("pauseConfiguration");
          out.nullValue();
        }
        out.name("properties");
        propertiesAdapter.write(out, value.getServiceLimits());
        out.endObject();
      }
    }

    @Override
    public final ProviderSettings read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      StorefrontConfiguration.StorefrontConfigurationBuilder builder = new StorefrontConfiguration.StorefrontConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p': {
          if ("pauseConfiguration".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.pauseConfiguration = pauseConfigurationAdapter.read(in);
            }
            continue;
          }
          if ("properties".equals(name)) {
            ServiceLimits properties = propertiesAdapter.read(in);
            Objects.requireNonNull(properties, "properties");
            builder.properties = properties;
            builder.initBits &= ~(1L << 0);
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
          attributes.add("properties");
        }
        throw new IllegalStateException("Cannot build StorefrontConfiguration, some of required attributes are not set " + attributes);
      }
      return new StorefrontConfiguration(builder);
    }
  }
}
