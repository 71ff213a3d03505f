package com.zaldavan.internal.android.network.models.ecd;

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

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersGetEcdMembershipsResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (CustomersPage.class != rawType && GetEcdMembershipsResponseValue.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new GetEcdMembershipsResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetEcdMembershipsResponse("
        + "GetEcdMembershipsResponse"
        + ")";
  }

  @Generated(from = "GetEcdMembershipsResponse", generator = "Gsons")
  public static class GetEcdMembershipsResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<EcdMembership> membershipAdapter;

    public GetEcdMembershipsResponseTypeAdapter(Gson gson) {
      this.membershipAdapter = gson.getAdapter(EcdMembership.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetEcdMembershipsResponseValue.GetEcdMembershipsResponseBuilder builder =
          new GetEcdMembershipsResponseValue.GetEcdMembershipsResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'm':
          if ("memberships".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.memberships.add(membershipAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.memberships.add(membershipAdapter.read(in));
            }
            continue;
          }
          break;
        case 't':
          if ("totalCount".equals(name)) {
            builder.totalCount = in.nextInt();
            // mark the required totalCount as set
            builder.initBits &= ~1L;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("totalCount");
        }
        throw new IllegalStateException(
            "Cannot build GetEcdMembershipsResponse, some of required attributes are not set " + attributes);
      }
      return new GetEcdMembershipsResponseValue(builder);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      CustomersPage value = (CustomersPage) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out
          .name("totalCount");
      out.value(value.totalCount());
      out
          .name("memberships");
      out.beginArray();
      for (EcdMembership item : value.customers()) {
        membershipAdapter
            .write(out, item);
      }
      out.endArray();
      out.endObject();
    }
  }
}
