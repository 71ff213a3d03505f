package config.cache;


import caching.ValueCache;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;
import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter;
import com.zaldavan.internal.android.config.storage.overrides.ImmutableDevicePropertySnapshot;
import com.google.common.cache.a_2;
import com.google.common.cache.b_2;

import java.io.Serializable;

import belnovel.RemoteConfigManager;

import transform.CacheRepository;

/**
 * Holds four loading caches, one for each loader type, and turns their current contents into an
 * override snapshot.
 */
public final class ConfigCaches {

    public Object configStore;

    public Object overrides;
    
    public Object scheduler;

    public Serializable firstLevelCache;
    
    public Serializable thirdLevelCache;
    
    public Serializable secondLevelCache;
    
    public Serializable fourthLevelCache;

    /**
     * Only values already loaded into the cache's map are copied, and unloaded keys are absent. A
     * ValueCache of any other concrete type throws ClassCastException.
     */
    public static ImmutableList toImmutableList(ValueCache cache) {
        return ImmutableList.copyOf(((b_2.n_2) cache).a.values());
    }

    public ConfigCaches(CacheRepository configStore, DevicePropertyImporter overrides,
            RemoteConfigManager remoteConfigManager) {
        this.configStore = configStore;
        this.overrides = overrides;
        this.scheduler = remoteConfigManager;

        // One loading cache per loader type
        ConfigCacheLoader firstLoader = new ConfigCacheLoader(configStore, overrides, remoteConfigManager, 0);
        // The check passes only while the builder's d is still -1L, which is true for a freshly
        // built builder.
        a_2 firstBuilder = new a_2<>();
        com.google.common.base.Preconditions.checkState(firstBuilder.d == -1L, "maximumWeight requires weigher");
        this.firstLevelCache = new b_2.m_2<>(firstBuilder, firstLoader);

        // Field names do not match loader types. first holds 0, third 2, second 1 and fourth 3.
        ConfigCacheLoader thirdLoader = new ConfigCacheLoader((CacheRepository) this.configStore,
                (DevicePropertyImporter) this.overrides, (RemoteConfigManager) this.scheduler, 2);
        a_2 thirdBuilder = new a_2<>();
        com.google.common.base.Preconditions.checkState(thirdBuilder.d == -1L, "maximumWeight requires weigher");
        this.thirdLevelCache = new b_2.m_2<>(thirdBuilder, thirdLoader);

        ConfigCacheLoader secondLoader = new ConfigCacheLoader((CacheRepository) this.configStore,
                (DevicePropertyImporter) this.overrides, (RemoteConfigManager) this.scheduler, 1);
        a_2 secondBuilder = new a_2<>();
        com.google.common.base.Preconditions.checkState(secondBuilder.d == -1L, "maximumWeight requires weigher");
        this.secondLevelCache = new b_2.m_2<>(secondBuilder, secondLoader);
    
        ConfigCacheLoader fourthLoader = new ConfigCacheLoader((CacheRepository) this.configStore,
                (DevicePropertyImporter) this.overrides, (RemoteConfigManager) this.scheduler, 3);
        a_2 fourthBuilder = new a_2<>();
        com.google.common.base.Preconditions.checkState(fourthBuilder.d == -1L, "maximumWeight requires weigher");
        this.fourthLevelCache = new b_2.m_2<>(fourthBuilder, fourthLoader);
    }

    /**
     * Arguments go in field order first, third, second, fourth, so the snapshot receives loader
     * types 0, 2, 1, 3. Keep this order if fields are renamed.
     */
    public final ImmutableDevicePropertySnapshot createOverrides() {
        return AbstractDevicePropertySnapshot.of(toImmutableList((ValueCache) firstLevelCache),
                toImmutableList((ValueCache) thirdLevelCache),
                toImmutableList((ValueCache) secondLevelCache), toImmutableList((ValueCache) fourthLevelCache));
    }

    /**
     * Leaves every field null. createOverrides then throws NullPointerException when it reads the
     * first cache.
     */
    public ConfigCaches() {}
}
