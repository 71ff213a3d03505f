package app.print.workflow;

import app.printer.PrinterFilter;

import com.zaldavan.android.print.PrinterConnectionType;


import org.immutables.value.Generated;

@Generated(
  from = "TalraRoWorkflow.SearchRequest",
  generator = "Immutables"
)
public final class SearchRequest extends TalraRoWorkflow.DiscoveryParams {
  public final PrinterConnectionType connectionType;
  public final String vendor;
  public final String model;
  public transient final PrinterFilter searchFilter;

  public SearchRequest(SearchRequest.Builder builder) {
    this.connectionType = builder.connectionType;
    this.vendor = builder.vendor;
    this.model = builder.model;
    this.searchFilter = super.getConnectionSpec();
  }

  /**
   * @return The value of the {@code connectionType} attribute
   */
  @Override
  public final PrinterConnectionType getConnectionType() {
    return connectionType;
  }

  /**
   * @return The value of the {@code vendor} attribute
   */
  @Override
  public final String getName() {
    return vendor;
  }

  /**
   * @return The value of the {@code model} attribute
   */
  @Override
  public final String getHost() {
    return model;
  }

  @Override
  public final PrinterFilter getConnectionSpec() {
    return this.searchFilter;
  }

  /**
   * This instance is equal to all instances of {@code SearchRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SearchRequest
        && equalTo((SearchRequest) another);
  }

  private boolean equalTo(SearchRequest another) {
    return connectionType.equals(another.connectionType)
        && vendor.equals(another.vendor)
        && model.equals(another.model)
        && searchFilter.equals(another.searchFilter);
  }

  /**
   * Computes a hash code from attributes: {@code connectionType}, {@code vendor}, {@code model}, {@code searchFilter}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = connectionType.hashCode() + 172192 + 5381;
    int h1 = vendor.hashCode() + (h << 5) + h;
    int h2 = model.hashCode() + (h1 << 5) + h1;
    return searchFilter.hashCode() + (h2 << 5) + h2;
  }

  /**
   * Prints the immutable value {@code SearchRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SearchRequest");
    helper.omitNullValues();
    helper.add("connectionType", connectionType);
    helper.add("vendor", vendor);
    helper.add("model", model);
    helper.add("searchFilter", searchFilter);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to create {@link SearchRequest} instances.
   */
  @Generated(
    from = "TalraRoWorkflow.SearchRequest",
    generator = "Immutables"
  )
  public static final class Builder {
    public long initBits = 0x7L;

    public PrinterConnectionType connectionType;
    public String vendor;
    public String model;
  }
}
