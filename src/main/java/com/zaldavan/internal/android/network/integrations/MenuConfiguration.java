/*
 * Immutable value holding one storefront menu, with Gson adapters generated by Immutables.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface MenuConfiguration {
  Storefront getMenu();
}
