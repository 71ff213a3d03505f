/*
 * Builds four Guava loading caches of config properties, one per value type, all sharing one
 * config store, override source and error reporter. createOverrides turns their contents into a
 * device property snapshot. Entries are loaded lazily through ConfigCacheLoader, so a snapshot
 * holds only properties that were already loaded through these caches.
 */
package config.cache;


import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;
import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter;
import com.zaldavan.internal.android.config.storage.overrides.ImmutableDevicePropertySnapshot;

import java.io.Serializable;

import belnovel.RemoteConfigManager;

import transform.CacheRepository;

public final class ConfigCaches {

    public Object configStore;

    public Object overrides;
    
    public Object scheduler;

    /**
     * Cache built with loader type 0 (boolean).
     */
    public Serializable firstLevelCache;
    
    /**
     * Cache built with loader type 2 (long).
     */
    public Serializable thirdLevelCache;
    
    /**
     * Cache built with loader type 1 (double).
     */
    public Serializable secondLevelCache;
    
    /**
     * Cache built with loader type 3, which the loader reads as string.
     */
    public Serializable fourthLevelCache;

    /**
     * Only values already loaded into the cache's map are copied, and unloaded keys are absent.
     */
    public static ImmutableList toImmutableList(Cache cache) {
        return ImmutableList.copyOf(cache.asMap().values());
    }

    public ConfigCaches(CacheRepository configStore, DevicePropertyImporter overrides,
            RemoteConfigManager remoteConfigManager) {
        this.configStore = configStore;
        this.overrides = overrides;
        this.scheduler = remoteConfigManager;

        // One loading cache per loader type
        ConfigCacheLoader firstLoader = new ConfigCacheLoader(configStore, overrides, remoteConfigManager, 0);
        // No size or expiry limit is set, so loaded entries stay in the cache.
        CacheBuilder firstBuilder = CacheBuilder.newBuilder();
        this.firstLevelCache = (Serializable) firstBuilder.build(firstLoader);

        ConfigCacheLoader thirdLoader = new ConfigCacheLoader((CacheRepository) this.configStore,
                (DevicePropertyImporter) this.overrides, (RemoteConfigManager) this.scheduler, 2);
        CacheBuilder thirdBuilder = CacheBuilder.newBuilder();
        this.thirdLevelCache = (Serializable) thirdBuilder.build(thirdLoader);

        ConfigCacheLoader secondLoader = new ConfigCacheLoader((CacheRepository) this.configStore,
                (DevicePropertyImporter) this.overrides, (RemoteConfigManager) this.scheduler, 1);
        CacheBuilder secondBuilder = CacheBuilder.newBuilder();
        this.secondLevelCache = (Serializable) secondBuilder.build(secondLoader);
    
        ConfigCacheLoader fourthLoader = new ConfigCacheLoader((CacheRepository) this.configStore,
                (DevicePropertyImporter) this.overrides, (RemoteConfigManager) this.scheduler, 3);
        CacheBuilder fourthBuilder = CacheBuilder.newBuilder();
        this.fourthLevelCache = (Serializable) fourthBuilder.build(fourthLoader);
    }

    public final ImmutableDevicePropertySnapshot createOverrides() {
        // The caches are passed in the order boolean, long, double, string; the compiler cannot
        // check that order against the parameters because all four are raw lists.
        return AbstractDevicePropertySnapshot.of(toImmutableList((Cache) firstLevelCache),
                toImmutableList((Cache) thirdLevelCache),
                toImmutableList((Cache) secondLevelCache), toImmutableList((Cache) fourthLevelCache));
    }

    /**
     * Leaves every field null, so createOverrides on such an instance throws a
     * NullPointerException.
     */
    public ConfigCaches() {}
}
