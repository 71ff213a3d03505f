package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import com.google.common.base.Preconditions;
import org.immutables.value.Generated;

/**
 * A {@link TypeAdapterFactory TypeAdapterFactory} for {@link ConnectionOptions ScopeStatus}
 * and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersScopeStatus implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return ConnectionOptions.class != type.getRawType() && ImmutableScopeStatus.class != type.getRawType()
        ? null
        : (TypeAdapter<T>) new ScopeStatusTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersScopeStatus(ScopeStatus)";
  }

  @Generated(from = "ScopeStatus", generator = "Gsons")
  public static class ScopeStatusTypeAdapter extends TypeAdapter<ConnectionOptions> {

    @Override
    public final void write(final JsonWriter jsonWriter, final ConnectionOptions value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("scope");
      jsonWriter.value(value.scope());
      jsonWriter.name("status");
      jsonWriter.value(value.status());
      jsonWriter.endObject();
    }

    @Override
    public final ConnectionOptions read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableScopeStatus.ScopeStatusBuilder builder = new ImmutableScopeStatus.ScopeStatusBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        readInJson(jsonReader, builder, nextName);
      }
      jsonReader.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("scope");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("status");
        }
        throw new IllegalStateException("Cannot build ScopeStatus, some of required attributes are not set " + attributes);
      }
      return new ImmutableScopeStatus(builder);
    }

    // Each attribute read clears its bit in the builder's mask of unset required attributes.
    private void readInJson(final JsonReader jsonReader, final ImmutableScopeStatus.ScopeStatusBuilder builder, final String nextName) throws IOException {
      switch (nextName.charAt(0)) {
      case 's':
        if ("scope".equals(nextName)) {
          String scope = jsonReader.nextString();
          Preconditions.checkNotNull(scope, "scope");
          builder.scope = scope;
          builder.initBits &= ~1L;
          return;
        }
        if ("status".equals(nextName)) {
          String status = jsonReader.nextString();
          Preconditions.checkNotNull(status, "status");
          builder.status = status;
          builder.initBits &= ~2L;
          return;
        }
        break;
      default:
        break;
      }
      jsonReader.skipValue();
    }
  }
}
