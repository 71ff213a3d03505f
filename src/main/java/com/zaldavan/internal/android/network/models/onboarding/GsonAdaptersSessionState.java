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

import org.immutables.value.Generated;

@Generated(
    from = "com.zaldavan.internal.android.network.models.onboarding",
    generator = "Gsons"
)
public final class GsonAdaptersSessionState implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (rawType != OnboardingPayloadHolder.class && rawType != SessionState.class) {
      return null;
    }
    return (TypeAdapter<T>) new SessionStateTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSessionState(SessionState)";
  }

  @Generated(
      from = "SessionState",
      generator = "Gsons"
  )
  public static class SessionStateTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OnboardingStep> sessionTokensAdapter;

    public SessionStateTypeAdapter(Gson gson) {
      this.sessionTokensAdapter = gson.getAdapter(OnboardingStep.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      OnboardingPayloadHolder value = (OnboardingPayloadHolder) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ImmutableList sessionTokensItem = value.getPayload();
      {
        out.name("sessionTokens");
        out.beginArray();
        for (com.google.common.collect.UnmodifiableListIterator it = sessionTokensItem.listIterator(0); it.hasNext();) {
          sessionTokensAdapter.write(out, (OnboardingStep) it.next());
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
      SessionState.SessionStateBuilder builder = new SessionState.SessionStateBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("sessionTokens".equals(name)) {
            TypeAdapter<OnboardingStep> elementAdapter = sessionTokensAdapter;
            ImmutableCollection.Builder collectionBuilder = builder.sessionTokens;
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
      return new SessionState(builder);
    }
  }
}
