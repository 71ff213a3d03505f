package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;

@Generated(
    from = "TicketSelection",
    generator = "Immutables"
)
public final class TicketSelection implements PrintTicketPayload {
    public final StringListConfig byPaymentId;

    public TicketSelection(TicketSelection.TicketSelectionBuilder builder) {
        this.byPaymentId = builder.byPaymentId;
    }

    /**
     * @return The value of the {@code byPaymentId} attribute
     */
    @Override
    public final StringListConfig getTicket() {
        return byPaymentId;
    }

    /**
     * This instance is equal to all instances of {@code TicketSelection} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof TicketSelection
            && byPaymentId.equals(((TicketSelection) another).byPaymentId);
    }

    /**
     * Computes a hash code from attributes: {@code byPaymentId}.
     * @return hashCode value
     */
    @java.lang.Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + byPaymentId.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TicketSelection} with attribute values.
     * @return A string representation of the value
     */
    @java.lang.Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("TicketSelection");
        toStringHelper.omitNullValues();
        toStringHelper.add("byPaymentId", byPaymentId);
        return toStringHelper.toString();
    }

    /**
     * Collects attribute values for {@link TicketSelection TicketSelection}.
     */
    @Generated(
        from = "TicketSelection",
        generator = "Immutables"
    )
    public static final class TicketSelectionBuilder {
        public long initBits = 0x1L;

        public StringListConfig byPaymentId;
    }
}
