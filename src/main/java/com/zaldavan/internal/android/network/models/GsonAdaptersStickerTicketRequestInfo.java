package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersStickerTicketRequestInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isStickerTicketRequestInfo = StickerTicketRequestInfo.class == rawType
        || StickerTicketRequest.class == rawType;
    if (isStickerTicketRequestInfo) {
      return (TypeAdapter<T>) new StickerTicketRequestInfoTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStickerTicketRequestInfo(" + "StickerTicketRequestInfo" + ")";
  }

  @org.immutables.value.Generated(from = "StickerTicketRequestInfo", generator = "Gsons")
  public static class StickerTicketRequestInfoTypeAdapter extends TypeAdapter<StickerTicketRequest> {
    public StickerTicketRequestInfoTypeAdapter() {}

    @SuppressWarnings("unchecked")
    @Override
    public final StickerTicketRequest read(final JsonReader in) throws IOException {
      // peek() reports a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StickerTicketRequestInfo.StickerTicketRequestInfoBuilder builder = new StickerTicketRequestInfo.StickerTicketRequestInfoBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __memberName = in.nextName();
        switch (__memberName.charAt(0)){
          case 'c':
            if ("count".equals(__memberName)) {
              {
                int countValueRead = in.nextInt();
                builder.count = countValueRead;
                builder.setBits |= 1L;
              }
            } else {
              in.skipValue();
            }
            break;

          case 'i':
            if ("itemName".equals(__memberName)) {
              {
                String itemNameValueRead = in.nextString();
                Objects.requireNonNull(itemNameValueRead, "itemName");
                builder.itemName = itemNameValueRead;
                builder.initBits &= ~1L;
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
      // each bit still set in initBits marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> missing = new ArrayList<>();
        if ((1L & builder.initBits) != 0L) {
          missing.add("itemName");
        }
        String message = "Cannot build StickerTicketRequestInfo, some of required attributes are not set " +
            missing;
        throw new IllegalStateException(message);
      }
      return new StickerTicketRequestInfo(builder);
    }

    @Override
    public final void write(final JsonWriter out, final StickerTicketRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        {
          out.name("itemName");
          String itemNameValue = value.getName();
          out.value(itemNameValue);
        }
        {
          out.name("count");
          int countValue = value.count();
          out.value(countValue);
        }
        out.endObject();
      }
    }
  }
}
