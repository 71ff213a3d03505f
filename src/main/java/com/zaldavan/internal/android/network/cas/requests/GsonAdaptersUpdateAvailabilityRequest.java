package com.zaldavan.internal.android.network.cas.requests;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersUpdateAvailabilityRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_UpdateAvailabilityRequest = false;
    isSubtype_UpdateAvailabilityRequest = BatchSyncStatus.class == type.getRawType();
    isSubtype_UpdateAvailabilityRequest |=
        ImmutableUpdateAvailabilityRequest.class == type.getRawType();
    if (!isSubtype_UpdateAvailabilityRequest) return null;
    return (TypeAdapter<T>) new UpdateAvailabilityRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersUpdateAvailabilityRequest(UpdateAvailabilityRequest)";
  }

  @Generated(from = "UpdateAvailabilityRequest", generator = "Gsons")
  public static class UpdateAvailabilityRequestTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      BatchSyncStatus object = (BatchSyncStatus) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("workloadVersion");
      out.value(object.getPendingCount());
      out.name("available");
      out.value(object.available());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableUpdateAvailabilityRequest.Builder mutant = new ImmutableUpdateAvailabilityRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        switch (_n.charAt(0)) {
        case 'a': {
          if ("available".equals(_n)) {
            mutant.available = in.nextBoolean();
            mutant.initBits &= ~2L;
            continue;
          }
          break;
        }
        case 'w': {
          if ("workloadVersion".equals(_n)) {
            mutant.workloadVersion = in.nextInt();
            mutant.initBits &= ~1L;
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      if (mutant.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((mutant.initBits & 1L) != 0L) {
          attributes.add("workloadVersion");
        }
        if ((mutant.initBits & 2L) != 0L) {
          attributes.add("available");
        }
        throw new IllegalStateException(
            "Cannot build UpdateAvailabilityRequest, some of required attributes are not set " + attributes);
      }
      return new ImmutableUpdateAvailabilityRequest(mutant);
    }
  }
}
