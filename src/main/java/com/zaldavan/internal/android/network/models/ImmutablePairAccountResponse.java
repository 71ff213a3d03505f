package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.onboarding.OAuthRequestInfoSpec;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingIdentifier;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingPayloadHolder;
import com.zaldavan.internal.android.network.models.onboarding.RequiredCredentialSpec;
import com.zaldavan.internal.android.network.models.organization.StoreCredential;

import app.collections.HashUtil;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link PairAccountResponse}.
 */
@Generated(from = "PairAccountResponse", generator = "Immutables")
public final class ImmutablePairAccountResponse implements PairAccountResponse {
  public final Outcome2 result;
  public final ResultCode resultCode;
  public final String resultMessageLocalizationCode;
  public final ImmutableList credentials;
  public final ImmutableList requiredCredentials;
  public final OnboardingPayloadHolder sessionState;
  public final OAuthRequestInfoSpec oauthRequestInfo;
  public final ImmutableList allRequiredCredentials;
  public final OnboardingIdentifier uniquenessConstraintViolationInfo;

  public ImmutablePairAccountResponse(ImmutablePairAccountResponse.Builder builder) {
    this.result = builder.result;
    this.resultCode = builder.resultCode;
    this.resultMessageLocalizationCode = builder.resultMessageLocalizationCode;
    this.credentials = builder.credentials.build();
    this.requiredCredentials = builder.requiredCredentials.build();
    this.sessionState = builder.sessionState;
    this.oauthRequestInfo = builder.oauthRequestInfo;
    this.allRequiredCredentials = builder.allRequiredCredentials.build();
    this.uniquenessConstraintViolationInfo = builder.uniquenessConstraintViolationInfo;
  }

  /**
   * @return The value of the {@code result} attribute
   */
  @Override
  public Outcome2 getOutcome() {
    return result;
  }

  /**
   * @return The value of the {@code resultCode} attribute
   */
  @Override
  public ResultCode getResultCode() {
    return resultCode;
  }

  /**
   * @return The value of the {@code resultMessageLocalizationCode} attribute
   */
  @Override
  public String getMessage() {
    return resultMessageLocalizationCode;
  }

  /**
   * @return The value of the {@code credentials} attribute
   */
  @Override
  public ImmutableList getStartedAt() {
    return credentials;
  }

  /**
   * @return The value of the {@code requiredCredentials} attribute
   */
  @Override
  public ImmutableList getExpiresAt() {
    return requiredCredentials;
  }

  /**
   * @return The value of the {@code sessionState} attribute
   */
  @Override
  public OnboardingPayloadHolder getProfile() {
    return sessionState;
  }

  /**
   * @return The value of the {@code oauthRequestInfo} attribute
   */
  @Override
  public OAuthRequestInfoSpec getSummary() {
    return oauthRequestInfo;
  }

  /**
   * @return The value of the {@code allRequiredCredentials} attribute
   */
  @Override
  public ImmutableList getEndedAt() {
    return allRequiredCredentials;
  }

  /**
   * @return The value of the {@code uniquenessConstraintViolationInfo} attribute
   */
  @Override
  public OnboardingIdentifier getSettingsInfo() {
    return uniquenessConstraintViolationInfo;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePairAccountResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePairAccountResponse
        && equalTo(0, (ImmutablePairAccountResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutablePairAccountResponse another) {
    return result.equals(another.result)
        && resultCode.equals(another.resultCode)
        && resultMessageLocalizationCode.equals(another.resultMessageLocalizationCode)
        && credentials.equals(another.credentials)
        && requiredCredentials.equals(another.requiredCredentials)
        && Objects.equals(sessionState, another.sessionState)
        && oauthRequestInfo.equals(another.oauthRequestInfo)
        && allRequiredCredentials.equals(another.allRequiredCredentials)
        && Objects.equals(uniquenessConstraintViolationInfo, another.uniquenessConstraintViolationInfo);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code resultCode}, {@code resultMessageLocalizationCode}, {@code credentials}, {@code requiredCredentials}, {@code sessionState}, {@code oauthRequestInfo}, {@code allRequiredCredentials}, {@code uniquenessConstraintViolationInfo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + result.hashCode();
    h += (h << 5) + resultCode.hashCode();
    h = resultMessageLocalizationCode.hashCode() + (h << 5) + h;
    h = HashUtil.combine(credentials, h << 5, h);
    h = HashUtil.combine(requiredCredentials, h << 5, h);
    h = java.util.Arrays.hashCode(new Object[]{sessionState}) + (h << 5) + h;
    h += (h << 5) + oauthRequestInfo.hashCode();
    h = HashUtil.combine(allRequiredCredentials, h << 5, h);
    h = java.util.Arrays.hashCode(new Object[]{uniquenessConstraintViolationInfo}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code PairAccountResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PairAccountResponse");
    helper.omitNullValues();
    helper.add("result", result);
    helper.add("resultCode", resultCode);
    helper.add("resultMessageLocalizationCode", resultMessageLocalizationCode);
    helper.add("credentials", credentials);
    helper.add("requiredCredentials", requiredCredentials);
    helper.add("sessionState", sessionState);
    helper.add("oauthRequestInfo", oauthRequestInfo);
    helper.add("allRequiredCredentials", allRequiredCredentials);
    helper.add("uniquenessConstraintViolationInfo", uniquenessConstraintViolationInfo);
    return helper.toString();
  }

  /**
   * Holds attribute values for {@link ImmutablePairAccountResponse ImmutablePairAccountResponse}; pass it
   * to the constructor to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PairAccountResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0xfL;

    public Outcome2 result;
    public ResultCode resultCode;
    public String resultMessageLocalizationCode;
    public final ImmutableList.Builder<StoreCredential> credentials;
    public final ImmutableList.Builder<RequiredCredentialSpec> requiredCredentials;
    public OnboardingPayloadHolder sessionState;
    public OAuthRequestInfoSpec oauthRequestInfo;
    public final ImmutableList.Builder<RequiredCredentialSpec> allRequiredCredentials;
    public OnboardingIdentifier uniquenessConstraintViolationInfo;

    public Builder() {
      // reading the static field makes sure ImmutableCollections is initialized
      com.google.common.collect.UnmodifiableListIterator defaults = ImmutableList.of().listIterator();
      credentials = new ImmutableList.Builder<>();
      requiredCredentials = new ImmutableList.Builder<>();
      allRequiredCredentials = new ImmutableList.Builder<>();
    }
  }
}
