package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

import collect.view.ImmutableCollections;
import collect.view.ImmutableList2;

import com.zaldavan.internal.android.network.models.onboarding.OAuthRequestInfoSpec;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingIdentifier;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingPayloadHolder;
import com.zaldavan.internal.android.network.models.onboarding.RequiredCredentialSpec;
import com.zaldavan.internal.android.network.models.organization.StoreCredential;

import app.collections.HashUtil;
import app.subscription.SubscriptionHelpers;
import hash.HashCombiner;
import equality.NullSafeEquals;
import format.ToStrings;

/**
 * Immutable implementation of {@link PairAccountResponse}.
 */
@Generated(from = "PairAccountResponse", generator = "Immutables")
public final class ImmutablePairAccountResponse implements PairAccountResponse {
  public final Outcome2 result;
  public final ResultCode resultCode;
  public final String resultMessageLocalizationCode;
  public final ImmutableList2 credentials;
  public final ImmutableList2 requiredCredentials;
  public final OnboardingPayloadHolder sessionState;
  public final OAuthRequestInfoSpec oauthRequestInfo;
  public final ImmutableList2 allRequiredCredentials;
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
  public ImmutableList2 getStartedAt() {
    return credentials;
  }

  /**
   * @return The value of the {@code requiredCredentials} attribute
   */
  @Override
  public ImmutableList2 getExpiresAt() {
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
  public ImmutableList2 getEndedAt() {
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
        && NullSafeEquals.equal(sessionState, another.sessionState)
        && oauthRequestInfo.equals(another.oauthRequestInfo)
        && allRequiredCredentials.equals(another.allRequiredCredentials)
        && NullSafeEquals.equal(uniquenessConstraintViolationInfo, another.uniquenessConstraintViolationInfo);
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
    h = HashCombiner.combine(resultMessageLocalizationCode, h << 5, h);
    h = HashUtil.combine(credentials, h << 5, h);
    h = HashUtil.combine(requiredCredentials, h << 5, h);
    h = SubscriptionHelpers.combineHash(new Object[]{sessionState}, h << 5, h);
    h += (h << 5) + oauthRequestInfo.hashCode();
    h = HashUtil.combine(allRequiredCredentials, h << 5, h);
    h = SubscriptionHelpers.combineHash(new Object[]{uniquenessConstraintViolationInfo}, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code PairAccountResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    ToStrings.Helper helper = new ToStrings.Helper("PairAccountResponse");
    helper.omitNulls = true;
    helper.add(result, "result");
    helper.add(resultCode, "resultCode");
    helper.add(resultMessageLocalizationCode, "resultMessageLocalizationCode");
    helper.add(credentials, "credentials");
    helper.add(requiredCredentials, "requiredCredentials");
    helper.add(sessionState, "sessionState");
    helper.add(oauthRequestInfo, "oauthRequestInfo");
    helper.add(allRequiredCredentials, "allRequiredCredentials");
    helper.add(uniquenessConstraintViolationInfo, "uniquenessConstraintViolationInfo");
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
    public final ImmutableCollections.Builder<StoreCredential> credentials;
    public final ImmutableCollections.Builder<RequiredCredentialSpec> requiredCredentials;
    public OnboardingPayloadHolder sessionState;
    public OAuthRequestInfoSpec oauthRequestInfo;
    public final ImmutableCollections.Builder<RequiredCredentialSpec> allRequiredCredentials;
    public OnboardingIdentifier uniquenessConstraintViolationInfo;

    public Builder() {
      // reading the static field makes sure ImmutableCollections is initialized
      ImmutableCollections.Defaults defaults = ImmutableCollections.DEFAULTS;
      credentials = new ImmutableCollections.Builder<>();
      requiredCredentials = new ImmutableCollections.Builder<>();
      allRequiredCredentials = new ImmutableCollections.Builder<>();
    }
  }
}
