package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.OrganizationDetails;
import com.zaldavan.internal.android.network.models.organization.StoreBundle;
import com.zaldavan.internal.android.network.models.organization.Store2;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersStoreLinksResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OrganizationConfig.class == rawType
            || StoreLinksResponse.class == rawType) {
      return (TypeAdapter<T>) new StoreLinksResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStoreLinksResponse(" + "StoreLinksResponse" + ")";
  }

  @org.immutables.value.Generated(from = "StoreLinksResponse", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class StoreLinksResponseTypeAdapter extends TypeAdapter<OrganizationConfig> {
    public final TypeAdapter<OrganizationDetails> containerAdapter;
    public final TypeAdapter<StoreBundle> accountAdapter;
    public final TypeAdapter<Store2> storeAdapter;

    public StoreLinksResponseTypeAdapter(final Gson gson) {
      this.containerAdapter = gson.getAdapter(OrganizationDetails.class);;
      this.accountAdapter = gson.getAdapter(StoreBundle.class);;
      this.storeAdapter = gson.getAdapter(Store2.class);;
    }

    @Override
    public final OrganizationConfig read(final JsonReader in) throws IOException {
      // peek() reports the start of an array as 1 and a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StoreLinksResponse.StoreLinksResponseBuilder builder = new StoreLinksResponse.StoreLinksResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __memberName = in.nextName();
        switch (__memberName.charAt(0)){
          case 'a':
            if ("accounts".equals(__memberName)) {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  StoreBundle accountsValueRead = accountAdapter.read(in);
                  builder.accounts.add(accountsValueRead);
                }
                in.endArray();
              } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                StoreBundle accountsValueRead = accountAdapter.read(in);
                builder.accounts.add(accountsValueRead);
              }
            } else {
              in.skipValue();
            }
            break;

          case 'c':
            if ("container".equals(__memberName)) {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  OrganizationDetails containerValueRead = containerAdapter.read(in);
                  builder.containers.add(containerValueRead);
                }
                in.endArray();
              } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                OrganizationDetails containerValueRead = containerAdapter.read(in);
                builder.containers.add(containerValueRead);
              }
            } else {
              in.skipValue();
            }
            break;

          case 's':
            if ("store".equals(__memberName)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                Store2 storeValueRead = storeAdapter.read(in);
                builder.store = storeValueRead;
              }
            } else {
              in.skipValue();
            }
            break;

            default:
              in.skipValue();
              break;
        }
      }
      in.endObject();
      return new StoreLinksResponse(builder);
    }

    @Override
    public final void write(final JsonWriter out, final OrganizationConfig value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        {
          out.name("container");
          ImmutableList<OrganizationDetails> containerValue = value.getPrimarySettings();
          out.beginArray();
          for (OrganizationDetails item : containerValue) {
            containerAdapter.write(out, item);
          }
          out.endArray();
        }
        {
          out.name("accounts");
          ImmutableList<StoreBundle> accountsValue = value.getSecondarySettings();
          out.beginArray();
          for (StoreBundle item : accountsValue) {
            accountAdapter.write(out, item);
          }
          out.endArray();
        }
        {
          Store2 storeValue = value.getOrganization();
          if (storeValue != null) {
            out.name("store");
            storeAdapter.write(out, storeValue);
          } else if (out.getSerializeNulls()) {
            out.name("store");
            out.nullValue();
          }
        }
        out.endObject();
      }
    }
  }
}
