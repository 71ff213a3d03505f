/*
 * Defines immutable file details for a drop-off photo upload, with Gson adapters; unset text
 * attributes default to empty strings and the size to 0.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(defaultAsDefault = true)
@Gson.TypeAdapters
public interface AbstractSubtaskDropoffPhoto {
  default String getFileName() {
    return "";
  }

  default long getFileSize() {
    return 0;
  }

  default String getFileId() {
    return "";
  }

  default String getUploadUrl() {
    return "";
  }
}
