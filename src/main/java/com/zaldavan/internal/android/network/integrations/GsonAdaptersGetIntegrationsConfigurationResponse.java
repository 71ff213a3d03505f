package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(
  from = "com.zaldavan.internal.android.network.integrations",
  generator = "Gsons"
)
public final class GsonAdaptersGetIntegrationsConfigurationResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean adapt = false;
    adapt |= PacingConfiguration.class == rawType;
    adapt |= GetIntegrationsConfigurationResponse.class == rawType;
    if (adapt) return (TypeAdapter<T>) new GetIntegrationsConfigurationResponseTypeAdapter(gson);
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetIntegrationsConfigurationResponse(GetIntegrationsConfigurationResponse)";
  }

  @Generated(
    from = "GetIntegrationsConfigurationResponse",
    generator = "Gsons"
  )
  public static class GetIntegrationsConfigurationResponseTypeAdapter extends TypeAdapter<PacingConfiguration> {
    public final TypeAdapter<DomainConfigurations> configurationsAdapter;

    public GetIntegrationsConfigurationResponseTypeAdapter(Gson gson) {
      this.configurationsAdapter = gson.getAdapter(DomainConfigurations.class);
    }

    @Override
    public final void write(JsonWriter out, PacingConfiguration instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("configurations");
      {
        DomainConfigurations integrationsDomainModel = instance.getSchedule();
        configurationsAdapter.write(out, integrationsDomainModel);
      }
      out.name("ttlSeconds");
      out.value(instance.getDelayMinutes());
      out.endObject();
    }

    @Override
    public final PacingConfiguration read(JsonReader in) throws IOException {
      // peek() code 9 marks a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetIntegrationsConfigurationResponse.GetIntegrationsConfigurationResponseBuilder builder = new GetIntegrationsConfigurationResponse.GetIntegrationsConfigurationResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
            if ("configurations".equals(name)) {
                DomainConfigurations configurations = configurationsAdapter.read(in);
                Objects.requireNonNull(configurations, "configurations");
                builder.configurations = configurations;
                builder.initBits &= ~1L;
                continue;
            }
            in.skipValue();
            break;
        case 't':
            if ("ttlSeconds".equals(name)) {
                builder.ttlSeconds = in.nextLong();
                builder.initBits &= ~2L;
                continue;
            }
            in.skipValue();
            break;
        default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("configurations");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("ttlSeconds");
        }
        String message = "Cannot build GetIntegrationsConfigurationResponse, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new GetIntegrationsConfigurationResponse(builder);
    }
  }
}
