package printer.home;

import com.google.common.collect.ImmutableList;
import com.zaldavan.otter.mobile.feature.printer.data.Facility;
import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;
import workflow.WorkflowResult;
import homev2.PrinterHomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Generated(
    from = "PrinterHomeViewModel.ViewState",
    generator = "Immutables"
)
public final class PrinterHomeViewState
    implements PrinterHomeViewModel.HomeState {
  public final ImmutableList<Facility> allFacilities;
  public final Facility selectedFacility;
  public final WorkflowResult fetchStatus;
  public final ImmutableList<PrinterHomeViewModel.AggregatedPrinterState> selectedFacilityPrinters;
  public final ImmutableList<PrinterHomeViewModel.AggregatedPrinterState> unassignedPrinters;
  public final transient boolean printersAvailable;

  public PrinterHomeViewState(
      ImmutableList allFacilities,
      Facility selectedFacility,
      WorkflowResult fetchStatus,
      ImmutableList selectedFacilityPrinters,
      ImmutableList unassignedPrinters) {
    this.allFacilities = allFacilities;
    this.selectedFacility = selectedFacility;
    this.fetchStatus = fetchStatus;
    this.selectedFacilityPrinters = selectedFacilityPrinters;
    this.unassignedPrinters = unassignedPrinters;
    this.printersAvailable = PrinterHomeViewModel.HomeState.super.hasPrinters();
  }

  /**
   * @return The value of the {@code unassignedPrinters} attribute
   */
  @Override
  public final ImmutableList<PrinterHomeViewModel.AggregatedPrinterState> printers() {
    return unassignedPrinters;
  }

  /**
   * @return The value of the {@code selectedFacilityPrinters} attribute
   */
  @Override
  public final ImmutableList<PrinterHomeViewModel.AggregatedPrinterState> offlinePrinters() {
    return selectedFacilityPrinters;
  }

  /**
   * @return The value of the {@code selectedFacility} attribute
   */
  @Override
  public final Facility facility() {
    return selectedFacility;
  }

  /**
   * @return The value of the {@code fetchStatus} attribute
   */
  @Override
  public final WorkflowResult fetchStatus() {
    return fetchStatus;
  }

  /**
   * Derived attribute.
   * @return The value of the {@code hasPrinters} attribute
   */
  @Override
  public final boolean hasPrinters() {
    return printersAvailable;
  }

  /**
   * This instance is equal to all instances of {@code PrinterHomeViewState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrinterHomeViewState
        && equalTo((PrinterHomeViewState) another);
  }

  private boolean equalTo(PrinterHomeViewState another) {
    return allFacilities.equals(another.allFacilities)
        && Objects.equals(selectedFacility, another.selectedFacility)
        && fetchStatus.equals(another.fetchStatus)
        && selectedFacilityPrinters.equals(another.selectedFacilityPrinters)
        && unassignedPrinters.equals(another.unassignedPrinters)
        && printersAvailable == another.printersAvailable;
  }

  /**
   * @return The value of the {@code allFacilities} attribute
   */
  @Override
  public final ImmutableList<Facility> facilities() {
    return allFacilities;
  }

  /**
   * Computes a hash code from attributes: {@code allFacilities}, {@code selectedFacility}, {@code fetchStatus}, {@code selectedFacilityPrinters}, {@code unassignedPrinters}, {@code printersAvailable}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + allFacilities.hashCode();
    h += (h << 5) + Objects.hash(selectedFacility);
    h += (h << 5) + fetchStatus.hashCode();
    h += (h << 5) + selectedFacilityPrinters.hashCode();
    h += (h << 5) + unassignedPrinters.hashCode();
    h += (h << 5) + Boolean.hashCode(printersAvailable);
    return h;
  }

  /**
   * Prints the immutable value {@code ViewState} with its non-null attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("allFacilities", allFacilities);
    helper.add("selectedFacility", selectedFacility);
    helper.add("fetchStatus", fetchStatus);
    helper.add("selectedFacilityPrinters", selectedFacilityPrinters);
    helper.add("unassignedPrinters", unassignedPrinters);
    helper.add("hasPrinters", printersAvailable);
    return helper.toString();
  }

  /** A new builder (the form Immutables generates; homev2.PrinterHomeViewModel calls it). */
  public static Builder builder() {
    return new Builder();
  }

  // Not meant to be called; instances come from the builder.
  public PrinterHomeViewState() {
    throw null;
  }

  /**
   * Builds instances of type {@link PrinterHomeViewState PrinterHomeViewState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(
      from = "PrinterHomeViewModel.ViewState",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_FETCH_STATUS = 0x1L;
    public long initBits = 0x1L;

    public ImmutableList.Builder<Facility> allFacilitiesBuilder;
    public Facility selectedFacility;
    public WorkflowResult fetchStatus;
    public final ImmutableList.Builder<PrinterHomeViewModel.AggregatedPrinterState> selectedFacilityPrintersBuilder = new ImmutableList.Builder<>();
    public final ImmutableList.Builder<PrinterHomeViewModel.AggregatedPrinterState> unassignedPrintersBuilder = new ImmutableList.Builder<>();

    public Builder() {
      this.allFacilitiesBuilder = new ImmutableList.Builder<>();
    }

    /**
     * Builds a new {@link PrinterHomeViewState PrinterHomeViewState}.
     * @return An immutable instance of ViewState
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final PrinterHomeViewState build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PrinterHomeViewState(allFacilitiesBuilder.build(), selectedFacility, fetchStatus, selectedFacilityPrintersBuilder.build(), unassignedPrintersBuilder.build());
    }

    /**
     * Initializes the value for the {@code fetchStatus} attribute.
     * @param fetchStatus The value for fetchStatus 
     */
    public final void loadState(WorkflowResult fetchStatus) {
      Objects.requireNonNull(fetchStatus, "fetchStatus");
      this.fetchStatus = fetchStatus;
      initBits &= ~INIT_BIT_FETCH_STATUS;
    }

    // The setters homev2.PrinterHomeViewModel.buildState calls, each filling the field its accessor
    // above reads (printers() reads unassignedPrinters, offlinePrinters() selectedFacilityPrinters).
    public final Builder facilities(Iterable<? extends Facility> elements) {
      this.allFacilitiesBuilder = new ImmutableList.Builder<>();
      this.allFacilitiesBuilder.addAll(elements);
      return this;
    }

    public final Builder facility(Facility selectedFacility) {
      this.selectedFacility = selectedFacility;
      return this;
    }

    public final Builder fetchStatus(WorkflowResult fetchStatus) {
      loadState(fetchStatus);
      return this;
    }

    public final Builder addAllPrinters(Iterable<? extends PrinterHomeViewModel.AggregatedPrinterState> elements) {
      this.unassignedPrintersBuilder.addAll(elements);
      return this;
    }

    public final Builder addAllOfflinePrinters(Iterable<? extends PrinterHomeViewModel.AggregatedPrinterState> elements) {
      this.selectedFacilityPrintersBuilder.addAll(elements);
      return this;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FETCH_STATUS) != 0) attributes.add("fetchStatus");
      return "Cannot build ViewState, some of required attributes are not set " + attributes;
    }
  }
}
