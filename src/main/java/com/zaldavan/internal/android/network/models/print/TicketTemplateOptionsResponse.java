package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;
import org.immutables.value.Generated;

@Generated(
    from = "GetTicketTemplateOptionsResponse",
    generator = "Immutables"
)
public final class TicketTemplateOptionsResponse extends PrintContentSectionList {
    public final com.google.common.collect.ImmutableList<PrintContentSection> templates;

    public TicketTemplateOptionsResponse(TicketTemplateOptionsBuilder builder) {
        // templates fall back to an empty list when the builder never set them
        this.templates = (builder.setBits & 1L) != 0L
            ? builder.templatesBuilder.build()
            : com.google.common.collect.ImmutableList.copyOf(Collections.emptyList());
    }

    /**
     * @return The value of the {@code templates} attribute
     */
    @Override
    public final List<PrintContentSection> getSections() {
        return templates;
    }

    /**
     * This instance is equal to all instances of {@code TicketTemplateOptionsResponse} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof TicketTemplateOptionsResponse
            && equalTo((TicketTemplateOptionsResponse) another);
    }

    private boolean equalTo(TicketTemplateOptionsResponse another) {
        return templates.equals(another.templates);
    }

    /**
     * Computes a hash code from attributes: {@code templates}.
     * @return hashCode value
     */
    @java.lang.Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + templates.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetTicketTemplateOptionsResponse} with attribute values.
     * @return A string representation of the value
     */
    @java.lang.Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("GetTicketTemplateOptionsResponse");
        toStringHelper.omitNullValues();
        toStringHelper.add("templates", templates);
        return toStringHelper.toString();
    }

    /**
     * Collects attribute values for {@link TicketTemplateOptionsResponse TicketTemplateOptionsResponse}.
     */
    @Generated(
        from = "GetTicketTemplateOptionsResponse",
        generator = "Immutables"
    )
    public static final class TicketTemplateOptionsBuilder {
        public long setBits;

        public final com.google.common.collect.ImmutableList.Builder<PrintContentSection> templatesBuilder;

        public TicketTemplateOptionsBuilder() {
            templatesBuilder = new com.google.common.collect.ImmutableList.Builder<>();
        }
    }
}
