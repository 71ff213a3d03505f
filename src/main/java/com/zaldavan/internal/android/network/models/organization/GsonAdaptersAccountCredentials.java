package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

/**
 * Gson TypeAdapters for Json Object mapping with generated {@link StoreSummary} and {@link ImmutableAccountCredentials}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersAccountCredentials implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean acceptable = StoreSummary.class == rawType
        || ImmutableAccountCredentials.class == rawType;
    return acceptable
        ? (TypeAdapter<T>) new AccountCredentialsTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAccountCredentials(AccountCredentials)";
  }


  @Generated(from = "AccountCredentials", generator = "Gsons")
  public static class AccountCredentialsTypeAdapter extends TypeAdapter<StoreSummary> {
    public final TypeAdapter<StoreCredential> credentialAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;

    public AccountCredentialsTypeAdapter(Gson gson) {
      this.credentialAdapter = gson.getAdapter(StoreCredential.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public void write(JsonWriter out, StoreSummary value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("accountId");
      out.value(value.getAccountId());
      out.name("credentials");
      {
        com.google.common.collect.ImmutableList items = value.getCredentials();
        out.beginArray();
        com.google.common.collect.UnmodifiableListIterator iterator = items.listIterator(0);
        while (iterator.hasNext()) {
          credentialAdapter.write(out, (StoreCredential) iterator.next());
        }
        out.endArray();
      }
      out.name("currentVersion");
      out.value(value.getCurrentVersion());
      out.name("createdByUserId");
      out.value(value.getCreatedByUserId());
      ZonedDateTime valueCreatedAt = value.getCreatedAt();
      if (valueCreatedAt != null) {
        out.name("createdAt");
        createdAtAdapter.write(out, valueCreatedAt);
      } else if (out.getSerializeNulls()) {
        out.name("createdAt");
        out.nullValue();
      }
      ZonedDateTime valueUpdatedAt = value.getUpdatedAt();
      if (valueUpdatedAt != null) {
        out.name("updatedAt");
        updatedAtAdapter.write(out, valueUpdatedAt);
      } else if (out.getSerializeNulls()) {
        out.name("updatedAt");
        out.nullValue();
      }
      out.name("canBeOverwritten");
      out.value(value.canBeOverwritten());
      out.endObject();
    }

    @Override
    public StoreSummary read(JsonReader in) throws IOException {
      // token 9 is a JSON null, token 1 the start of an array
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAccountCredentials.Builder builder = new ImmutableAccountCredentials.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("accountId".equals(name)) {
            String accountId = in.nextString();
            Objects.requireNonNull(accountId, "accountId");
            builder.accountId = accountId;
            builder.initBits &= ~1L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'c':
          if ("credentials".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.credentials.add(credentialAdapter.read(in));
              }
              in.endArray();
            }
            else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.credentials.add(credentialAdapter.read(in));
            }
          }
          else if ("currentVersion".equals(name)) {
            builder.currentVersion = in.nextInt();
            builder.initBits &= ~2L;
          }
          else if ("createdByUserId".equals(name)) {
            String createdByUserId = in.nextString();
            Objects.requireNonNull(createdByUserId, "createdByUserId");
            builder.createdByUserId = createdByUserId;
            builder.initBits &= ~4L;
          }
          else if ("createdAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.createdAt = createdAtAdapter.read(in);
            }
          }
          else if ("canBeOverwritten".equals(name)) {
            builder.canBeOverwritten = in.nextBoolean();
            builder.initBits &= ~8L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'u':
          if ("updatedAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.updatedAt = updatedAtAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
        }
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("accountId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("currentVersion");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("createdByUserId");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("canBeOverwritten");
        }
        String message = "Cannot build AccountCredentials, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableAccountCredentials(builder);
    }
  }
}
