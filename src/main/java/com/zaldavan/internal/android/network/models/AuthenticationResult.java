/*
 * Declares the immutable shape of an authentication reply: an outcome, a result code, a message,
 * onboarding details and three untyped lists, with Gson adapters generated for it.
 */
package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.onboarding.OAuthRequestInfoSpec;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingIdentifier;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingPayloadHolder;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * allParameters makes every attribute a factory argument in declaration order, so reordering
 * getters changes that signature.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface AuthenticationResult {

  Outcome2 getOutcome();

  ResultCode getResultCode();

  String getMessage();

  com.google.common.collect.ImmutableList getEndedAt();

  OAuthRequestInfoSpec getSummary();
  com.google.common.collect.ImmutableList getStartedAt();

  com.google.common.collect.ImmutableList getExpiresAt();

  OnboardingIdentifier getSettings();

  OnboardingPayloadHolder getProfile();

  /**
   * Gson maps these by constant name, so renaming one breaks existing JSON.
   */
  enum Outcome2 {
    UNKNOWN, SUCCESS, INCOMPLETE, FAILURE
  }

  /**
   * Mapped by name too.
   */
  enum ResultCode {
    RESULT_UNKNOWN,
    CREDENTIALS_VALID,
    MISSING_CREDENTIALS,
    AUTHENTICATION_FAILURE,
    CAPTCHA_REQUIRED,
    TWO_FACTOR_AUTHENTICATION_REQUIRED,
    PERMISSION_DENIED,
    SERVICE_FAILURE,
    INTERNAL_ERROR,
    BAD_REQUEST,
    CREDENTIAL_UNIQUENESS_CONFLICT,
    OAUTH_NEEDED,
    RATE_LIMITED,
    PARTNER_CONFIRMATION_NEEDED,
  }
}
