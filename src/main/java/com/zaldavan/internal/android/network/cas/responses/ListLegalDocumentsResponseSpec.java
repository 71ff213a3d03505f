package com.zaldavan.internal.android.network.cas.responses;

import collect.view.d0_2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(defaultAsDefault = true)
@Value.Immutable
@Gson.TypeAdapters
public interface
ListLegalDocumentsResponseSpec {
  /**
   * The built class compares this without a null check, so it must not be null.
   */
  d0_2 getLegalDocuments();
}
