/*
 * Defines an onboarding record whose immutable implementation and Gson JSON type adapters
 * Immutables generates from these getters.
 */
package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.onboarding.CreateStoreOptions;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingDraft;
import com.zaldavan.internal.android.network.models.onboarding.CreateBrandOptions;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The generated constructor takes every attribute in declaration order, and copy = false leaves
 * out the with-style copy methods.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OnboardingDetails {
  String getName();

  String getAddress();

  String getCity();

  String getPostalCode();

  String getPhone();

  String getCountry();

  CreateStoreOptions getBusinessHours();

  /**
   * Redacted keeps bank details out of the generated toString output.
   */
  @Value.Redacted
  ImmutableList getBankDetails();

  CreateBrandOptions getTaxInfo();

  String getEmail();

  OnboardingDraft getSettings();
}
