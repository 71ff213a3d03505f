package app.printer6;

import com.zaldavan.android.print.PrinterConnectionType;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "PrinterConnectionSelectionViewModel.ViewState", generator = "Immutables")
public final class PrinterConnectionViewState
        implements PrinterConnectionSelectionViewModel.ViewState {
    public final ImmutableList<PrinterConnectionType> connectionOptions;

    public PrinterConnectionViewState(PrinterConnectionViewState.ViewStateBuilder builder) {
        this.connectionOptions = builder.optionsBuilder.build();
    }

    /**
     * @return The value of the {@code connectionOptions} attribute
     */
    @Override
    public ImmutableList<PrinterConnectionType> getConnectionOptions() {
        return connectionOptions;
    }

    /**
     * This instance is equal to all instances of {@code PrinterConnectionViewState} that have equal
     * attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof PrinterConnectionViewState
                && equalTo((PrinterConnectionViewState) another);
    }

    private boolean equalTo(PrinterConnectionViewState another) {
        return connectionOptions.equals(another.connectionOptions);
    }

    /**
     * Computes a hash code from attributes: {@code connectionOptions}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + connectionOptions.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ViewState} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
        helper.omitNullValues();
        helper.add("connectionOptions", connectionOptions);
        return helper.toString();
    }

    /** Builds instances of type {@link PrinterConnectionViewState}. */
    @Generated(from = "PrinterConnectionSelectionViewModel.ViewState", generator = "Immutables")
    public static final class ViewStateBuilder {
        public final ImmutableList.Builder<PrinterConnectionType> optionsBuilder =
                new ImmutableList.Builder<>();

        public ViewStateBuilder() {}
    }
}
