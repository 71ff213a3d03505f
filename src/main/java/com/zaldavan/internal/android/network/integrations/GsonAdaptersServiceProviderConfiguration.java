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
public final class GsonAdaptersServiceProviderConfiguration implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ServiceProviderConfiguration.class != rawType && ImmutableServiceProviderConfiguration.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ServiceProviderConfigurationTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersServiceProviderConfiguration(ServiceProviderConfiguration)";
  }

  @Generated(from = "ServiceProviderConfiguration", generator = "Gsons")
  @SuppressWarnings({"unused", "warning"})
  public static class ServiceProviderConfigurationTypeAdapter extends TypeAdapter<ServiceProviderConfiguration> {
    public final TypeAdapter<ProviderHolder> availabilityAdapter;
    public final TypeAdapter<Presentation> displayConfigurationAdapter;
    public final TypeAdapter<Titled> idAdapter;
    public final TypeAdapter<ServiceType> serviceTypesAdapter;
    public final TypeAdapter<Titled> servicesAdapter;

    public ServiceProviderConfigurationTypeAdapter(Gson gson) {
      this.availabilityAdapter = gson.getAdapter(ProviderHolder.class);
      this.displayConfigurationAdapter = gson.getAdapter(Presentation.class);
      this.idAdapter = gson.getAdapter(Titled.class);
      this.serviceTypesAdapter = gson.getAdapter(ServiceType.class);
      this.servicesAdapter = gson.getAdapter(Titled.class);
    }

    @Override
    public final void write(final JsonWriter out, final ServiceProviderConfiguration value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        ProviderHolder availabilityValue = value.getAvailability();
        if (availabilityValue != null) {
          out.name("availability");
          availabilityAdapter.write(out, availabilityValue);
        } else if (out.getSerializeNulls()) {
          out.name("availability");
          out.nullValue();
        }
        out.name("displayConfiguration");
        displayConfigurationAdapter.write(out, value.getDisplayConfiguration());
        out.name("id");
        idAdapter.write(out, value.getId());
        com.google.common.collect.ImmutableList serviceTypesValue = value.getServiceTypes();
        out.name("serviceTypes");
        out.beginArray();
        com.google.common.collect.UnmodifiableListIterator serviceTypesIterator = serviceTypesValue.listIterator(0);
        while (serviceTypesIterator.hasNext()) {
          ServiceType serviceTypesItem = (ServiceType) serviceTypesIterator.next();
          serviceTypesAdapter.write(out, serviceTypesItem);
        }
        out.endArray();
        com.google.common.collect.ImmutableList servicesValue = value.getServices();
        out.name("services");
        out.beginArray();
        com.google.common.collect.UnmodifiableListIterator servicesIterator = servicesValue.listIterator(0);
        while (servicesIterator.hasNext()) {
          Titled servicesItem = (Titled) servicesIterator.next();
          servicesAdapter.write(out, servicesItem);
        }
        out.endArray();
        out.endObject();
      }
    }

    @Override
    public final ServiceProviderConfiguration read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      ImmutableServiceProviderConfiguration.ServiceProviderConfigurationBuilder builder = new ImmutableServiceProviderConfiguration.ServiceProviderConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a': {
          if ("availability".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.availability = availabilityAdapter.read(in);
            }
            continue;
          }
        }
        case 'd': {
          if ("displayConfiguration".equals(name)) {
            Presentation displayConfiguration = displayConfigurationAdapter.read(in);
            Objects.requireNonNull(displayConfiguration, "displayConfiguration");
            builder.displayConfiguration = displayConfiguration;
            builder.initBits &= ~(1L << 0);
            continue;
          }
        }
        case 'i': {
          if ("id".equals(name)) {
            Titled id = idAdapter.read(in);
            Objects.requireNonNull(id, "id");
            builder.id = id;
            builder.initBits &= ~(1L << 1);
            continue;
          }
        }
        case 's': {
          if ("serviceTypes".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.serviceTypesBuilder.add(serviceTypesAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.serviceTypesBuilder.add(serviceTypesAdapter.read(in));
            }
            continue;
          }
          if ("services".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.servicesBuilder.add(servicesAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.servicesBuilder.add(servicesAdapter.read(in));
            }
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
          attributes.add("displayConfiguration");
        }
        if ((builder.initBits & (1L << 1)) != 0) {
          attributes.add("id");
        }
        throw new IllegalStateException("Cannot build ServiceProviderConfiguration, some of required attributes are not set " + attributes);
      }
      return new ImmutableServiceProviderConfiguration(builder);
    }
  }
}
