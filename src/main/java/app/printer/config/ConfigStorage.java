/*
 * Implements ConfigStore over two Room-backed stores. Reads go through one ConfigCaches loading
 * cache per value type, and writes put LOCAL_OVERRIDE properties into the override store. Every
 * write and maintenance call is a Completable that does its work on the io scheduler only when
 * subscribed. Export and import move an AbstractDevicePropertySnapshot as UTF-8 JSON through the
 * content resolver, and observeChanges combines both stores' live snapshots with the defaults for
 * the debug view.
 */
package app.printer.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.room.Room;

import app.model.ImmutableProperty;
import app.model.Property;
import app.model.PropertyScope;
import app.model.PropertySource;
import app.printing.PropertyConfigRepository;
import app.property.BooleanProperty;
import app.property.HydratedProperty;
import app.property.PropertyOverrides;
import app.settings.property.DebugPropertySnapshot;
import app.settings.property.PropertySnapshot;
import app.storage.RecordDao;

import belnovel.ConfigStore;
import belnovel.ProviderFactory;
import belnovel.RemoteConfigManager;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.zaldavan.internal.android.config.PropertyException;
import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;
import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter;
import com.zaldavan.internal.android.config.storage.overrides.GsonAdaptersDevicePropertySnapshot;
import com.zaldavan.internal.android.config.storage.overrides.GsonAdaptersPropertySnapshot;
import com.zaldavan.internal.android.config.storage.overrides.ImportMode;
import com.zaldavan.internal.android.config.storage.store.RoomPersistentStore;

import config.cache.ConfigCaches;
import config.cache.ConfigSourceFactory;

import devicedata.DeviceInfoParams;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

import transform.CacheRepository;

/**
 * The property store ("BelnoVel"). Remote values are cached in one Room store, local overrides kept
 * in another, and defaults come from the registered properties. A property resolves to the value
 * of its best source (local override, then network, then cache, then default) when it is first
 * read, and keeps that value until the process restarts.
 */
public final class ConfigStorage implements ConfigStore {
    public final Context context;
    public final Gson gson;
    public final Clock clock;
    public final PropertyOverrides registry;
    public final CacheRepository cache;
    public final DevicePropertyImporter overrides;
    public final PropertyConfigRepository repository;
    public final RemoteConfigManager tracker;
    /**
     * Holds the per-type loading caches that every getter and observer reads. It is built from the
     * same cache, overrides and tracker instances as this store.
     */
    public final ConfigCaches caches;
    public final ConfigSourceFactory sourceFactory;

    public ConfigStorage(Context context, Gson gson, Clock clock, PropertyOverrides registry, CacheRepository cache,
            DevicePropertyImporter overrides, PropertyConfigRepository repository, RemoteConfigManager tracker) {
        this.context = context;
        // Snapshots are read and written with their own adapters.
        this.gson = gson.newBuilder()
                .registerTypeAdapterFactory(new GsonAdaptersDevicePropertySnapshot())
                .registerTypeAdapterFactory(new GsonAdaptersPropertySnapshot())
                .create();
        this.clock = clock;
        this.registry = registry;
        this.cache = cache;
        this.overrides = overrides;
        this.repository = repository;
        this.tracker = tracker;
        // Built after the fields above, so the editor factory shares the very cache, overrides and
        // repository this store uses.
        this.caches = new ConfigCaches(cache, overrides, tracker);
        this.sourceFactory = new ConfigSourceFactory(repository, cache, overrides, tracker);
    }

    /**
     * Builds the store with its two Room stores: the cache of fetched values and the local
     * overrides.
     */
    public static ConfigStorage create(Context context, Gson gson, Clock clock, PropertyOverrides registry,
            DeviceInfoParams deviceInfo, SharedPreferences preferences, ProviderFactory api, RemoteConfigManager tracker) {
        // Two separate databases keep the fetched cache and the local overrides apart, so clearing
        // or expiring one leaves the other as it is.
        RoomPersistentStore cacheStore = Room.databaseBuilder(context, RoomPersistentStore.class, "belnovel_cache").build();
        RoomPersistentStore overrideStore = Room.databaseBuilder(context, RoomPersistentStore.class, "belnovel_overrides").build();
        // Cached values are tagged PropertySource.CACHE, and the repository below is handed this
        // same cache instance.
        CacheRepository cache = new CacheRepository(clock, cacheStore, PropertySource.CACHE);
        DevicePropertyImporter overrides = new DevicePropertyImporter(context, clock, gson, overrideStore, tracker);
        PropertyConfigRepository repository = new PropertyConfigRepository(clock, deviceInfo, preferences, api, cache, registry, tracker);
        return new ConfigStorage(context, gson, clock, registry, cache, overrides, repository, tracker);
    }

    /**
     * Looks the property up in the given Guava LoadingCache. The first lookup for a property loads
     * it, and later lookups return the stored entry. getUnchecked rethrows a checked load failure
     * as UncheckedExecutionException.
     */
    private static Property resolve(Object cache, HydratedProperty property) {
        return (Property) ((LoadingCache) cache).getUnchecked(property);
    }

