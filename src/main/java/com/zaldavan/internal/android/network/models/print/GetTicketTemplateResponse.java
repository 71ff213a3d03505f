package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.immutables.value.Generated;

@Generated(
    from = "GetTicketTemplateResponse",
    generator = "Immutables"
)
public final class GetTicketTemplateResponse extends TicketTemplateResponse {
    public transient volatile GetTicketTemplateResponseInitShim initShim = new GetTicketTemplateResponseInitShim();
    public final PrintTemplate       template;
    public final com.google.common.collect.ImmutableList<PrintTemplate> templateHistory;

    public GetTicketTemplateResponse(GetTicketTemplateResponse.GetTicketTemplateResponseBuilder builder) {
        if (builder.template != null) {
            GetTicketTemplateResponseInitShim shim = this.initShim;
            shim.template = builder.template;
            shim.templateState = 1;
        }
        if ((builder.setBits & 1L) != 0L) {
            GetTicketTemplateResponseInitShim shim = this.initShim;
            shim.templateHistory = builder.templateHistoryBuilder.build();
            shim.templateHistoryState = 1;
        }
        this.template = this.initShim.getTemplate();
        this.templateHistory = this.initShim.getTemplateHistory();
        this.initShim = null;
    }

    /**
     * @return The value of the {@code template} attribute
     */
    @Override
    public final PrintTemplate getTemplate() {
        GetTicketTemplateResponseInitShim shim = this.initShim;
        return shim != null ? shim.getTemplate() : template;
    }

    /**
     * @return The value of the {@code templateHistory} attribute
     */
    @Override
    public final List<PrintTemplate> getTemplateHistory() {
        GetTicketTemplateResponseInitShim shim = this.initShim;
        return shim != null ? shim.getTemplateHistory() : templateHistory;
    }

    /**
     * This instance is equal to all instances of {@code GetTicketTemplateResponse} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof GetTicketTemplateResponse
            && equalTo((GetTicketTemplateResponse) another);
    }

    private boolean equalTo(GetTicketTemplateResponse another) {
        return template.equals(another.template)
            && templateHistory.equals(another.templateHistory);
    }

    /**
     * Computes a hash code from attributes: {@code template}, {@code templateHistory}.
     * @return hashCode value
     */
    @java.lang.Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + template.hashCode();
        h += (h << 5) + templateHistory.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetTicketTemplateResponse} with attribute values.
     * @return A string representation of the value
     */
    @java.lang.Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("GetTicketTemplateResponse");
        toStringHelper.omitNullValues();
        toStringHelper.add("template", template);
        toStringHelper.add("templateHistory", templateHistory);
        return toStringHelper.toString();
    }

    /**
     * Collects attribute values for {@link GetTicketTemplateResponse GetTicketTemplateResponse}.
     */
    @Generated(
        from = "GetTicketTemplateResponse",
        generator = "Immutables"
    )
    public static final class GetTicketTemplateResponseBuilder {
        public long setBits;

        public       PrintTemplate       template;
        public final com.google.common.collect.ImmutableList.Builder<PrintTemplate> templateHistoryBuilder;

        public GetTicketTemplateResponseBuilder() {
            templateHistoryBuilder = new com.google.common.collect.ImmutableList.Builder<>();
        }
    }

    /**
     * Lazily resolves attribute defaults while the instance is being built;
     * a state of -1 marks an attribute under initialization, 1 a resolved one.
     */
    @Generated(
        from = "GetTicketTemplateResponse",
        generator = "Immutables"
    )
    public final class GetTicketTemplateResponseInitShim {
        public PrintTemplate template;
        public com.google.common.collect.ImmutableList<PrintTemplate> templateHistory;
        public byte templateState = 0;
        public byte templateHistoryState = 0;

        public final String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (templateState == -1) attributes.add("template");
            if (templateHistoryState == -1) attributes.add("templateHistory");
            return "Cannot build GetTicketTemplateResponse, attribute initializers form cycle " + attributes;
        }

        public final PrintTemplate getTemplate() {
            if (templateState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (templateState == 0) {
                templateState = -1;
                this.template = GetTicketTemplateResponse.super.getTemplate();
                templateState = 1;
            }
            return template;
        }

        public final com.google.common.collect.ImmutableList<PrintTemplate> getTemplateHistory() {
            if (templateHistoryState == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (templateHistoryState == 0) {
                templateHistoryState = -1;
                this.templateHistory = com.google.common.collect.ImmutableList.copyOf(Collections.emptyList());
                templateHistoryState = 1;
            }
            return templateHistory;
        }
    }
}
