package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "GetTicketTemplateOptionsCustomer",
    generator = "Immutables")
public final class ImmutableTicketTemplateOptionsCustomer extends PrintJobInfo {
    public final String brandId;
    public final String storeId;
    public final String facilityId;

    public ImmutableTicketTemplateOptionsCustomer(ImmutableTicketTemplateOptionsCustomer.Builder builder) {
        this.brandId = builder.brandId;
        this.storeId = builder.storeId;
        if (builder.facilityId == null) {
            this.facilityId = "";
        } else {
            this.facilityId = builder.facilityId;
        }
    }

    @Override
    public final String getJobId() {
        return brandId;
    }

    @Override
    public final String getPrefix() {
        return facilityId;
    }

    @Override
    public final String getOwner() {
        return storeId;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableTicketTemplateOptionsCustomer)
                && equalTo((ImmutableTicketTemplateOptionsCustomer) another);
    }

    private boolean equalTo(ImmutableTicketTemplateOptionsCustomer another) {
        return (facilityId.equals(another.facilityId))
                && Objects.equals(brandId, another.brandId)
                && Objects.equals(storeId, another.storeId);
    }

    @Override
    public final int hashCode() {
        // 172192 == 5381 << 5
        int h = facilityId.hashCode() + 172192 + 5381;
        h = java.util.Arrays.hashCode(new Object[]{brandId}) + (h << 5) + h;
        return java.util.Arrays.hashCode(new Object[]{storeId}) + (h << 5) + h;
    }

    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetTicketTemplateOptionsCustomer");
        // omit null values
        helper.omitNullValues();
        helper.add("facilityId", facilityId);
        helper.add("brandId", brandId);
        helper.add("storeId", storeId);
        return helper.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(
        from = "GetTicketTemplateOptionsCustomer",
        generator = "Immutables")
    public static final class Builder {
        public String facilityId;
        public String brandId;
        public String storeId;

        public Builder setFacilityId(String facilityId) {
            this.facilityId = facilityId;
            return this;
        }

        public ImmutableTicketTemplateOptionsCustomer build() {
            return new ImmutableTicketTemplateOptionsCustomer(this);
        }
    }
}