    @Override
    public double getDouble(HydratedProperty<Double> property) {
        // Doubles read the second-level cache directly, because this class has no observeDouble to
        // go through.
        return (Double) resolve(caches.secondLevelCache, property).getValue();
    }

    @Override
    public boolean getBoolean(HydratedProperty<Boolean> property) {
        return observeBoolean(property).getValue();
    }

    @Override
    public long getLong(HydratedProperty<Long> property) {
        return observeLong(property).getValue();
    }

    @Override
    public String getString(HydratedProperty<String> property) {
        return observeString(property).getValue();
    }

    @Override
    public Property<Boolean> observeBoolean(HydratedProperty<Boolean> property) {
        // Booleans use the first-level cache, longs the third and strings the fourth. Each type
        // must stay with its own cache for the casts in resolve to hold.
        return resolve(caches.firstLevelCache, property);
    }

    @Override
    public Property<Long> observeLong(HydratedProperty<Long> property) {
        return resolve(caches.thirdLevelCache, property);
    }

    @Override
    public Property<String> observeString(HydratedProperty<String> property) {
        return resolve(caches.fourthLevelCache, property);
    }

    @Override
    public Completable fetchConfig() {
        return repository.fetchAllConfigs();
    }

    @Override
    public Completable clearCache() {
        // Deferred: nothing is cleared until the Completable is subscribed, and then the work runs
        // on an io thread.
        return Completable.fromAction(() -> clear(cache.persitentStore.getStore())).subscribeOn(Schedulers.io());
    }

    private static void clear(RecordDao dao) {
        // Replacing every table with empty arrays empties the cache store in one call, covering
        // flags, longs, doubles and other records.
        dao.replaceAll(new app.storage.FlagEntity[0], new app.storage.LongEntity[0], new app.storage.DoubleEntity[0],
                new app.storage.CacheRecord[0]);
    }

    private static <T> List<Property<T>> override(HydratedProperty<T> property, T value, PropertyScope scope) {
        // Wraps the value as a one-element list of a LOCAL_OVERRIDE property, keyed by the
        // property's name and carrying the given scope.
        return ImmutableList.of(ImmutableProperty.of(property.propertyName(), value, PropertySource.LOCAL_OVERRIDE, null, scope));
    }

