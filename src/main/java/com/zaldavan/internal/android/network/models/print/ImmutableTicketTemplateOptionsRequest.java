package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "GetTicketTemplateOptionsRequest",
    generator = "Immutables")
public final class ImmutableTicketTemplateOptionsRequest implements PrintTicketSettings {
    public final PrintTemplateMetadata client;
    public final PrintJobInfo customer;
    public final PrintRecipientType templateType;

    public ImmutableTicketTemplateOptionsRequest(
            ImmutableTicketTemplateOptionsRequest.Builder builder) {
        this.client = builder.client;
        this.customer = builder.customer;
        this.templateType =
                builder.templateType;
    }

    @Override
    public final PrintTemplateMetadata getMetadata() {
        return client;
    }

    @Override
    public final PrintJobInfo getJobInfo() {
        return customer;
    }

    @Override
    public final PrintRecipientType getRecipientType() {
        return templateType;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableTicketTemplateOptionsRequest)
                && equalTo((ImmutableTicketTemplateOptionsRequest) another);
    }

    private boolean equalTo(ImmutableTicketTemplateOptionsRequest another) {
        return client.equals(another.client)
                && customer.equals(another.customer)
                && Objects.equals(templateType, another.templateType);
    }

    @Override
    public final int hashCode() {
        // 172192 == 5381 << 5
        int h = client.hashCode() + 172192 + 5381;
        h = customer.hashCode() + (h << 5) + h;
        return java.util.Arrays.hashCode(new Object[]{templateType}) + (h << 5) + h;
    }

    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetTicketTemplateOptionsRequest");
        // omit null values
        helper.omitNullValues();
        helper.add("client", client);
        helper.add("customer", customer);
        helper.add("templateType", templateType);
        return helper.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(
        from = "GetTicketTemplateOptionsRequest",
        generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_CLIENT = 0x1L;
        private static final long INIT_BIT_CUSTOMER = 0x2L;

        public PrintTemplateMetadata client;
        public PrintJobInfo customer;
        public PrintRecipientType templateType;
        public long initBits = 0x3;

        public final ImmutableTicketTemplateOptionsRequest build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTicketTemplateOptionsRequest(this);
        }

        public final Builder setClient(PrintTemplateMetadata client) {
            client(client);
            return this;
        }

        public final Builder setCustomer(PrintJobInfo customer) {
            customer(customer);
            return this;
        }

        public final Builder setRecipientType(PrintRecipientType templateType) {
            this.templateType = templateType;
            return this;
        }

        public final void client(PrintTemplateMetadata client) {
            Objects.requireNonNull(client, "client");
            this.client = client;
            initBits &= ~INIT_BIT_CLIENT;
        }

        public final void customer(PrintJobInfo customer) {
            Objects.requireNonNull(customer, "customer");
            this.customer = customer;
            initBits &= ~INIT_BIT_CUSTOMER;
        }

        private String formatRequiredAttributesMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_CLIENT) != 0) {
                attributes.add("client");
            }
            if ((initBits & INIT_BIT_CUSTOMER) != 0) {
                attributes.add("customer");
            }
            return "Cannot build GetTicketTemplateOptionsRequest, some of required attributes are not set " +
                    attributes;
        }
    }
}
