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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersUpdateStoreConfigRequest implements TypeAdapterFactory
{
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    @SuppressWarnings("unchecked") 
    TypeAdapter<T> t = (TypeAdapter<T>) get(gson, type);
    return t;
  }

  private TypeAdapter<?> get(Gson gson, TypeToken<?> type)
  {
    Class<?> rawType = type.getRawType();
    if (OrganizationSetting.class == rawType || ImmutableUpdateStoreConfigRequest.class == type.getRawType()) {
      return (TypeAdapter<?>) new UpdateStoreConfigRequestTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString()
  {
    return "GsonAdaptersUpdateStoreConfigRequest(UpdateStoreConfigRequest)";
  }

  @Generated(from = "UpdateStoreConfigRequest", generator = "Gsons")
  public static class UpdateStoreConfigRequestTypeAdapter extends TypeAdapter
  {
    public final TypeAdapter<StoreConfiguration> configurationAdapter;

    public UpdateStoreConfigRequestTypeAdapter(Gson gson)
    {
      this.configurationAdapter = gson.getAdapter(StoreConfiguration.class);
    }

    @Override
    public Object read(JsonReader reader) throws IOException
    {
      // token 9 marks a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readUpdateStoreConfigRequest(reader);
    }

    @Override
    public void write(JsonWriter writer, Object instance) throws IOException
    {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeUpdateStoreConfigRequest(writer, (OrganizationSetting) instance);
    }

    private OrganizationSetting readUpdateStoreConfigRequest(JsonReader jsonReader) throws IOException
    {
      ImmutableUpdateStoreConfigRequest.Builder builder = new ImmutableUpdateStoreConfigRequest.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        switch (_n.charAt(0)) {
          case 's':
            if ("storeId".equals(_n)) {
              String storeId = jsonReader.nextString();
              Objects.requireNonNull(storeId, "storeId");
              builder.storeId = storeId;
              builder.initBits &= ~1L;
            } else {
              jsonReader.skipValue();
            }
            break;

          case 'c':
            if ("configuration".equals(_n)) {
              builder.setConfiguration(configurationAdapter.read(jsonReader));
            } else {
              jsonReader.skipValue();
            }
            break;

          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder
          .build();
    }

    private void writeUpdateStoreConfigRequest(JsonWriter jsonWriter, OrganizationSetting instance) throws IOException
    {
      jsonWriter.beginObject();
      jsonWriter.name("storeId");
      jsonWriter.value(instance.name());
      jsonWriter.name("configuration");
      configurationAdapter.write(jsonWriter, instance.settings());
      jsonWriter.endObject();
    }
  }
}
