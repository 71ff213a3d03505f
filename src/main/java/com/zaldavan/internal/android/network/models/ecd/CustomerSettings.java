/*
 * Immutables generates the implementation and Gson adapters; its factory takes both attributes as
 * parameters, with no copy methods.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface CustomerSettings {
  int getMembershipDaysBalance();

  ImmutableList getNotificationState();
}
