/*
 * Produces live boolean property streams that combine the stored config value with the device
 * override and emit the one whose source has higher priority. Unlike the cache loaders, each
 * stream keeps emitting as either source changes. When the stored value is missing, it asks
 * PropertyConfigRepository to fetch that one property. ConfigStreamSource is an inner class, so it
 * reads the repository, store, overrides and error reporter of its enclosing factory.
 */
package config.cache;

import app.model.Property;
import app.model.PropertyProvider;
import app.printing.PropertyConfigRepository;
import app.property.BooleanProperty;
import app.property.HydratedProperty;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import com.zaldavan.internal.android.config.PropertyException;

import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import belnovel.RemoteConfigManager;

import transform.CacheRepository;

public final class ConfigSourceFactory {

    public final PropertyConfigRepository factory;
    public final CacheRepository configStore;
    public final DevicePropertyImporter overrides;
    public final RemoteConfigManager scheduler;

    public ConfigSourceFactory(
            PropertyConfigRepository factory,
            CacheRepository configStore,
            DevicePropertyImporter overrides,
            RemoteConfigManager scheduler
    ) {
        this.factory = factory;
        this.configStore = configStore;
        this.overrides = overrides;
        this.scheduler = scheduler;
    }
    
    /**
     * Bound to one boolean key; each observe call builds a new stream, and no source is subscribed
     * until the result is.
     */
    public final class ConfigStreamSource implements PropertyProvider {
        
        public final BooleanProperty key;

        public ConfigStreamSource(BooleanProperty key) {
            this.key = key;
        }

        @Override
        public final Flowable<Property<Boolean>> observe() {
            final HydratedProperty property = key;
            final String propertyName = property.propertyName();
            final Flowable configStream = configStore.observeBooleanByKey(propertyName);
            // A stored value is passed on as is; an absent one first fetches this one property,
            // then passes on the empty value (the stored stream emits again once it is saved).
            final Function propertyMapper = value -> {
                final Optional deviceConfig = (Optional) value;
                // Under switchMapMaybe, a newer stored value disposes a fetch still pending. A
                // failed fetch errors the stored stream, which the onErrorReturn below ends with
                // one empty value.
                return !deviceConfig.isPresent()
                        ? factory.fetchConfigs(ImmutableSet.of(propertyName)).andThen(Maybe.just(deviceConfig))
                        : Maybe.just(deviceConfig);
            };
    
            // Stored value and override value for the same property; a failed source is reported
            // and read as empty.
            List sources = (List) ImmutableList.of(
                            configStream.switchMapMaybe(propertyMapper),
                            overrides.observeBooleanByKey(propertyName))
                    .stream()
                    .map(source -> ((Flowable) source).onErrorReturn(error -> {
                        // Here the exception is built from the error alone and nothing is logged.
                        scheduler.reportError(new PropertyException((Throwable) error));
                        return Optional.empty();
                    }))
                    .collect(Collectors.toList());
    
            // Receives the latest value of each source in list order: stored first, override
            // second.
            final Function<Object[], Property> bestValueFn = values -> {
                final ArrayList properties = new ArrayList();
                for (Object item : values) {
                    properties.add((Optional) item);
                }
                return ConfigResolver.pickBestValue(key, properties);
            };

            Objects.requireNonNull(sources, "sources is null");
            // Nothing is emitted until both sources have emitted once. distinctUntilChanged then
            // drops a result equal to the previous one, for example when only the lower-priority
            // source changed.
            Flowable combined = Flowable.combineLatest((Iterable) sources, bestValueFn)
                    .defaultIfEmpty(property.toProperty());
            // Results are delivered on the main thread, not on the thread that subscribes.
            return combined.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
        }
    }
}
