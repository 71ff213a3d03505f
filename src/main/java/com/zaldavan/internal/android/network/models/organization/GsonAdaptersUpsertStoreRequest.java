package com.zaldavan.internal.android.network.models.organization;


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

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersUpsertStoreRequest implements TypeAdapterFactory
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
    if (OrganizationStations.class == rawType || ImmutableUpsertStoreRequest.class == type.getRawType()) {
      return (TypeAdapter<?>) new UpsertStoreRequestTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString()
  {
    return "GsonAdaptersUpsertStoreRequest(UpsertStoreRequest)";
  }

  @Generated(from = "UpsertStoreRequest", generator = "Gsons")
  public static class UpsertStoreRequestTypeAdapter extends TypeAdapter
  {
    public final TypeAdapter<Store2> storeAdapter;

    public UpsertStoreRequestTypeAdapter(Gson gson)
    {
      this.storeAdapter = gson.getAdapter(Store2.class);
    }

    @Override
    public Object read(JsonReader reader) throws IOException
    {
      // token 9 marks a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readUpsertStoreRequest(reader);
    }

    @Override
    public void write(JsonWriter writer, Object instance) throws IOException
    {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeUpsertStoreRequest(writer, (OrganizationStations) instance);
    }

    private OrganizationStations readUpsertStoreRequest(JsonReader jsonReader) throws IOException
    {
      ImmutableUpsertStoreRequest.Builder builder = new ImmutableUpsertStoreRequest.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        switch (_n.charAt(0)) {
          case 's':
            if ("store".equals(_n)) {
              Store2 store = storeAdapter.read(jsonReader);
              Objects.requireNonNull(store, "store");
              builder.store = store;
              builder.initBits &= ~1L;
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
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 1L) != 0) attributes.add("store");
        StringBuilder builder_ = new StringBuilder("Cannot build UpsertStoreRequest, some of required attributes are not set ");
        builder_.append(attributes);
        throw new IllegalStateException(builder_.toString());
      }
      return new ImmutableUpsertStoreRequest(builder);
    }

    private void writeUpsertStoreRequest(JsonWriter jsonWriter, OrganizationStations instance) throws IOException
    {
      jsonWriter.beginObject();
      jsonWriter.name("store");
      storeAdapter.write(jsonWriter, instance.stations());
      jsonWriter.endObject();
    }
  }
}
