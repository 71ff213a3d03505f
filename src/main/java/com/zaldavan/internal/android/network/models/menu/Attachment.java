/*
 * Immutable JSON value pairing an entity type with an external id, which GsonAdaptersAttachment
 * reads and writes.
 */
package com.zaldavan.internal.android.network.models.menu;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface Attachment {
  String getEntityType();

  String getExternalId();
}
