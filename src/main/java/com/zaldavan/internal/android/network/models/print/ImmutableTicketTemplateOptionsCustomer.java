package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;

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
                && as.d_2.m(brandId, another.brandId)
                && as.d_2.m(storeId, another.storeId);
    }

    @Override
    public final int hashCode() {
        // 172192 == 5381 << 5
        int h = a0.k_2.b(facilityId, 172192, 5381);
        h = bf.e_2.c(new Object[]{brandId}, h << 5, h);
        return bf.e_2.c(new Object[]{storeId}, h << 5, h);
    }

    @Override
    public final String toString() {
        gw.k_2.a_2 helper = new gw.k_2.a_2("GetTicketTemplateOptionsCustomer");
        // omit null values
        helper.d = true;
        helper.c(facilityId, "facilityId");
        helper.c(brandId, "brandId");
        helper.c(storeId, "storeId");
        return helper.toString();
    }

    @Generated(
        from = "GetTicketTemplateOptionsCustomer",
        generator = "Immutables")
    public static final class Builder {
        public String facilityId;
        public String brandId;
        public String storeId;
    }
}
