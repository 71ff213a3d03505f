package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.integrations",
        generator = "Gsons")
public final class GsonAdaptersDomainConfiguration implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ServiceConfiguration.class != type.getRawType() && DomainConfiguration.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new DomainConfigurationTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersDomainConfiguration(DomainConfiguration)";
  }
  
  @Generated(from = "DomainConfiguration", generator = "Gsons")
  public static class DomainConfigurationTypeAdapter extends TypeAdapter {
    public final TypeAdapter<MenuConfiguration> menuAdapter;
    public final TypeAdapter<OrderConfiguration> ordersAdapter;
    public final TypeAdapter<ProviderSettings> storefrontAdapter;
    
    public DomainConfigurationTypeAdapter(Gson gson) {
      this.menuAdapter = gson.getAdapter(MenuConfiguration.class);
      this.ordersAdapter = gson.getAdapter(OrderConfiguration.class);
      this.storefrontAdapter = gson.getAdapter(ProviderSettings.class);
    }
    
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      DomainConfiguration value = (DomainConfiguration) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      MenuConfiguration _menu = value.getMenuConfiguration();
      if (_menu != null) {
        out.name("menu");
        menuAdapter.write(out, _menu);
      } else if (out.getSerializeNulls()) {
        out.name("menu");
        out.nullValue();
      }
      OrderConfiguration _orders = value.orders();
      if (_orders != null) {
        out.name("orders");
        ordersAdapter.write(out, _orders);
      } else if (out.getSerializeNulls()) {
        out.name("orders");
        out.nullValue();
      }
      ProviderSettings _storefront = value.getDetails();
      if (_storefront != null) {
        out.name("storefront");
        storefrontAdapter.write(out, _storefront);
      } else if (out.getSerializeNulls()) {
        out.name("storefront");
        out.nullValue();
      }
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // 9 is the peeked token code of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DomainConfiguration.DomainConfigurationBuilder builder = new DomainConfiguration.DomainConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'm':
        if ("menu".equals(name)) {
          if (in.peek() != JsonToken.NULL) {
            builder.menu = menuAdapter.read(in);
          } else {
            in.nextNull();
          }
        } else {
          in.skipValue();
        }
        break;
        case 'o':
        if ("orders".equals(name)) {
          if (in.peek() != JsonToken.NULL) {
            builder.orders = ordersAdapter.read(in);
          } else {
            in.nextNull();
          }
        } else {
          in.skipValue();
        }
        break;
        case 's':
        if ("storefront".equals(name)) {
          if (in.peek() != JsonToken.NULL) {
            builder.storefront = storefrontAdapter.read(in);
          } else {
            in.nextNull();
          }
        } else {
          in.skipValue();
        }
        break;
        default:
        in.skipValue();
        }
      }
      in.endObject();
      return new DomainConfiguration(builder);
    }
  }
}
