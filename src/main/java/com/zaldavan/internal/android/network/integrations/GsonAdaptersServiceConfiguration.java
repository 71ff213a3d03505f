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
import com.google.common.base.Preconditions;

@Generated(
    from = "com.zaldavan.internal.android.network.integrations",
    generator = "Gsons")
public final class GsonAdaptersServiceConfiguration implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Integration.class != type.getRawType()
        && ImmutableServiceConfiguration.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new ServiceConfigurationTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersServiceConfiguration(" + "ServiceConfiguration" + ")";
  }

  @Generated(
      from = "ServiceConfiguration",
      generator = "Gsons")
  public static class ServiceConfigurationTypeAdapter
      extends TypeAdapter<Integration> {
    public final TypeAdapter<Presentation> displayConfigurationAdapter;
    public final TypeAdapter<ServiceConfiguration> domainConfigurationsAdapter;
    public final TypeAdapter<Titled> serviceProviderAdapter;
    public final TypeAdapter<ServiceType> serviceTypeAdapter;

    public ServiceConfigurationTypeAdapter(Gson gson) {
      this.displayConfigurationAdapter = gson.getAdapter(Presentation.class);
      this.domainConfigurationsAdapter = gson.getAdapter(ServiceConfiguration.class);
      this.serviceProviderAdapter = gson.getAdapter(Titled.class);
      this.serviceTypeAdapter = gson.getAdapter(ServiceType.class);
    }

    @Override
    public final void write(JsonWriter out, Integration value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("displayConfiguration");
      displayConfigurationAdapter.write(out, value.getPresentation());
      ServiceConfiguration menu = value.getMenu();
      if (menu != null) {
        out.name("domainConfigurations");
        domainConfigurationsAdapter.write(out, menu);
      } else if (out.getSerializeNulls()) {
        out.name("domainConfigurations");
        out.nullValue();
      }
      out.name("serviceProvider");
      serviceProviderAdapter.write(out, value.getMetadata());
      out.name("serviceType");
      serviceTypeAdapter.write(out, value.getSettings());
      out.name("slug");
      out.value(value.getName());
      out.endObject();
    }

    @Override
    public final ImmutableServiceConfiguration read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableServiceConfiguration.ServiceConfigurationBuilder builder =
          new ImmutableServiceConfiguration.ServiceConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'd':
            if ("displayConfiguration".equals(name)) {
              Presentation presentation = displayConfigurationAdapter.read(in);
              Preconditions.checkNotNull(presentation, "displayConfiguration");
              builder.presentation = presentation;
              builder.initBits &= ~1L;
              continue;
            } else if ("domainConfigurations".equals(name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              builder.menu = domainConfigurationsAdapter.read(in);
              continue;
            }
            break;
          case 's':
            if ("serviceProvider".equals(name)) {
              Titled metadata = serviceProviderAdapter.read(in);
              Preconditions.checkNotNull(metadata, "serviceProvider");
              builder.metadata = metadata;
              builder.initBits &= ~2L;
              continue;
            } else if ("serviceType".equals(name)) {
              ServiceType settings = serviceTypeAdapter.read(in);
              Preconditions.checkNotNull(settings, "serviceType");
              builder.settings = settings;
              builder.initBits &= ~4L;
              continue;
            } else if ("slug".equals(name)) {
              String slug = in.nextString();
              Preconditions.checkNotNull(slug, "slug");
              builder.name = slug;
              builder.initBits &= ~8L;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      // Every required attribute clears its bit when read; any bit left set is missing.
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("displayConfiguration");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("serviceProvider");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("serviceType");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("slug");
        }
        throw new IllegalStateException(
            "Cannot build ServiceConfiguration, some of required attributes are not set " + attributes);
      }
      return new ImmutableServiceConfiguration(builder);
    }
  }
}
