package com.zaldavan.internal.android.network.models.onboarding;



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
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.models.onboarding",
    generator = "Gsons"
)
public final class GsonAdaptersUniquenessConstraintViolationInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (rawType != OnboardingIdentifier.class && rawType != UniquenessConstraintViolationInfo.class) {
      return null;
    }
    return (TypeAdapter<T>) new UniquenessConstraintViolationInfoTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersUniquenessConstraintViolationInfo(UniquenessConstraintViolationInfo)";
  }

  @Generated(
      from = "UniquenessConstraintViolationInfo",
      generator = "Gsons"
  )
  public static class UniquenessConstraintViolationInfoTypeAdapter extends TypeAdapter {
    public UniquenessConstraintViolationInfoTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      OnboardingIdentifier value = (OnboardingIdentifier) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("conflictingStoreId");
      out.value(value.getIdentifier());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      UniquenessConstraintViolationInfo.UniquenessConstraintViolationInfoBuilder builder = new UniquenessConstraintViolationInfo.UniquenessConstraintViolationInfoBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("conflictingStoreId".equals(name)) {
            String identifierValue = in.nextString();
            Objects.requireNonNull(identifierValue, "conflictingStoreId");
            builder.conflictingStoreId = identifierValue;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 0x1L) != 0) attributes.add("conflictingStoreId");
        throw new IllegalStateException("Cannot build UniquenessConstraintViolationInfo, some of required attributes are not set " + attributes);
      }
      return new UniquenessConstraintViolationInfo(builder);
    }
  }
}
