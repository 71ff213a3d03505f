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
public final class GsonAdaptersRequiredCredential implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (rawType != RequiredCredentialSpec.class && rawType != RequiredCredential.class) {
      return null;
    }
    return (TypeAdapter<T>) new RequiredCredentialTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRequiredCredential(RequiredCredential)";
  }

  @Generated(
      from = "RequiredCredential",
      generator = "Gsons"
  )
  public static class RequiredCredentialTypeAdapter extends TypeAdapter {
    public final TypeAdapter<RequiredCredentialSpec.InputType> inputTypeAdapter;
    public final TypeAdapter<RequiredCredentialSpec.UniquenessScope> uniquenessScopeAdapter;
    public final TypeAdapter<RequiredCredentialSpec.LookupIndex> lookupIndexAdapter;
    public final TypeAdapter<RequiredCredentialSpec.SelectionType> selectionTypeAdapter;
    public final TypeAdapter<LocalizedStringSpec> keyNameAdapter;
    public final TypeAdapter<RequiredCredentialSpec.CredentialType> credentialTypeAdapter;

    public RequiredCredentialTypeAdapter(Gson gson) {
      this.inputTypeAdapter = gson.getAdapter(RequiredCredentialSpec.InputType.class);
      this.uniquenessScopeAdapter = gson.getAdapter(RequiredCredentialSpec.UniquenessScope.class);
      this.lookupIndexAdapter = gson.getAdapter(RequiredCredentialSpec.LookupIndex.class);
      this.selectionTypeAdapter = gson.getAdapter(RequiredCredentialSpec.SelectionType.class);
      this.keyNameAdapter = gson.getAdapter(LocalizedStringSpec.class);
      this.credentialTypeAdapter = gson.getAdapter(RequiredCredentialSpec.CredentialType.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      RequiredCredentialSpec value = (RequiredCredentialSpec) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("key");
      out.value(value.getKey());
      out.name("inputType");
      inputTypeAdapter.write(out, value.getInputType());
      out.name("uniquenessScope");
      uniquenessScopeAdapter.write(out, value.getUniquenessScope());
      out.name("lookupIndex");
      lookupIndexAdapter.write(out, value.getLookupIndex());
      out.name("selectionType");
      selectionTypeAdapter.write(out, value.getSelectionType());
      out.name("keyName");
      keyNameAdapter.write(out, value.getKeyName());
      out.name("delimiter");
      out.value(value.getDelimiter());
      out.name("credentialType");
      credentialTypeAdapter.write(out, value.getCredentialType());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      RequiredCredential.RequiredCredentialBuilder builder = new RequiredCredential.RequiredCredentialBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("credentialType".equals(name)) {
            RequiredCredentialSpec.CredentialType credentialTypeValue = credentialTypeAdapter.read(in);
            Objects.requireNonNull(credentialTypeValue, "credentialType");
            builder.credentialType = credentialTypeValue;
            builder.initBits &= ~0x80L;
            continue;
          }
          break;
        case 'd':
          if ("delimiter".equals(name)) {
            String delimiterValue = in.nextString();
            Objects.requireNonNull(delimiterValue, "delimiter");
            builder.delimiter = delimiterValue;
            builder.initBits &= ~0x40L;
            continue;
          }
          break;
        case 'i':
          if ("inputType".equals(name)) {
            RequiredCredentialSpec.InputType inputTypeValue = inputTypeAdapter.read(in);
            Objects.requireNonNull(inputTypeValue, "inputType");
            builder.inputType = inputTypeValue;
            builder.initBits &= ~0x2L;
            continue;
          }
          break;
        case 'k':
          if ("keyName".equals(name)) {
            LocalizedStringSpec keyNameValue = keyNameAdapter.read(in);
            Objects.requireNonNull(keyNameValue, "keyName");
            builder.keyName = keyNameValue;
            builder.initBits &= ~0x20L;
            continue;
          }
          if ("key".equals(name)) {
            String keyValue = in.nextString();
            Objects.requireNonNull(keyValue, "key");
            builder.key = keyValue;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 'l':
          if ("lookupIndex".equals(name)) {
            RequiredCredentialSpec.LookupIndex lookupIndexValue = lookupIndexAdapter.read(in);
            Objects.requireNonNull(lookupIndexValue, "lookupIndex");
            builder.lookupIndex = lookupIndexValue;
            builder.initBits &= ~0x8L;
            continue;
          }
          break;
        case 's':
          if ("selectionType".equals(name)) {
            RequiredCredentialSpec.SelectionType selectionTypeValue = selectionTypeAdapter.read(in);
            Objects.requireNonNull(selectionTypeValue, "selectionType");
            builder.selectionType = selectionTypeValue;
            builder.initBits &= ~0x10L;
            continue;
          }
          break;
        case 'u':
          if ("uniquenessScope".equals(name)) {
            RequiredCredentialSpec.UniquenessScope uniquenessScopeValue = uniquenessScopeAdapter.read(in);
            Objects.requireNonNull(uniquenessScopeValue, "uniquenessScope");
            builder.uniquenessScope = uniquenessScopeValue;
            builder.initBits &= ~0x4L;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 0x1L) != 0) attributes.add("key");
        if ((builder.initBits & 0x2L) != 0) attributes.add("inputType");
        if ((builder.initBits & 0x4L) != 0) attributes.add("uniquenessScope");
        if ((builder.initBits & 0x8L) != 0) attributes.add("lookupIndex");
        if ((builder.initBits & 0x10L) != 0) attributes.add("selectionType");
        if ((builder.initBits & 0x20L) != 0) attributes.add("keyName");
        if ((builder.initBits & 0x40L) != 0) attributes.add("delimiter");
        if ((builder.initBits & 0x80L) != 0) attributes.add("credentialType");
        throw new IllegalStateException("Cannot build RequiredCredential, some of required attributes are not set " + attributes);
      }
      return new RequiredCredential(builder);
    }
  }
}
