package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "PrintLayout",
    generator = "Immutables"
)
public final class ImmutablePrintLayout extends PrintLayout {
    public transient volatile ImmutablePrintLayout.PrintLayoutInitShim initShim = new ImmutablePrintLayout.PrintLayoutInitShim();
    public final PrintTicketType ticketType;
    public final DestinationFormat destinationFormat;
    public final String ptsTemplateId;
    public final String locale;
    public final com.google.common.collect.ImmutableList<PrintTemplateVariable> variables;

    public ImmutablePrintLayout(ImmutablePrintLayout.PrintLayoutBuilder builder) {
        this.ticketType = builder.ticketType;
        if (builder.destinationFormat != null) {
            ImmutablePrintLayout.PrintLayoutInitShim shim = this.initShim;
            shim.destinationFormat = builder.destinationFormat;
            shim.destinationFormatState = 1;
        }
        if (builder.ptsTemplateId != null) {
            ImmutablePrintLayout.PrintLayoutInitShim shim = this.initShim;
            shim.ptsTemplateId = builder.ptsTemplateId;
            shim.ptsTemplateIdState = 1;
        }
        if (builder.locale != null) {
            ImmutablePrintLayout.PrintLayoutInitShim shim = this.initShim;
            shim.locale = builder.locale;
            shim.localeState = 1;
        }
        if ((builder.setBits & 1L) != 0L) {
            ImmutablePrintLayout.PrintLayoutInitShim shim = this.initShim;
            shim.variables = builder.variablesBuilder.build();
            shim.variablesState = 1;
        }
        this.destinationFormat = this.initShim.getDestinationFormat();
        this.ptsTemplateId = this.initShim.getPtsTemplateId();
        this.locale = this.initShim.getLocale();
        this.variables = this.initShim.getVariables();
        this.initShim = null;
    }

    /**
     * @return The value of the {@code destinationFormat} attribute
     */
    @Override
    public final DestinationFormat getDestinationFormat() {
        ImmutablePrintLayout.PrintLayoutInitShim initShim = this.initShim;
        return initShim != null
                ? initShim.getDestinationFormat()
                : this.destinationFormat;
    }

    /**
     * @return The value of the {@code locale} attribute
     */
    @Override
    public final String getTitle() {
        ImmutablePrintLayout.PrintLayoutInitShim initShim = this.initShim;
        return initShim != null ? initShim.getLocale() : this.locale;
    }

    /**
     * @return The value of the {@code ptsTemplateId} attribute
     */
    @Override
    public final String getSubtitle() {
        ImmutablePrintLayout.PrintLayoutInitShim initShim = this.initShim;
        return initShim != null ? initShim.getPtsTemplateId() : this.ptsTemplateId;
    }

    /**
     * @return The value of the {@code ticketType} attribute
     */
    @Override
    public final PrintTicketType getMediaOptions() {
        return ticketType;
    }

