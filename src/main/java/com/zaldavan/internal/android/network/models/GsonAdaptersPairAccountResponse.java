package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.onboarding.OAuthRequestInfoSpec;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingIdentifier;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingPayloadHolder;
import com.zaldavan.internal.android.network.models.onboarding.RequiredCredentialSpec;
import com.zaldavan.internal.android.network.models.organization.StoreCredential;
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersPairAccountResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class rawType = type.getRawType();
    if (!(AuthenticationResult.class == rawType
        || ImmutablePairAccountResponse.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PairAccountResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPairAccountResponse(PairAccountResponse)";
  }

  @Generated(from = "PairAccountResponse", generator = "Gsons")
  public static class PairAccountResponseTypeAdapter extends TypeAdapter<AuthenticationResult> {
    public final TypeAdapter<AuthenticationResult.Outcome2> resultAdapter;

    public final TypeAdapter<AuthenticationResult.ResultCode> resultCodeAdapter;

    public final TypeAdapter<StoreCredential> credentialsAdapter;

    public final TypeAdapter<RequiredCredentialSpec> requiredCredentialsAdapter;

    public final TypeAdapter<OnboardingPayloadHolder> sessionStateAdapter;

    public final TypeAdapter<OAuthRequestInfoSpec> oauthRequestInfoAdapter;

    public final TypeAdapter<RequiredCredentialSpec> allRequiredCredentialsAdapter;

    public final TypeAdapter<OnboardingIdentifier> uniquenessConstraintViolationInfoAdapter;

    public PairAccountResponseTypeAdapter(Gson gson) {
      this.resultAdapter = gson.getAdapter(AuthenticationResult.Outcome2.class);
      this.resultCodeAdapter = gson.getAdapter(AuthenticationResult.ResultCode.class);
      this.credentialsAdapter = gson.getAdapter(StoreCredential.class);
      this.requiredCredentialsAdapter = gson.getAdapter(RequiredCredentialSpec.class);
      this.sessionStateAdapter = gson.getAdapter(OnboardingPayloadHolder.class);
      this.oauthRequestInfoAdapter = gson.getAdapter(OAuthRequestInfoSpec.class);
      this.allRequiredCredentialsAdapter = gson.getAdapter(RequiredCredentialSpec.class);
      this.uniquenessConstraintViolationInfoAdapter = gson.getAdapter(OnboardingIdentifier.class);
    }

    @Override
    public final AuthenticationResult read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePairAccountResponse.Builder builder = new ImmutablePairAccountResponse.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'a':
          if ("allRequiredCredentials".equals(_name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                RequiredCredentialSpec elementAllRequiredCredentials =
                    allRequiredCredentialsAdapter.read(reader);
                builder.allRequiredCredentials.c(elementAllRequiredCredentials);
              }
              reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              RequiredCredentialSpec elementAllRequiredCredentials =
                  allRequiredCredentialsAdapter.read(reader);
              builder.allRequiredCredentials.c(elementAllRequiredCredentials);
            }
            continue;
          }
          break;
        case 'c':
          if ("credentials".equals(_name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                StoreCredential elementCredentials = credentialsAdapter.read(reader);
                builder.credentials.c(elementCredentials);
              }
              reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              StoreCredential elementCredentials = credentialsAdapter.read(reader);
              builder.credentials.c(elementCredentials);
            }
            continue;
          }
          break;
        case 'o':
          if ("oauthRequestInfo".equals(_name)) {
            OAuthRequestInfoSpec oauthRequestInfoValue = oauthRequestInfoAdapter.read(reader);
            Objects.requireNonNull(oauthRequestInfoValue, "oauthRequestInfo");
            builder.oauthRequestInfo = oauthRequestInfoValue;
            builder.initBits &= ~8L;
            continue;
          }
          break;
        case 'r':
          if ("result".equals(_name)) {
            AuthenticationResult.Outcome2 resultValue = resultAdapter.read(reader);
            Objects.requireNonNull(resultValue, "result");
            builder.result = resultValue;
            builder.initBits &= ~1L;
            continue;
          }
          if ("resultCode".equals(_name)) {
            AuthenticationResult.ResultCode resultCodeValue = resultCodeAdapter.read(reader);
            Objects.requireNonNull(resultCodeValue, "resultCode");
            builder.resultCode = resultCodeValue;
            builder.initBits &= ~2L;
            continue;
          }
          if ("resultMessageLocalizationCode".equals(_name)) {
            String resultMessageLocalizationCodeValue = reader.nextString();
            Objects.requireNonNull(resultMessageLocalizationCodeValue,
                "resultMessageLocalizationCode");
            builder.resultMessageLocalizationCode = resultMessageLocalizationCodeValue;
            builder.initBits &= ~4L;
            continue;
          }
          if ("requiredCredentials".equals(_name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                RequiredCredentialSpec elementRequiredCredentials =
                    requiredCredentialsAdapter.read(reader);
                builder.requiredCredentials.c(elementRequiredCredentials);
              }
              reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              RequiredCredentialSpec elementRequiredCredentials =
                  requiredCredentialsAdapter.read(reader);
              builder.requiredCredentials.c(elementRequiredCredentials);
            }
            continue;
          }
          break;
        case 's':
          if ("sessionState".equals(_name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              builder.sessionState = sessionStateAdapter.read(reader);
            }
            continue;
          }
          break;
        case 'u':
          if ("uniquenessConstraintViolationInfo".equals(_name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              builder.uniquenessConstraintViolationInfo =
                  uniquenessConstraintViolationInfoAdapter.read(reader);
            }
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      // Bits still set in initBits mark required attributes that were never read.
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("result");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("resultCode");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("resultMessageLocalizationCode");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("oauthRequestInfo");
        }
        throw new IllegalStateException((
            "Cannot build PairAccountResponse, some of required attributes are not set " +
            attributes));
      }
      return new ImmutablePairAccountResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, AuthenticationResult value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("result");
      AuthenticationResult.Outcome2 $result = value.getOutcome();
      resultAdapter.write(writer, $result);
      writer.name("resultCode");
      resultCodeAdapter.write(writer, value.getResultCode());
      writer.name("resultMessageLocalizationCode");
      writer.value(value.getMessage());
      ImmutableList $credentials = value.getStartedAt();
      writer.name("credentials");
      writer.beginArray();
      for (UnmodifiableListIterator it = $credentials.listIterator(0); it.hasNext();) {
        StoreCredential elementCredentials = (StoreCredential) it.next();
        credentialsAdapter.write(writer, elementCredentials);
      }
      writer.endArray();
      ImmutableList $requiredCredentials = value.getExpiresAt();
      writer.name("requiredCredentials");
      writer.beginArray();
      for (UnmodifiableListIterator it = $requiredCredentials.listIterator(0);
          it.hasNext();) {
        RequiredCredentialSpec elementRequiredCredentials = (RequiredCredentialSpec) it.next();
        requiredCredentialsAdapter.write(writer, elementRequiredCredentials);
      }
      writer.endArray();
      OnboardingPayloadHolder $sessionState = value.getProfile();
      if ($sessionState != null) {
        writer.name("sessionState");
        sessionStateAdapter.write(writer, $sessionState);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("sessionState");
          writer.nullValue();
        }
      }
      writer.name("oauthRequestInfo");
      oauthRequestInfoAdapter.write(writer, value.getSummary());
      ImmutableList $allRequiredCredentials = value.getEndedAt();
      writer.name("allRequiredCredentials");
      writer.beginArray();
      for (UnmodifiableListIterator it = $allRequiredCredentials.listIterator(0);
          it.hasNext();) {
        RequiredCredentialSpec elementAllRequiredCredentials = (RequiredCredentialSpec) it.next();
        allRequiredCredentialsAdapter.write(writer, elementAllRequiredCredentials);
      }
      writer.endArray();
      OnboardingIdentifier $uniquenessConstraintViolationInfo = value.getSettings();
      if ($uniquenessConstraintViolationInfo != null) {
        writer.name("uniquenessConstraintViolationInfo");
        uniquenessConstraintViolationInfoAdapter.write(writer, $uniquenessConstraintViolationInfo);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("uniquenessConstraintViolationInfo");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }
}
