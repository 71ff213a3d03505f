package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;
import org.immutables.value.Generated;

@Generated(
    from = "GetTicketTemplateOptionsResponse",
    generator = "Immutables"
)
public final class TicketTemplateOptionsResponse extends PrintContentSectionList {
    public final iw.d0_2<PrintContentSection> templates;

    public TicketTemplateOptionsResponse(TicketTemplateOptionsBuilder builder) {
        // templates fall back to an empty list when the builder never set them
        this.templates = (builder.setBits & 1L) != 0L
            ? builder.templatesBuilder.f()
            : iw.d0_2.l(Collections.emptyList());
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
        gw.k_2.a_2 toStringHelper = new gw.k_2.a_2("GetTicketTemplateOptionsResponse");
        toStringHelper.d = true;
        toStringHelper.c(templates, "templates");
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

        public final iw.d0_2.a_2<PrintContentSection> templatesBuilder;

        public TicketTemplateOptionsBuilder() {
            templatesBuilder = new iw.d0_2.a_2<>();
        }
    }
}
