package com.zaldavan.internal.android.network.models.organization;

/** The abstract value type of a store's contact details that ImmutableStoreContact implements. */
public interface StoreContact {
  String getPhoneNumber();

  String getEmail();

  String getHomePage();
}
