/*
 * Immutable wrapper around one provider value, with Gson adapters and no copy methods.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Fully immutable object. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface ProviderHolder {

  public abstract Geography getProvider();
}
