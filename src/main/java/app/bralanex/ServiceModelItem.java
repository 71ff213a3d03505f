package app.bralanex;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(
        from = "ChinaConfigurationModule.ServiceModelItem",
        generator = "Immutables")
public final class ServiceModelItem implements ChinaServiceConfigs.ServiceModel {
    public final String serviceSlug;
    public final ImmutableList accountTypes;
    public final int name;
    public final int tips;
    public final int imageRes;
    public final boolean needExtStoreId;
    public final boolean needSupport;

    public ServiceModelItem(ServiceModelItemBuilder builder) {
        this.serviceSlug = builder.serviceSlug;
        this.accountTypes = builder.accountTypes.build();
        this.name = builder.name;
        this.tips = builder.tips;
        this.imageRes = builder.imageRes;
        this.needExtStoreId = builder.needExtStoreId;
        this.needSupport = (builder.optBits & (1L << 0)) != 0
                ? builder.needSupport
                : builder.needSupport;
    }

    @Override
    public final String getServiceSlug() {
        return serviceSlug;
    }

    @Override
    public final ImmutableList getAccountTypes() {
        return accountTypes;
    }

    @Override
    public final int getImageRes() {
        return imageRes;
    }

    @Override
    public final String serviceSlug() {
        return serviceSlug;
    }

    @Override
    public final ImmutableList accountTypes() {
        return accountTypes;
    }

    @Override
    public final int name() {
        return name;
    }

    @Override
    public final int tips() {
        return tips;
    }

    @Override
    public final int imageRes() {
        return imageRes;
    }

    @Override
    public final boolean needExtStoreId() {
        return needExtStoreId;
    }

    @Override
    public final boolean needSupport() {
        return needSupport;
    }

    private boolean equalTo(ServiceModelItem another) {
        String slug = this.serviceSlug;
        String otherSlug = another.serviceSlug;
        return slug.equals(otherSlug) &&
                this.accountTypes.equals(another.accountTypes) &&
                this.name == another.name &&
                this.tips == another.tips &&
                this.imageRes == another.imageRes &&
                this.needExtStoreId == another.needExtStoreId &&
                this.needSupport == another.needSupport;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ServiceModelItem &&
                equalTo((ServiceModelItem) another);
    }

    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + this.serviceSlug.hashCode();
        h += (h << 5) + accountTypes.hashCode();
        h += (h << 5) + name;
        h += (h << 5) + tips;
        h += (h << 5) + imageRes;
        h += (h << 5) + Boolean.hashCode(this.needExtStoreId);
        h += (h << 5) + Boolean.hashCode(this.needSupport);
        return h;
    }

    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ServiceModelItem");
        helper.omitNullValues();
        helper.add("serviceSlug", this.serviceSlug);
        helper.add("accountTypes", this.accountTypes);
        helper.add("name", this.name);
        helper.add("tips", this.tips);
        helper.add("imageRes", this.imageRes);
        helper.add("needExtStoreId", this.needExtStoreId);
        helper.add("needSupport", this.needSupport);
        return helper.toString();
    }

    @Generated(
            from = "ChinaConfigurationModule.ServiceModelItem",
            generator = "Immutables")
    public static final class ServiceModelItemBuilder {
        private static final long INIT_BIT_SERVICE_SLUG = 0x1L;
        private static final long INIT_BIT_NAME = 0x2L;
        private static final long INIT_BIT_TIPS = 0x4L;
        private static final long INIT_BIT_IMAGE_RES = 0x8L;
        private static final long INIT_BIT_NEED_EXT_STORE_ID = 0x10L;
        public long initBits = 0x1fL;
        public long optBits;

        public String serviceSlug;
        public ImmutableList.Builder<String> accountTypes;
        public int name;
        public int tips;
        public int imageRes;
        public boolean needExtStoreId;
        public boolean needSupport;

        public ServiceModelItemBuilder() {
            this.accountTypes = new ImmutableList.Builder<>();
        }

        public final void setAccountTypes(ImmutableList accountTypes) {
            (this.accountTypes = new ImmutableList.Builder<>()).addAll(accountTypes);

        }

        public final void setServiceSlug(String serviceSlug) {
            this.serviceSlug = serviceSlug;
            this.initBits &= ~INIT_BIT_SERVICE_SLUG;
        }

        public final void setName(int name) {
            this.name = name;
            this.initBits &= ~INIT_BIT_NAME;
        }

        public final void setTips(int tips) {
            this.tips = tips;
            this.initBits &= ~INIT_BIT_TIPS;
        }

        public final void setImageRes(int imageRes) {
            this.imageRes = imageRes;
            this.initBits &= ~INIT_BIT_IMAGE_RES;
        }

        public final void setNeedExtStoreId(boolean needExtStoreId) {
            this.needExtStoreId = needExtStoreId;
            this.initBits &= ~INIT_BIT_NEED_EXT_STORE_ID;
        }

        public final ServiceModelItem build() {
            if (this.initBits != 0) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((this.initBits & INIT_BIT_SERVICE_SLUG) != 0)
                    attributes.add("serviceSlug");
                if ((this.initBits & INIT_BIT_NAME) != 0) attributes.add("name");
                if ((this.initBits & INIT_BIT_TIPS) != 0) attributes.add("tips");
                if ((this.initBits & INIT_BIT_IMAGE_RES) != 0)
                    attributes.add("imageRes");
                if ((this.initBits & INIT_BIT_NEED_EXT_STORE_ID) != 0)
                    attributes.add("needExtStoreId");
                throw new IllegalStateException(
                        "Cannot build ServiceModelItem, some of required attributes are not set "
                                + attributes);
            }
            return new ServiceModelItem(this);
        }
    }
}
