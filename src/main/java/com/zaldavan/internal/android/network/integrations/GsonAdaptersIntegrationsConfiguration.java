package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import org.immutables.value.Generated;
import com.google.common.collect.ImmutableMap;

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
public final class GsonAdaptersIntegrationsConfiguration implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(DomainConfigurations.class == rawType || IntegrationsConfiguration.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new IntegrationsConfigurationTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersIntegrationsConfiguration(IntegrationsConfiguration)";
  }

  @Generated(from = "IntegrationsConfiguration", generator = "Gsons")
  public static class IntegrationsConfigurationTypeAdapter extends TypeAdapter {
    public final TypeAdapter<ServiceProvider> accountTypesAdapter;
    public final TypeAdapter<ServiceProviderConfiguration> serviceProvidersAdapter;
    public final TypeAdapter<Integration> servicesAdapter;


    public IntegrationsConfigurationTypeAdapter(Gson gson) {
    this.accountTypesAdapter = gson.getAdapter(ServiceProvider.class);
    this.serviceProvidersAdapter = gson.getAdapter(ServiceProviderConfiguration.class);
    this.servicesAdapter = gson.getAdapter(Integration.class);
	}

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      IntegrationsConfiguration.Builder builder = new IntegrationsConfiguration.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("accountTypes".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            in.beginObject();
            while (in.hasNext()) {
              String key = in.nextName();
              ServiceProvider value = accountTypesAdapter.read(in);
              builder.accountTypes.b(key, value);
            }
            in.endObject();
            continue;
          }
          break;
        case 's':
          if ("serviceProviders".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            in.beginObject();
            while (in.hasNext()) {
              String key = in.nextName();
              ServiceProviderConfiguration value = serviceProvidersAdapter.read(in);
              builder.serviceProviders.b(key, value);
            }
            in.endObject();
            continue;
          }
          if ("serviceToServiceProviders".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            in.beginObject();
            while (in.hasNext()) {
              String key = in.nextName();
              String value = in.nextString();
              builder.serviceToServiceProviders.b(key, value);
            }
            in.endObject();
            continue;
          }
          if ("services".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            in.beginObject();
            while (in.hasNext()) {
              String key = in.nextName();
              Integration value = servicesAdapter.read(in);
              builder.services.b(key, value);
            }
            in.endObject();
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new IntegrationsConfiguration(builder);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      DomainConfigurations object = (DomainConfigurations) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ImmutableMap<String, ServiceProvider> accountTypes = object.getAccountTypes();
      out.name("accountTypes");
      out.beginObject();
      for (Map.Entry<String, ServiceProvider> item : accountTypes.entrySet()) {
        out.name(item.getKey());
        ServiceProvider value = item.getValue();
        accountTypesAdapter.write(out, value);
      }
      out.endObject();

      ImmutableMap<String, ServiceProviderConfiguration> serviceProviders = object.getServiceProviders();
      out.name("serviceProviders");
      out.beginObject();
      for (Map.Entry<String, ServiceProviderConfiguration> item : serviceProviders.entrySet()) {
        out.name(item.getKey());
        ServiceProviderConfiguration value = item.getValue();
        serviceProvidersAdapter.write(out, value);
      }
      out.endObject();

      ImmutableMap<String, String> serviceToServiceProviders = object.getServiceToServiceProviders();
      out.name("serviceToServiceProviders");
      out.beginObject();
      for (Map.Entry<String, String> item : serviceToServiceProviders.entrySet()) {
        out.name(item.getKey());
        out.value(item.getValue());
      }
      out.endObject();

      ImmutableMap<String, Integration> services = object.getServices();
      out.name("services");
      out.beginObject();
      for (Map.Entry<String, Integration> item : services.entrySet()) {
        out.name(item.getKey());
        Integration value = item.getValue();
        servicesAdapter.write(out, value);
      }
      out.endObject();
      out.endObject();
    }
  }
}
