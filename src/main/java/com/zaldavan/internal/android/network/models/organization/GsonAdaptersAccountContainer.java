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

/**
 * Gson TypeAdapters for Json Object mapping with generated {@link StoreBundle} and {@link ImmutableAccountContainer}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersAccountContainer implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean acceptable = StoreBundle.class == rawType
        || ImmutableAccountContainer.class == rawType;
    return acceptable
        ? (TypeAdapter<T>) new AccountContainerTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAccountContainer(AccountContainer)";
  }


  @Generated(from = "AccountContainer", generator = "Gsons")
  public static class AccountContainerTypeAdapter extends TypeAdapter<StoreBundle> {
    public final TypeAdapter<Organization> accountAdapter;
    public final TypeAdapter<StoreSummary> credentialsAdapter;

    public AccountContainerTypeAdapter(Gson gson) {
      this.accountAdapter = gson.getAdapter(Organization.class);
      this.credentialsAdapter = gson.getAdapter(StoreSummary.class);
    }

    @Override
    public void write(JsonWriter out, StoreBundle value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("account");
      Organization valueAccount = value.getAccount();
      accountAdapter.write(out, valueAccount);
      out.name("credentials");
      StoreSummary valueCredentials = value.getCredentials();
      credentialsAdapter.write(out, valueCredentials);
      out.endObject();
    }

    @Override
    public StoreBundle read(JsonReader in) throws IOException {
      // token 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAccountContainer.Builder builder = new ImmutableAccountContainer.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("account".equals(name)) {
            Organization account = accountAdapter.read(in);
            Objects.requireNonNull(account, "account");
            builder.account = account;
            builder.initBits &= ~1L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'c':
          if ("credentials".equals(name)) {
            StoreSummary credentials = credentialsAdapter.read(in);
            Objects.requireNonNull(credentials, "credentials");
            builder.credentials = credentials;
            builder.initBits &= ~2L;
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
          attributes.add("account");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("credentials");
        }
        String message = "Cannot build AccountContainer, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableAccountContainer(builder);
    }
  }
}
