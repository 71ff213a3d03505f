package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The generated constructor takes credentials then account, matching this accessor order.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreBundle
{
  StoreSummary getCredentials();

  Organization getAccount();
}
