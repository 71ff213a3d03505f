package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.organization",
    generator = "Gsons")
public final class GsonAdaptersAccountStatus implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Integration.class != type.getRawType()
        && ImmutableAccountStatus.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new AccountStatusTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAccountStatus(" + "AccountStatus" + ")";
  }

  @Generated(from = "AccountStatus", generator = "Gsons")
  public static class AccountStatusTypeAdapter extends TypeAdapter<Integration> {

    public final TypeAdapter<Integration.IntegrationStatus> statusAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;

    public AccountStatusTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(Integration.IntegrationStatus.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(JsonWriter out, Integration value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("accountId");
      out.value(value.provider());
      out.name("status");
      statusAdapter.write(out, value.status());
      out.name("lastUpdateEvent");
      out.value(value.integrationId());
      ZonedDateTime _createdAt = value.createdAt();
      if (_createdAt != null) {
        out.name("createdAt");
        createdAtAdapter.write(out, _createdAt);
      }
      else if (out.getSerializeNulls()) {
        out.name("createdAt");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public final Integration read(JsonReader in) throws IOException {
      // 9 is the reader's token for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAccountStatus.Builder builder = new ImmutableAccountStatus.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String nextName = in.nextName();
        switch (nextName.charAt(0)) {
        case 'a':
          if ("accountId".equals(nextName)) {
            String accountIdTypeAdapterRead = in.nextString();
            Objects.requireNonNull(accountIdTypeAdapterRead, "accountId");
            builder.accountId = accountIdTypeAdapterRead;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 'l':
          if ("lastUpdateEvent".equals(nextName)) {
            String integrationIdTypeAdapterRead = in.nextString();
            Objects.requireNonNull(integrationIdTypeAdapterRead, "lastUpdateEvent");
            builder.lastUpdateEvent = integrationIdTypeAdapterRead;
            builder.initBits &= ~0x4L;
            continue;
          }
          break;
        case 's':
          if ("status".equals(nextName)) {
            Integration.IntegrationStatus statusTypeAdapterRead = statusAdapter.read(in);
            Objects.requireNonNull(statusTypeAdapterRead, "status");
            builder.status = statusTypeAdapterRead;
            builder.initBits &= ~0x2L;
            continue;
          }
          break;
        case 'c':
          if ("createdAt".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.createdAt = createdAtAdapter.read(in);
            }
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> missingAttributes = new ArrayList<>();
        if ((builder.initBits & 0x1L) != 0L) {
          missingAttributes.add("accountId");
        }
        if ((builder.initBits & 0x2L) != 0L) {
          missingAttributes.add("status");
        }
        if ((builder.initBits & 0x4L) != 0L) {
          missingAttributes.add("lastUpdateEvent");
        }
        String message = 
            "Cannot build AccountStatus, some of required attributes are not set " + missingAttributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableAccountStatus(builder);
    }
  }
}
