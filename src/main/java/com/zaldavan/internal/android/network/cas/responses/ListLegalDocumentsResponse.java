package com.zaldavan.internal.android.network.cas.responses;

import app.hashing.LogHelpers;

import com.zaldavan.internal.android.network.cas.models.Document;

import collect.view.d0_2;
import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "ListLegalDocumentsResponse", generator = "Immutables")
@SuppressWarnings("all")
public final class
ListLegalDocumentsResponse
    implements ListLegalDocumentsResponseSpec {
  public final d0_2<Document> legalDocuments;

  public
  ListLegalDocumentsResponse(p1_2 legalDocuments) {
    this.legalDocuments = legalDocuments;
  }

  /**
   * @return The value of the {@code legalDocuments} attribute
   */
  @Override
  public final d0_2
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
    return LogHelpers.addHash(legalDocuments, h << 5, h);
  }

  /**
   * Prints the immutable value {@code ListLegalDocumentsResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String
  toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("ListLegalDocumentsResponse");
    helper.d = true;
    helper.c(legalDocuments, "legalDocuments");
    return helper.toString();
  }

  // Not meant to be called; always fails.
  public
  ListLegalDocumentsResponse() {
    throw null;
  }
}