    @Override
    public Completable setBoolean(HydratedProperty<Boolean> property, boolean value) {
        // Boolean, double and long overrides are always stored with DEVICE scope. Only setString
        // lets the caller pick the scope; with USER, for example, reset drops the value on logout.
        return Completable.fromAction(() -> overrides.putBooleans(override(property, value, PropertyScope.DEVICE)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setDouble(HydratedProperty<Double> property, double value) {
        return Completable.fromAction(() -> overrides.putDoubles(override(property, value, PropertyScope.DEVICE)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setLong(HydratedProperty<Long> property, long value) {
        return Completable.fromAction(() -> overrides.putLongs(override(property, value, PropertyScope.DEVICE)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setString(HydratedProperty<String> property, String value, PropertyScope scope) {
        return Completable.fromAction(() -> overrides.putStrings(override(property, value, scope)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable clearSetting(HydratedProperty<?> property) {
        // The property's type is not known here, so the name is deleted from all four typed
        // tables. Only the override store is touched; cached values stay.
        return Completable.fromAction(() -> {
            RecordDao dao = overrides.persitentStore.getStore();
            String name = property.propertyName();
            dao.deleteFlagsByName(name);
            dao.deleteLongsByName(name);
            dao.deleteDoublesByName(name);
            dao.deleteOthersByName(name);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Drops the cached values that have expired.
     */
    @Override
    public Completable refresh() {
        // Expiry is judged with the same clock this store was built with.
        return Completable.fromAction(() -> cache.persitentStore.getStore().resetAll(clock)).subscribeOn(Schedulers.io());
    }

    /**
     * Drops the user-scoped values, cached and overridden (on logout the next user starts afresh).
     */
    @Override
    public Completable reset() {
        return Completable.fromAction(() -> {
            // The cache is reset first and then the overrides. If the first call throws, the
            // second does not run and the Completable fails.
            cache.persitentStore.getStore().replaceForScope(PropertyScope.USER);
            overrides.persitentStore.getStore().replaceForScope(PropertyScope.USER);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public ConfigSourceFactory.ConfigStreamSource createEditor(BooleanProperty property) {
        // Creates an inner-class instance of sourceFactory, so the editor shares the repository,
        // cache and overrides given to that factory.
        return sourceFactory.new ConfigStreamSource(property);
    }

    /**
     * Every registered property as it resolves now.
     */
    private AbstractDevicePropertySnapshot resolveAll() {
        // Reads every registered property through the same caches as the getters. As a result,
        // this also loads into those caches any property not read before in this process.
        return AbstractDevicePropertySnapshot.of(
                registry.registry.booleans().stream().map(this::observeBoolean).collect(Collectors.toList()),
                registry.registry.longs().stream().map(this::observeLong).collect(Collectors.toList()),
                registry.registry.doubles().stream().map(property -> (Property<Double>) resolve(caches.secondLevelCache, property)).collect(Collectors.toList()),
                registry.registry.strings().stream().map(this::observeString).collect(Collectors.toList()));
    }

    /**
     * Writes the properties the mode names to the document at uri, as a snapshot.
     */
    @Override
    public Completable loadOverrides(Uri uri, ConfigExportMode configExportMode) {
        Single<AbstractDevicePropertySnapshot> snapshot;
        // EXPORT_RESOLVED_CONFIGURATION and any mode not listed fall to the default branch and
        // export resolved values. A null mode throws NullPointerException at the switch.
        switch (configExportMode) {
            case EXPORT_OVERRIDES_ONLY:
                snapshot = overrides.observeAll();
                break;
            case EXPORT_CACHED_CONFIGURATION:
                snapshot = cache.observeAll();
                break;
            case EXPORT_DEFAULTS_ONLY:
                // The defaults are built from the registry only when the Single is subscribed.
                snapshot = Single.fromCallable(registry::buildOverrides);
                break;
            default:
                snapshot = Single.fromCallable(this::resolveAll);
        }
        // The file is written on an io thread once the snapshot arrives. The writer is closed by
        // try-with-resources even if serialisation fails. A null stream from the resolver makes
        // the writer's constructor throw, which ends in the error branch.
        return snapshot.flatMapCompletable(data -> Completable.fromAction(() -> {
                    try (Writer writer = new OutputStreamWriter(context.getContentResolver().openOutputStream(uri), StandardCharsets.UTF_8)) {
                        gson.toJson(data, AbstractDevicePropertySnapshot.class, writer);
                    }
                }).subscribeOn(Schedulers.io()))
                .doOnEvent(error -> {
                    // A null error means the export completed.
                    tracker.updateProperty("android_export_properties", ImmutableMap.of("success", Boolean.toString(error == null)));
                    Timber.Forest log = Timber.Forest;
                    // Timber applies this tag to the next log call only.
                    log.tag("BelnoVel");
                    // On failure the error is also reported to the tracker as a PropertyException.
                    // doOnEvent only observes, so the returned Completable still fails.
                    if (error == null) {
                        log.d("Successfully exported to %s", uri.getPath());
                    } else {
                        tracker.reportError(new PropertyException(error));
                        log.e(error, "Failed to export to %s", uri.getPath());
                    }
                });
    }

    /**
     * Reads a snapshot from the document at uri and applies it to the local overrides.
     */
    @Override
    public Completable setOverridesFromUri(Uri uri, ImportMode importMode) {
        return Completable.fromAction(() -> {
                    AbstractDevicePropertySnapshot snapshot;
                    // The whole document is parsed before anything is imported, so malformed JSON
                    // fails before the override store is touched.
                    try (Reader reader = new InputStreamReader(context.getContentResolver().openInputStream(uri), StandardCharsets.UTF_8)) {
                        snapshot = gson.fromJson(reader, AbstractDevicePropertySnapshot.class);
                    }
                    // How importMode treats the overrides already stored is decided by the
                    // importer, not here.
                    overrides.importSnapshot(snapshot, importMode);
                }).subscribeOn(Schedulers.io())
                .doOnEvent(error -> {
                    // Unlike export, an import sends no success event; only failures reach the
                    // tracker.
                    Timber.Forest log = Timber.Forest;
                    log.tag("BelnoVel");
                    if (error == null) {
                        log.d("Imported overrides from %s", uri.getPath());
                    } else {
                        tracker.reportError(new PropertyException(error));
                        log.e(error, "Failed to import overrides from %s", uri.getPath());
                    }
                });
    }

    /**
     * Emits nothing until each of the four typed streams has emitted once, then a new snapshot
     * whenever any of them emits. The raw List casts let the typed lists fit the snapshot factory.
     */
    private static Flowable<AbstractDevicePropertySnapshot> observeSnapshot(CacheRepository repository) {
        return Flowable.combineLatest(repository.observeBooleans(), repository.observeLongs(), repository.observeDoubles(),
                repository.observeStrings(), (booleans, longs, doubles, strings) -> AbstractDevicePropertySnapshot.of(
                        (List) booleans, (List) longs, (List) doubles, (List) strings));
    }

    /**
     * The cache and the overrides as they change, with the defaults, the values this process has
     * read so far, and the registered properties.
     */
    @Override
    public Flowable<PropertySnapshot> observeChanges() {
        // Emits only after both the cache and the override streams have produced a snapshot. Each
        // emission rebuilds the defaults and the session snapshot from scratch.
        return Flowable.combineLatest(observeSnapshot(cache), observeSnapshot(overrides), (cached, overridden) -> {
            DebugPropertySnapshot.Builder builder = new DebugPropertySnapshot.Builder();
            builder.propertyRegistry = registry.registry;
            builder.cacheSnapshot = cached;
            builder.overrideSnapshot = overridden;
            builder.defaultSnapshot = registry.buildOverrides();
            builder.sessionLockSnapshot = caches.createOverrides();
            return (PropertySnapshot) new DebugPropertySnapshot(builder);
        });
    }
}
