package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(
    from = "TicketTemplateResponse",
    generator = "Immutables")
public final class ImmutableTicketTemplateResponse extends TicketTemplateResponse {
    public final TemplateContent template;
    public final com.google.common.collect.ImmutableList<PrintTemplate> templates;

    public ImmutableTicketTemplateResponse(ImmutableTicketTemplateResponse.Builder builder) {
        this.template = (builder.initBits & 1) != 0 ? builder.template : super.getTemplate();
        this.templates = (builder.initBits & 2) != 0 ? builder.templates.build()
                : com.google.common.collect.ImmutableList.copyOf(Collections.<PrintTemplate>emptyList());
    }

    @Override
    public final TemplateContent getTemplate() {
        return template;
    }

    @Override
    public final List<PrintTemplate> getTemplates() {
        return templates;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableTicketTemplateResponse)
                && template.equals(((ImmutableTicketTemplateResponse) another).template)
                && templates.equals(((ImmutableTicketTemplateResponse) another).templates);
    }

    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + template.hashCode();
        h += (h << 5) + templates.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("TicketTemplateResponse");
        helper.omitNullValues();
        helper.add("template", template);
        helper.add("templates", templates);
        return helper.toString();
    }

    @Generated(
        from = "TicketTemplateResponse",
        generator = "Immutables")
    public static final class Builder {
        // bit 0: template was read, bit 1: templates were read
        public long initBits;

        public TemplateContent template;
        public final com.google.common.collect.ImmutableList.Builder<PrintTemplate> templates =
                new com.google.common.collect.ImmutableList.Builder<>();
    }
}
