package com.zaldavan.internal.android.network.models.onboarding;



import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.models.onboarding",
    generator = "Gsons"
)
public final class GsonAdaptersSessionTokens implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (rawType != OnboardingStep.class && rawType != SessionTokens.class) {
      return null;
    }
    return (TypeAdapter<T>) new SessionTokensTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSessionTokens(SessionTokens)";
  }

  @Generated(
      from = "SessionTokens",
      generator = "Gsons"
  )
  public static class SessionTokensTypeAdapter extends TypeAdapter {
    public final TypeAdapter<RedactedCredentials> tokenValueAdapter;

    public SessionTokensTypeAdapter(Gson gson) {
      this.tokenValueAdapter = gson.getAdapter(RedactedCredentials.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      OnboardingStep value = (OnboardingStep) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("authenticatorName");
      out.value(value.getToken());
      ImmutableList tokensItem = value.getPayload();
      {
        out.name("tokens");
        out.beginArray();
        for (com.google.common.collect.UnmodifiableListIterator it = tokensItem.listIterator(0); it.hasNext();) {
          tokenValueAdapter.write(out, (RedactedCredentials) it.next());
        }
        out.endArray();
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      SessionTokens.SessionTokensBuilder builder = new SessionTokens.SessionTokensBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("authenticatorName".equals(name)) {
            String authenticatorNameValue = in.nextString();
            Objects.requireNonNull(authenticatorNameValue, "authenticatorName");
            builder.authenticatorName = authenticatorNameValue;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 't':
          if ("tokens".equals(name)) {
            TypeAdapter<RedactedCredentials> elementAdapter = tokenValueAdapter;
            ImmutableCollection.Builder collectionBuilder = builder.tokens;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                collectionBuilder.add(elementAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
              collectionBuilder.add(elementAdapter.read(in));
            }
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 0x1L) != 0) attributes.add("authenticatorName");
        throw new IllegalStateException("Cannot build SessionTokens, some of required attributes are not set " + attributes);
      }
      return new SessionTokens(builder);
    }
  }
}
