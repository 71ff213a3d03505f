package app.print.workflow;


import com.zaldavan.android.print.PrinterInfo;

import com.google.common.collect.ImmutableSet;

import print.event.AbstractScanEvent;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(
  from = "TalraRoWorkflow.SearchResult",
  generator = "Immutables"
)
public final class SearchResult extends TalraRoWorkflow.DiscoveryResult {
  public final ImmutableSet<PrinterInfo> printersFound;
  public final AbstractScanEvent scanResult;

  public SearchResult(SearchResult.Builder builder) {
    this.printersFound = builder.printersFoundBuilder.build();
    this.scanResult = builder.scanResult;
  }

  /**
   * @return The value of the {@code printersFound} attribute
   */
  @Override
  public final ImmutableSet<PrinterInfo> getPrinters() {
    return printersFound;
  }

  /**
   * @return The value of the {@code scanResult} attribute
   */
  @Override
  public final AbstractScanEvent getDiscoveryError() {
    return scanResult;
  }

  /**
   * This instance is equal to all instances of {@code SearchResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SearchResult
        && equalTo((SearchResult) another);
  }

  private boolean equalTo(SearchResult another) {
    return printersFound.equals(another.printersFound)
        && scanResult.equals(another.scanResult);
  }

  /**
   * Computes a hash code from attributes: {@code printersFound}, {@code scanResult}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + printersFound.hashCode();
    h += (h << 5) + scanResult.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SearchResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SearchResult");
    helper.omitNullValues();
    helper.add("printersFound", printersFound);
    helper.add("scanResult", scanResult);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link SearchResult SearchResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "TalraRoWorkflow.SearchResult",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_SCAN_RESULT = 0x1L;
    public long initBits = 0x1L;

    public AbstractScanEvent scanResult;
    public final ImmutableSet.Builder<PrinterInfo> printersFoundBuilder;

    public Builder() {
      printersFoundBuilder = new ImmutableSet.Builder<>();
    }

    /**
     * Builds a new {@link SearchResult SearchResult}.
     * @return An immutable instance of SearchResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final SearchResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new SearchResult(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SCAN_RESULT) != 0) attributes.add("scanResult");
      return "Cannot build SearchResult, some of required attributes are not set " + attributes;
    }
  }
}
