/*
 * Wraps a single Store2 value for Gson; defaultAsDefault lets Java default methods act as default
 * attributes.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true, defaultAsDefault = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface StoreHolder {

  Store2 getStore();

}
