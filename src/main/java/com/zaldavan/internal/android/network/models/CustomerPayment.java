/*
 * Declares read-only accessors with no behavior: seven plain strings for contact and location
 * data, then onboarding draft, store options and brand options objects, plus one list.
 */
package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.onboarding.CreateStoreOptions;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingDraft;
import com.zaldavan.internal.android.network.models.onboarding.CreateBrandOptions;

/** The value type that {@link LinkStorelinkAccountRequest} implements: the accessors it overrides. */
public interface CustomerPayment {
  String getName();
  String getAddress();
  String getCity();
  String getPostalCode();
  String getPhone();
  String getServiceSlug();
  String getEmail();
  OnboardingDraft getSettings();
  CreateStoreOptions getBusinessHours();
  /**
   * The list is a raw ImmutableList, so nothing here fixes its element type and callers must cast
   * each element they read.
   */
  com.google.common.collect.ImmutableList getBankDetails();
  CreateBrandOptions getTaxInfo();
}
