/*
 * Dagger factory that, on each get, builds an immutable map from service slug to ServiceModelItem
 * for nine services plus the shared unknown entry. Every entry uses a fresh builder that sets all
 * five required attributes, so build never throws here; account types are optional and needSupport
 * defaults to false. The map keeps insertion order, and each key equals its model's slug.
 */
package app.bralanex;

import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Preconditions;

public final class ChinaServiceSupplier implements dagger.internal.Factory {

    @Override
    public final Object get() {
        ServiceModelItem.ServiceModelItemBuilder builder = new ServiceModelItem.ServiceModelItemBuilder();
        builder.setServiceSlug("meituan");
        // meituan is the only entry listing two account types.
        builder.setAccountTypes(ImmutableList.of("meituan", "meituan-admin"));
        builder.setImageRes(R.drawable.ic_ofo_meituan);
        builder.setName(R.string.service_name_meituan);
        builder.setTips(R.string.service_tips_meituan);
        builder.setNeedExtStoreId(false);

        ServiceModelItem.ServiceModelItemBuilder builder1 = new ServiceModelItem.ServiceModelItemBuilder();
        builder1.setServiceSlug("eleme");
        builder1.setAccountTypes(ImmutableList.of("eleme"));
        builder1.setImageRes(R.drawable.ic_ofo_eleme);
        builder1.setName(R.string.service_name_eleme);
        builder1.setTips(R.string.service_tips_eleme);
        builder1.setNeedExtStoreId(false);

        ServiceModelItem.ServiceModelItemBuilder builder2 = new ServiceModelItem.ServiceModelItemBuilder();
        builder2.setServiceSlug("eleme-retail");
        builder2.setAccountTypes(ImmutableList.of("eleme-retail"));
        builder2.setImageRes(R.drawable.ic_oro_eleme_retail);
        builder2.setName(R.string.service_name_eleme_retial);
        builder2.setTips(R.string.service_tips_eleme_retial);
        // eleme-retail and meituan-retail are the only entries with needExtStoreId true;
        // jingdong-retail leaves it false.
        builder2.setNeedExtStoreId(true);

        ServiceModelItem.ServiceModelItemBuilder builder3 = new ServiceModelItem.ServiceModelItemBuilder();
        builder3.setServiceSlug("meituan-retail");
        builder3.setAccountTypes(ImmutableList.of("meituan-retail"));
        builder3.setImageRes(R.drawable.ic_oro_meituan_retail);
        builder3.setName(R.string.service_name_meituan_retail);
        builder3.setTips(R.string.service_tips_meituan_retail);
        builder3.setNeedExtStoreId(true);

        ServiceModelItem.ServiceModelItemBuilder builder4 = new ServiceModelItem.ServiceModelItemBuilder();
        builder4.setServiceSlug("foodiewheel");
        builder4.setAccountTypes(ImmutableList.of("foodiewheel"));
        builder4.setImageRes(R.drawable.ic_foodie_wheel);
        builder4.setName(R.string.service_name_foodie_wheel);
        builder4.setTips(R.string.service_tips_foodie_wheel);
        builder4.setNeedExtStoreId(false);

        ServiceModelItem.ServiceModelItemBuilder builder5 = new ServiceModelItem.ServiceModelItemBuilder();
        builder5.setServiceSlug("d2c");
        builder5.setAccountTypes(ImmutableList.of("d2c"));
        builder5.setImageRes(R.drawable.ic_d2c_order_feeds);
        builder5.setName(R.string.service_name_d2c);
        builder5.setTips(R.string.service_tips_d2c);
        builder5.setNeedExtStoreId(false);

        ServiceModelItem.ServiceModelItemBuilder builder6 = new ServiceModelItem.ServiceModelItemBuilder();
        builder6.setServiceSlug("d2c-miniapp-wechat");
        builder6.setAccountTypes(ImmutableList.of("d2c-miniapp-wechat"));
        // d2c-miniapp-wechat reuses the d2c icon, name and tips; only its slug and account type
        // differ.
        builder6.setImageRes(R.drawable.ic_d2c_order_feeds);
        builder6.setName(R.string.service_name_d2c);
        builder6.setTips(R.string.service_tips_d2c);
        builder6.setNeedExtStoreId(false);

        ServiceModelItem.ServiceModelItemBuilder builder7 = new ServiceModelItem.ServiceModelItemBuilder();
        builder7.setServiceSlug("dine-in");
        // dine-in lists d2c as its account type rather than its own slug, and reuses all the d2c
        // resources.
        builder7.setAccountTypes(ImmutableList.of("d2c"));
        builder7.setImageRes(R.drawable.ic_d2c_order_feeds);
        builder7.setName(R.string.service_name_d2c);
        builder7.setTips(R.string.service_tips_d2c);
        builder7.setNeedExtStoreId(false);

        ServiceModelItem.ServiceModelItemBuilder builder8 = new ServiceModelItem.ServiceModelItemBuilder();
        builder8.setServiceSlug("jingdong-retail");
        builder8.setAccountTypes(ImmutableList.of("jingdong-retail"));
        builder8.setImageRes(R.drawable.ic_oro_jd_retail);
        builder8.setName(R.string.service_name_jd_retail);
        builder8.setTips(R.string.service_tips_jd_retail);
        builder8.setNeedExtStoreId(false);
        // needSupport has no setter, so the field is set directly and bit 0 of optBits must also
        // be raised, because the ServiceModelItem constructor reads needSupport only when that bit
        // is set. With optBits left at 0, this entry would build with needSupport false.
        builder8.needSupport = true;
        builder8.optBits |= 1L;

        // The expected size is only a sizing hint; the builder grows to hold all ten entries, and
        // buildOrThrow throws IllegalArgumentException if a key repeats.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        mapBuilder.put("meituan", builder.build());
        mapBuilder.put("eleme", builder1.build());
        mapBuilder.put("eleme-retail", builder2.build());
        mapBuilder.put("meituan-retail", builder3.build());
        mapBuilder.put("foodiewheel", builder4.build());
        mapBuilder.put("d2c", builder5.build());
        mapBuilder.put("d2c-miniapp-wechat", builder6.build());
        mapBuilder.put("dine-in", builder7.build());
        mapBuilder.put("jingdong-retail", builder8.build());
        // This is the same instance built once in the ChinaServiceConfigs static initializer, not
        // a new copy.
        mapBuilder.put("unknown", ChinaServiceConfigs.unknownService);
        ImmutableMap serviceMap = mapBuilder.buildOrThrow();
        // Dagger's check throws NullPointerException if the provided map is null.
        Preconditions.checkNotNullFromProvides(serviceMap);
        return serviceMap;
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first used; the factory has no
     * state, so every get still builds a new map.
     */
    public static final class InstanceHolder {
        public static final ChinaServiceSupplier INSTANCE = new ChinaServiceSupplier();
    }
}
