/*
 * Immutable, Gson-mapped link to a titled document, tagged with a type and a version number.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Document {

  default String getUrl() {
    return "";
  }

  default String getTitle() {
    return "";
  }

  /**
   * A type that is absent falls back to the enum's first constant rather than to null.
   */
  default DocumentType type() {
    return DocumentType.UNKNOWN_DOCUMENT_TYPE;
  }

  /**
   * The version is a boxed Integer whose default is 0.
   */
  default Integer version() {
    return 0;
  }

  enum DocumentType {
    UNKNOWN_DOCUMENT_TYPE,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    LOCATION_POLICY
  }
}
