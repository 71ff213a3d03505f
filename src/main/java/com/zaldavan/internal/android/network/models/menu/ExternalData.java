/*
 * Immutable JSON value tying an internal id to an external id and entity type, with attachments
 * and child ids.
 */
package com.zaldavan.internal.android.network.models.menu;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface ExternalData {
  String getInternalId();
  String getExternalId();
  String getEntityType();
  /**
   * A lone JSON object is read as a one-element list.
   */
  ImmutableList<Attachment> getAttachments();
  ImmutableList<String> getChildrenEntityExternalIds();
}
