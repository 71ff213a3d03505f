package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.integrations",
        generator = "Gsons")
public final class GsonAdaptersAccountConfiguration implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AccountConfiguration.class != type.getRawType() && ImmutableAccountConfiguration.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new AccountConfigurationTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersAccountConfiguration(AccountConfiguration)";
  }
  
  @Generated(from = "AccountConfiguration", generator = "Gsons")
  public static class AccountConfigurationTypeAdapter extends TypeAdapter {
    public final TypeAdapter<DisplayConfiguration> displayConfigurationAdapter;
    public final TypeAdapter<Titled> serviceIdentifierAdapter;
    
    public AccountConfigurationTypeAdapter(Gson gson) {
      this.displayConfigurationAdapter = gson.getAdapter(DisplayConfiguration.class);
      this.serviceIdentifierAdapter = gson.getAdapter(Titled.class);
    }
    
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      AccountConfiguration value = (AccountConfiguration) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("displayConfiguration");
      displayConfigurationAdapter.write(out, value.getDisplayConfiguration());
      out.name("id");
      serviceIdentifierAdapter.write(out, value.getId());
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // JsonToken.NULL is the peeked token of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAccountConfiguration.AccountConfigurationBuilder builder = new ImmutableAccountConfiguration.AccountConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'd':
        if ("displayConfiguration".equals(name)) {
          DisplayConfiguration displayConfiguration = displayConfigurationAdapter.read(in);
          Preconditions.checkNotNull(displayConfiguration, "displayConfiguration");
          builder.displayConfiguration = displayConfiguration;
          builder.initBits &= ~1L;
        } else {
          in.skipValue();
        }
        break;
        case 'i':
        if ("id".equals(name)) {
          Titled serviceIdentifier = serviceIdentifierAdapter.read(in);
          Preconditions.checkNotNull(serviceIdentifier, "serviceIdentifier");
          builder.serviceIdentifier = serviceIdentifier;
          builder.initBits &= ~2L;
        } else {
          in.skipValue();
        }
        break;
        default:
        in.skipValue();
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("displayConfiguration");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("serviceIdentifier");
        }
        String message = ("Cannot build AccountConfiguration, some of required attributes are not set " +
                attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableAccountConfiguration(builder);
    }
  }
}
