/*
 * Defines an immutable entity reference, an id and its type, constructed in that order.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreIdentifier
{
  String getEntityId();

  String getEntityType();
}
