package com.zaldavan.internal.android.network.cas.responses;


import com.zaldavan.internal.android.network.cas.models.Document;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "ListLegalDocumentsResponse", generator = "Immutables")
@SuppressWarnings("all")
public final class
ListLegalDocumentsResponse
    implements ListLegalDocumentsResponseSpec {
  public final ImmutableList<Document> legalDocuments;

  public
  ListLegalDocumentsResponse(ImmutableList legalDocuments) {
    this.legalDocuments = legalDocuments;
  }

  /**
   * @return The value of the {@code legalDocuments} attribute
   */
  @Override
  public final ImmutableList
  getLegalDocuments() {
    return legalDocuments;
  }

  /**
   * This instance is equal to all instances of {@code ListLegalDocumentsResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean
  equals(Object another) {
    if (this == another) return true;
    return another instanceof ListLegalDocumentsResponse
        && equalTo((ListLegalDocumentsResponse) another);
  }

  private boolean
  equalTo(ListLegalDocumentsResponse another) {
    return legalDocuments.equals(another.legalDocuments);
  }

  /**
   * Computes a hash code from attributes: {@code legalDocuments}.
   * @return hashCode value
   */
  @Override
  public final int
  hashCode() {
    int h = 5381;
    return h + (h << 5) + legalDocuments.hashCode();
  }

  /**
   * Prints the immutable value {@code ListLegalDocumentsResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String
  toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ListLegalDocumentsResponse");
    helper.omitNullValues();
    helper.add("legalDocuments", legalDocuments);
    return helper.toString();
  }

  // Not meant to be called; always fails.
  public
  ListLegalDocumentsResponse() {
    throw null;
  }
}
