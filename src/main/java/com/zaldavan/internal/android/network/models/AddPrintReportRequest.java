package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "AddPrintReportRequest", generator = "Immutables")
public final class AddPrintReportRequest implements PayloadHolder {
  public final ImmutableList reports;

  public AddPrintReportRequest(AddPrintReportRequestBuilder builder) {
    this.reports = builder.reports.build();
  }

  /**
   * @return The value of the {@code reports} attribute
   */
  @Override
  public ImmutableList getPayload() {
    return reports;
  }

  /**
   * This instance is equal to all instances of {@code AddPrintReportRequest} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof AddPrintReportRequest
        && equalTo((AddPrintReportRequest) another);
  }

  private boolean equalTo(AddPrintReportRequest another) {
    return reports.equals(another.reports);
  }

  /**
   * Computes a hash code from attributes: {@code reports}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return reports.hashCode() + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code AddPrintReportRequest} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("AddPrintReportRequest");
    printer.omitNullValues();
    printer.add("reports", reports);
    return printer.toString();
  }

  /**
   * Collects the elements used to create an {@link AddPrintReportRequest}.
   */
  @Generated(from = "AddPrintReportRequest", generator = "Immutables")
  public static final class AddPrintReportRequestBuilder {
    public final ImmutableList.Builder<PrintJob> reports;

    public AddPrintReportRequestBuilder() {
      // Reading the static field makes sure the list class is initialized.
      com.google.common.collect.UnmodifiableListIterator sentinel = ImmutableList.of().listIterator();
      reports = new ImmutableList.Builder<>();
    }
  }
}
