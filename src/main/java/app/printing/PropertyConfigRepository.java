/*
 * Fetches configuration values for a set of keys from a remote API and converts the returned
 * values into local properties. fetchAllConfigs collects every key that has a local override and
 * hands the set to fetchConfigs. fetchConfigs fills a context map with device parameters and
 * returns a lazy RxJava chain whose first stage runs on the I/O scheduler. buildConfig assembles
 * the request from a context map, the keys and the stored "last_update_tag". toConfigList turns a
 * response map into NETWORK-sourced properties with an expiry and a scope.
 */
package app.printing;

import android.content.SharedPreferences;

import app.model.ImmutableProperty;
import app.model.Property;
import app.model.PropertySource;
import app.model.PropertyScope;
import app.property.PropertyOverrides;

import api.OtterApi;

import com.zaldavan.internal.android.network.models.config.ConfigurationScope;
import com.zaldavan.internal.android.network.models.config.ConfigurationValue;
import com.zaldavan.internal.android.network.models.config.ImmutableConfigurationRequest;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import devicedata.DeviceInfoParams;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Clock;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import belnovel.ProviderFactory;
import belnovel.RemoteConfigManager;


import transform.CacheRepository;

public final class PropertyConfigRepository {
  public final CacheRepository cacheRepository;
  public final SharedPreferences preferences;
  /**
   * Guava's memoize calls the factory at most once, on the first get, and returns that same
   * OtterApi on every later get.
   */
  public final Supplier<OtterApi> configProvider;
  public final DeviceInfoParams cache;
  public final PropertyOverrides propertyOverrides;
  public final RemoteConfigManager remoteConfig;
  public final Clock clock;

  // Maps network configuration scopes to local property scopes.
  public static final ImmutableMap SCOPE_MAP;

  static {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put(ConfigurationScope.DEVICE, PropertyScope.DEVICE);
    builder.put(ConfigurationScope.USER, PropertyScope.USER);
    builder.put(ConfigurationScope.UNSPECIFIED, PropertyScope.UNSPECIFIED);
    // buildOrThrow throws on duplicate keys, but the three scope constants are distinct, so the
    // map always builds.
    SCOPE_MAP = builder.buildOrThrow();
  }

  public PropertyConfigRepository(Clock clock, DeviceInfoParams cache, SharedPreferences sharedPreferences, ProviderFactory provider, CacheRepository store, PropertyOverrides store2, RemoteConfigManager remoteConfig) {
    this.clock = clock;
    this.cache = cache;
    this.preferences = sharedPreferences;
    // Memoizes the provider unless it already is a memoizing supplier.
    this.configProvider = Suppliers.memoize(provider);
    this.cacheRepository = store;
    this.propertyOverrides = store2;
    this.remoteConfig = remoteConfig;
  }

  public final <T> List<Property<T>> toConfigList(Optional<Map<String, ConfigurationValue<T>>> optional) {
    // An empty Optional becomes an empty map and so yields an empty list. The raw List cast lets
    // the raw-typed stream result be returned as List<Property<T>>.
    return (List) optional.orElse(Collections.emptyMap()).entrySet().stream().map(entry -> {
      final ConfigurationValue value = entry.getValue();
      Instant expiresAt = null;
      // A negative lifetime means the value never expires.
      if (value.getTtlMs() > -1L) {
        // Each entry reads the injected clock on its own, so expiry follows that clock and not
        // system time. For example, a TTL of 60000 ms expires one minute after that entry is
        // converted, and a TTL of 0 expires at that same instant.
        expiresAt = Instant.now(clock).plus(value.getTtlMs(), ChronoUnit.MILLIS);
      }
      // A scope with no entry in SCOPE_MAP falls back to USER scope.
      return ImmutableProperty.of(entry.getKey(), value.value(), PropertySource.NETWORK, expiresAt,
          (PropertyScope) SCOPE_MAP.getOrDefault(value.getScope(), PropertyScope.USER));
    }).collect(Collectors.toList());
  }

  public final Completable fetchAllConfigs() {
    ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
    PropertyOverrides overrides = this.propertyOverrides;
    // The ImmutableSet builder drops duplicates, so a key present in several override maps is
    // requested only once.
    builder.addAll(overrides.booleanValues.keySet());
    builder.addAll(overrides.longValues.keySet());
    builder.addAll(overrides.stringValues.keySet());
    builder.addAll(overrides.doubleValues.keySet());
    return fetchConfigs(builder.build());
  }

  public final Completable fetchConfigs(ImmutableSet immutableSet) {
    HashMap newHashMap = new HashMap<>();
    DeviceInfoParams deviceInfoParams = this.cache;
    // The context map is filled when fetchConfigs is called, not when the returned Completable is
    // subscribed.
    deviceInfoParams.addCommonParams(newHashMap);
    // Builds the request in the background, requests the configuration, handles the response and logs the outcome.
    ConfigLoadCallable loadCallable = new ConfigLoadCallable(this, immutableSet, newHashMap, 1);
    // fromCallable defers the load, so no work happens until the Completable is subscribed.
    Single subscribed = Single.fromCallable(loadCallable).subscribeOn(Schedulers.io());
    Single started = subscribed.doOnSubscribe(new FetchStateConsumer(this, 1));
    Single fetched = started.flatMap(new ConfigSaveFunction(this, deviceInfoParams.getPlatformName(), 1));
    Completable handled = fetched.flatMapCompletable(new ConfigTransformFunction(this, 1));
    // doOnEvent fires on both completion and error, so this second state callback runs on either
    // outcome.
    return handled.doOnEvent(new FetchStateConsumer(this, 2));
  }

  public final ImmutableConfigurationRequest buildConfig(Map map, Set set) {
    // Runs on every request build, with the injected clock, before the stored tag is read.
    this.cacheRepository.persitentStore.getStore().resetAll(this.clock);
    // If no tag has been stored, this is null and the request carries a null lastUpdateTag.
    String lastUpdateTag = this.preferences.getString("last_update_tag", null);
    ImmutableConfigurationRequest.Builder builder = new ImmutableConfigurationRequest.Builder();
    builder.context = ImmutableMap.builder();
    builder.context.putAll(map.entrySet());
    builder.configurationKeys = new ImmutableList.Builder<>();
    builder.configurationKeys.addAll(set);
    builder.lastUpdateTag = lastUpdateTag;
    return new ImmutableConfigurationRequest(builder);
  }
}