    /**
     * @return The value of the {@code variables} attribute
     */
    @Override
    public final List<PrintTemplateVariable> getVariables() {
        ImmutablePrintLayout.PrintLayoutInitShim initShim = this.initShim;
        return initShim != null ? initShim.getVariables() : this.variables;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePrintLayout} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePrintLayout
                && equalTo((ImmutablePrintLayout) another);
    }

    private boolean equalTo(ImmutablePrintLayout another) {
        return Objects.equals(ticketType, another.ticketType)
                && destinationFormat.equals(another.destinationFormat)
                && ptsTemplateId.equals(another.ptsTemplateId)
                && locale.equals(another.locale)
                && variables.equals(another.variables);
    }

    /**
     * Computes a hash code from attributes: {@code ticketType}, {@code destinationFormat}, {@code ptsTemplateId}, {@code locale}, {@code variables}.
     * @return hashCode value
     */
    @java.lang.Override
    public final int hashCode() {
        int h = java.util.Arrays.hashCode(new Object[]{ticketType}) + 172192 + 5381;
        h += (h << 5) + destinationFormat.hashCode();
        h += (h << 5) + ptsTemplateId.hashCode();
        h += (h << 5) + locale.hashCode();
        h += (h << 5) + variables.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ImmutablePrintLayout} with attribute values.
     * @return A string representation of the value
     */
    @java.lang.Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("PrintLayout");
        toStringHelper.omitNullValues();
        toStringHelper.add("ticketType", ticketType);
        toStringHelper.add("destinationFormat", destinationFormat);
        toStringHelper.add("ptsTemplateId", ptsTemplateId);
        toStringHelper.add("locale", locale);
        toStringHelper.add("variables", variables);
        return toStringHelper.toString();
    }

    /**
     * Collects attribute values for {@link ImmutablePrintLayout ImmutablePrintLayout}.
     */
    @Generated(
            from = "PrintLayout",
            generator = "Immutables"
    )
    public static final class PrintLayoutBuilder {
        public long setBits;

        public PrintTicketType ticketType;
        public DestinationFormat destinationFormat;
        public String ptsTemplateId;
        public String locale;
        public com.google.common.collect.ImmutableList.Builder<PrintTemplateVariable> variablesBuilder;

        public PrintLayoutBuilder() {
            variablesBuilder = new com.google.common.collect.ImmutableList.Builder<>();
        }

        public final PrintLayoutBuilder setPtsTemplateId(String ptsTemplateId) {
            this.ptsTemplateId = ptsTemplateId;
            return this;
        }

        public final PrintLayoutBuilder addAllVariables(Iterable<? extends PrintTemplateVariable> variables) {
            variablesBuilder.addAll(variables);
            setBits |= 1L;
            return this;
        }

        public final PrintLayoutBuilder setTicketType(PrintTicketType ticketType) {
            this.ticketType = ticketType;
            return this;
        }

        public final PrintLayoutBuilder setDestinationFormat(DestinationFormat destinationFormat) {
            this.destinationFormat = destinationFormat;
            return this;
        }

        public final PrintLayoutBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public final ImmutablePrintLayout build() {
            return new ImmutablePrintLayout(this);
        }
    }

    /**
     * Lazily resolves attribute defaults while the instance is being built;
     * a state of -1 marks an attribute under initialization, 1 a resolved one.
     */
    @Generated(
            from = "PrintLayout",
            generator = "Immutables"
    )
    public final class PrintLayoutInitShim {
        public DestinationFormat destinationFormat;
        public String ptsTemplateId;
        public String locale;
        public com.google.common.collect.ImmutableList<PrintTemplateVariable> variables;
        public byte destinationFormatState = 0;
        public byte ptsTemplateIdState = 0;
        public byte localeState = 0;
        public byte variablesState = 0;

        public final DestinationFormat getDestinationFormat() {
            if (destinationFormatState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (destinationFormatState == 0) {
                destinationFormatState = -1;
                DestinationFormat defaultFormat = DestinationFormat.DESTINATION_FORMAT_UNSPECIFIED;
                Objects.requireNonNull(defaultFormat, "destinationFormat");
                this.destinationFormat = defaultFormat;
                destinationFormatState = 1;
            }
            return destinationFormat;
        }

        public final String getPtsTemplateId() {
            if (ptsTemplateIdState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (ptsTemplateIdState == 0) {
                ptsTemplateIdState = -1;
                this.ptsTemplateId = "";
                ptsTemplateIdState = 1;
            }
            return ptsTemplateId;
        }

        public final String getLocale() {
            if (localeState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (localeState == 0) {
                localeState = -1;
                this.locale = "";
                localeState = 1;
            }
            return locale;
        }

        public final com.google.common.collect.ImmutableList<PrintTemplateVariable> getVariables() {
            if (variablesState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (variablesState == 0) {
                variablesState = -1;
                this.variables = com.google.common.collect.ImmutableList.copyOf(Collections.emptyList());
                variablesState = 1;
            }
            return variables;
        }

        public final String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (destinationFormatState == -1) attributes.add("destinationFormat");
            if (ptsTemplateIdState == -1) attributes.add("ptsTemplateId");
            if (localeState == -1) attributes.add("locale");
            if (variablesState == -1) attributes.add("variables");
            return "Cannot build PrintLayout, attribute initializers form cycle " + attributes;
        }
    }
}
