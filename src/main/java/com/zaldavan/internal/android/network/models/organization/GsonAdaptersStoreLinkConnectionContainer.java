package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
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

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersStoreLinkConnectionContainer implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!(OrganizationDetails.class == type.getRawType() || ImmutableStoreLinkConnectionContainer.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new GsonAdaptersStoreLinkConnectionContainer.StoreLinkConnectionContainerTypeAdapter(gson);
  }

  @Override
    public final String toString() {
    return "GsonAdaptersStoreLinkConnectionContainer(StoreLinkConnectionContainer)";
    }

  @Generated(from = "StoreLinkConnectionContainer", generator = "Gsons")
  public static class StoreLinkConnectionContainerTypeAdapter extends TypeAdapter<OrganizationDetails> {
    public final TypeAdapter<StoreSettings> storeLinkAdapter;
    public final TypeAdapter<ScopeOverrideDetails> connectionsAdapter;

    public StoreLinkConnectionContainerTypeAdapter(Gson gson) {
      this.storeLinkAdapter = gson.getAdapter(StoreSettings.class);
      this.connectionsAdapter = gson.getAdapter(ScopeOverrideDetails.class);
    }
    
    @Override
    public final void write(JsonWriter out, OrganizationDetails value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeLink");
          {
            StoreSettings item = value.location();
            storeLinkAdapter.write(out, item);
          }            
      {
        ImmutableList<ScopeOverrideDetails> connections = value.settings();
        out.name("connections");
        out.beginArray();
        for (ScopeOverrideDetails item : connections) {
          connectionsAdapter.write(out, item);
        }
        out.endArray();
      }
      out.endObject();
    }

    @Override
    public final OrganizationDetails read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStoreLinkConnectionContainer.Builder builder = new ImmutableStoreLinkConnectionContainer.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("storeLink".equals(name)) {
              StoreSettings storeLink = storeLinkAdapter.read(in);
              Objects.requireNonNull(storeLink, "storeLink");
              builder.storeLink = storeLink;
              builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'c':
          if ("connections".equals(name)) {
              readConnections(in, builder);
            continue;
          }
          break;
        default:
        }
          in.skipValue();
      }
      in.endObject();
      // a bit still set marks a required attribute missing from the input
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("storeLink");
        }
        String message = "Cannot build StoreLinkConnectionContainer, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableStoreLinkConnectionContainer(builder);
    }

    private void readConnections(JsonReader in, ImmutableStoreLinkConnectionContainer.Builder builder) throws IOException {
      ImmutableCollection.Builder<ScopeOverrideDetails> connections = builder.connectionsBuilder;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
            connections.add(connectionsAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() != JsonToken.NULL) {
          connections.add(connectionsAdapter.read(in));
      } else {
        in.nextNull();
      }
    }

  }
}
