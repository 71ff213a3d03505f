/*
 * Guava cache loader that resolves one config property by reading its stored value and its
 * override value as streams, then keeps the value whose source has the higher priority. The loader
 * blocks until that first result arrives. load casts this to ConfigCacheLoader to get the value
 * type, store and overrides, so any other subclass fails with a ClassCastException.
 */
package config.cache;

import app.property.HydratedProperty;
import app.model.Property;

import com.google.common.cache.CacheLoader;

import com.zaldavan.internal.android.config.PropertyException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import belnovel.RemoteConfigManager;

import timber.log.Timber;

import transform.CacheRepository;

public abstract class BaseCacheLoader<T> extends CacheLoader<HydratedProperty<T>, Property<T>> {

	public final RemoteConfigManager scheduler;

	public BaseCacheLoader(RemoteConfigManager scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public final Property load(HydratedProperty<T> key) throws Exception {
		// loaderType chooses the typed reader: 0 boolean, 1 double, 2 long, anything else string.
		final int loaderType = ((ConfigCacheLoader) this).loaderType;
		final CacheRepository configStore = ((ConfigCacheLoader) this).configStore;
		final CacheRepository overrides = ((ConfigCacheLoader) this).overrides;

		final Collection sources;
		switch (loaderType) {
			case 0:
				final String propertyName = key.propertyName();
				sources = ImmutableList.of(
					configStore.observeBooleanByKey(propertyName),
					overrides.observeBooleanByKey(propertyName)
				);
				break;
			case 1:
				final String propertyName2 = key.propertyName();
				sources = ImmutableList.of(
						configStore.observeDoubleByKey(propertyName2),
						overrides.observeDoubleByKey(propertyName2)
				);
				break;
			case 2:
				final String propertyName3 = key.propertyName();
				sources = ImmutableList.of(
						configStore.observeLongByKey(propertyName3),
						overrides.observeLongByKey(propertyName3)
				);
				break;
			default:
				final String propertyName4 = key.propertyName();
				sources = ImmutableList.of(
						configStore.observeStringByKey(propertyName4),
						overrides.observeStringByKey(propertyName4)
				);
				break;
		}
	
		// Every source goes through the same mapping before the two are combined: a failed source
		// is reported and read as empty.
		final List mappedSources = (List) sources.stream().map(source -> ((Flowable) source).onErrorReturn(error -> {
			final Throwable ex = (Throwable) error;
			// Each failure is sent to the error reporter and also logged as a warning.
			scheduler.reportError(new PropertyException(ex, 0));
			final Timber.Forest forest = Timber.Forest;
			forest.tag("BelnoVel");
			forest.w(ex, "Failed to load property information.");
			return Optional.empty();
		})).collect(Collectors.toList());
		final Function<Object[], Property> bestValueFn = values -> {
			final ArrayList properties = new ArrayList();
			for (Object value : values) {
				properties.add((Optional) value);
			}
			return ConfigResolver.pickBestValue(key, properties);
		};
		Objects.requireNonNull(mappedSources, "sources is null");
		// combineLatest emits only after both sources have emitted once. If either source
		// completes without emitting, the result is empty and defaultIfEmpty supplies the key's
		// default property.
		final Flowable combined = Flowable.combineLatest((Iterable) mappedSources, bestValueFn)
				.defaultIfEmpty(key.toProperty());
		// Waits on the calling thread for the first combined value, so the cached entry never sees
		// later changes of either source.
		return (Property) combined.blockingFirst();
	}
}
