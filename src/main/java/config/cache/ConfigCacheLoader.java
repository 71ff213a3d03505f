/*
 * Concrete loader that holds the state BaseCacheLoader.load reads by casting itself. In that
 * method, loaderType picks the reader (0 boolean, 1 double, 2 long, anything else string), and
 * scheduler receives the error reports.
 */
package config.cache;

import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter;

import transform.CacheRepository;

import belnovel.RemoteConfigManager;

public final class ConfigCacheLoader extends BaseCacheLoader {
    
    public final int loaderType;
    public final CacheRepository configStore;
    public final DevicePropertyImporter overrides;

    public ConfigCacheLoader(
            CacheRepository configStore,
            DevicePropertyImporter overrides,
            RemoteConfigManager scheduler,
            int loaderType
    ) {
        super(scheduler);
        this.loaderType = loaderType;
        this.configStore = configStore;
        this.overrides = overrides;
    }
}
