/*
 * Defines the ServiceModel attribute interface that ServiceModelItem implements, and builds one
 * shared "unknown" service model in a static initializer when the class is first initialized;
 * ChinaServiceSupplier registers that instance under the "unknown" key.
 */
package app.bralanex;

import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

public abstract class ChinaServiceConfigs {

    public static final ServiceModelItem unknownService;

    @Value.Immutable
    public interface ServiceModel {

        /**
         * Each get-prefixed accessor returns the same field as its plain counterpart in
         * ServiceModelItem.
         */
        String getServiceSlug();

        ImmutableList getAccountTypes();

        @androidx.annotation.DrawableRes
        int getImageRes();

        // The attributes as the callers read them (accessor form without "get").
        String serviceSlug();

        ImmutableList accountTypes();

        @androidx.annotation.StringRes
        int name();

        @androidx.annotation.StringRes
        int tips();

        @androidx.annotation.DrawableRes
        int imageRes();

        boolean needExtStoreId();

        boolean needSupport();

    }

    static {
        ServiceModelItem.ServiceModelItemBuilder builder = new ServiceModelItem.ServiceModelItemBuilder();
        builder.setServiceSlug("unknown");
        builder.setAccountTypes(ImmutableList.of("unknown"));
        builder.setImageRes(R.drawable.ic_china_otter_logo);
        builder.setName(R.string.ofo_name_unknown);
        builder.setTips(R.string.ofo_name_unknown);
        // All five required attributes are set, so build does not throw; needSupport stays unset
        // and builds as false.
        builder.setNeedExtStoreId(false);
        unknownService = builder.build();
    }
}
