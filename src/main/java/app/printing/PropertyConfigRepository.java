package app.printing;

import android.content.SharedPreferences;

import app.dispatch.DispatchFunction2;
import app.model.Property;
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

import io.reactivex.rxjava3.internal.operators.completable.i_2;
import io.reactivex.rxjava3.internal.operators.single.h;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.k_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.q_2;

import java.io.Serializable;
import java.time.Clock;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import belnovel.ProviderFactory;
import belnovel.RemoteConfigManager;

import suppliers.HttpClient;
import suppliers.MemoizingSupplier;
import suppliers.NonSerializableMemoizingSupplier;

import transform.CacheRepository;

/**
 * Builds configuration requests for property keys, sends them to the device configuration endpoint
 * and turns the values into Property objects.
 */
public final class PropertyConfigRepository {
  public final CacheRepository cacheRepository;
  public final SharedPreferences preferences;
  public final HttpClient<OtterApi> configProvider;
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
    // Only these three scopes have entries. Any other ConfigurationScope has no mapping.
    SCOPE_MAP = builder.build(true);
  }

  public PropertyConfigRepository(Clock clock, DeviceInfoParams cache, SharedPreferences sharedPreferences, ProviderFactory provider, CacheRepository store, PropertyOverrides store2, RemoteConfigManager remoteConfig) {
    this.clock = clock;
    this.cache = cache;
    this.preferences = sharedPreferences;
    // Memoizes the provider unless it already is a memoizing supplier.
    this.configProvider = !((Object) provider instanceof NonSerializableMemoizingSupplier) && !((Object) provider instanceof MemoizingSupplier) ? ((Object) provider instanceof Serializable) ? new MemoizingSupplier<>(provider) : new NonSerializableMemoizingSupplier<>(provider) : provider;
    this.cacheRepository = store;
    this.propertyOverrides = store2;
    this.remoteConfig = remoteConfig;
  }

  /**
   * Each map entry becomes one Property, in the map's iteration order. An empty Optional yields an
   * empty list.
   */
  public final <T> List<Property<T>> toConfigList(Optional<Map<String, ConfigurationValue<T>>> optional) {
    return (List) optional.orElse(Collections.emptyMap()).entrySet().stream().map(new DispatchFunction2(4, this)).collect(Collectors.toList());
  }

  /**
   * Requests every key that has an override of any of the four value types. A key overridden in
   * two types is requested once, because the keys are collected into a set.
   */
  public final i_2 fetchAllConfigs() {
    ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
    PropertyOverrides overrides = this.propertyOverrides;
    builder.addAll(overrides.booleanOverrides.keySet());
    builder.addAll(overrides.longOverrides.keySet());
    builder.addAll(overrides.stringOverrides.keySet());
    builder.addAll(overrides.doubleOverrides.keySet());
    return fetchConfigs(builder.build());
  }

  public final i_2 fetchConfigs(ImmutableSet immutableSet) {
    HashMap newHashMap = new HashMap<>();
    DeviceInfoParams deviceInfoParams = this.cache;
    // Common device params must go into the map before it is captured below, so that the request
    // carries them.
    deviceInfoParams.addCommonParams(newHashMap);
    // Builds the request in the background, requests the configuration, handles the response and logs the outcome.
    ConfigLoadCallable loadCallable = new ConfigLoadCallable(this, immutableSet, newHashMap, 1);
    q_2 subscribed = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(loadCallable).l(io.reactivex.rxjava3.schedulers.Schedulers.io());
    h started = new h<>(subscribed, new FetchStateConsumer(this, 1));
    // Type 1 selects the device configuration endpoint, not the downgrade one.
    SingleFlatMap fetched = new SingleFlatMap<>(started, new ConfigSaveFunction(this, deviceInfoParams.platformName, 1));
    // Type 1 hands the response on to be applied.
    k_2 handled = new k_2<>(fetched, new ConfigTransformFunction(this, 1));
    // Type 2 selects the logging branch that reports success or the error.
    return new i_2(handled, new FetchStateConsumer(this, 2));
  }

  public final ImmutableConfigurationRequest buildConfig(Map map, Set set) {
    // The refresh runs every time a request is built, before the update tag is read.
    this.cacheRepository.database.dao().refresh(this.clock);
    // If no tag has been stored, the request carries a null lastUpdateTag.
    String lastUpdateTag = this.preferences.getString("last_update_tag", null);
    ImmutableConfigurationRequest.Builder builder = new ImmutableConfigurationRequest.Builder();
    builder.params = ImmutableMap.builder();
    builder.params.putAll(map.entrySet());
    builder.keys = new ImmutableList.Builder<>();
    builder.keys.addAll(set);
    builder.lastUpdateTag = lastUpdateTag;
    return new ImmutableConfigurationRequest(builder);
  }
}
