/*
 * Declares the legal-documents response as one list attribute; ListLegalDocumentsResponse compares
 * and hashes by it.
 */
package com.zaldavan.internal.android.network.cas.responses;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(defaultAsDefault = true)
@Value.Immutable
@Gson.TypeAdapters
public interface
ListLegalDocumentsResponseSpec {
  ImmutableList getLegalDocuments();
}
