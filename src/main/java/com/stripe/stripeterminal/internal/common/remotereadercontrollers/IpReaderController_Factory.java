/*
 * Builds IpReaderController objects for Dagger's Factory interface by reading one value from each
 * of six Providers and passing them to the controller's constructor. The providers are only stored
 * when the factory is built and are read inside get(), so none of the dependencies are resolved
 * until a controller is actually requested. create() wraps a set of providers in a new factory,
 * while newInstance() takes values that are already resolved, and get() delegates to it.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcServiceResolver;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.proto.api.sdk.JackRabbitApi;
import com.stripe.stripeterminal.internal.common.api.ApiClient;
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory;
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider;

import dagger.internal.Factory;

import dispatchers.AppDispatchers;

/**
 * Holds no controller of its own, so it never caches or reuses a built IpReaderController.
 */
public final class IpReaderController_Factory implements Factory<IpReaderController> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider;

  private final Provider<RemoteReaderRequestContextProvider> requestContextProvider;

  private final Provider<JackRabbitApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Despite its name, this provider yields an AppDispatchers value, which is handed through
   * unchanged as the controller's last constructor argument.
   */
  private final Provider<AppDispatchers> ioCoroutineDispatcherProvider;

  public IpReaderController_Factory(Provider<ApiClient> apiClientProvider,
      Provider<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider,
      Provider<RemoteReaderRequestContextProvider> requestContextProvider,
      Provider<JackRabbitApiRequestFactory> apiRequestFactoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AppDispatchers> ioCoroutineDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.jackrabbitApiResolverProvider = jackrabbitApiResolverProvider;
    this.requestContextProvider = requestContextProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
  }

  @Override
  public IpReaderController get() {
    // Every call invokes all six providers, in this order, and builds a new controller, so two
    // calls give two distinct controllers unless a provider itself returns a shared value.
    return newInstance(apiClientProvider.get(), jackrabbitApiResolverProvider.get(), requestContextProvider.get(), apiRequestFactoryProvider.get(), featureFlagsRepositoryProvider.get(), ioCoroutineDispatcherProvider.get());
  }

  public static IpReaderController_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider,
      Provider<RemoteReaderRequestContextProvider> requestContextProvider,
      Provider<JackRabbitApiRequestFactory> apiRequestFactoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AppDispatchers> ioCoroutineDispatcherProvider) {
    // Builds a new factory on every call; unlike the no-argument factories in this package,
    // nothing is shared between calls.
    return new IpReaderController_Factory(apiClientProvider, jackrabbitApiResolverProvider, requestContextProvider, apiRequestFactoryProvider, featureFlagsRepositoryProvider, ioCoroutineDispatcherProvider);
  }

  public static IpReaderController newInstance(ApiClient apiClient,
      CrpcServiceResolver<JackRabbitApi> jackrabbitApiResolver,
      RemoteReaderRequestContextProvider requestContextProvider,
      JackRabbitApiRequestFactory apiRequestFactory,
      FeatureFlagsRepository featureFlagsRepository, AppDispatchers ioCoroutineDispatcher) {
    // The argument order here matches IpReaderController's constructor; if that constructor
    // changes, both this call and the one in get() must change with it.
    return new IpReaderController(apiClient, jackrabbitApiResolver, requestContextProvider, apiRequestFactory, featureFlagsRepository, ioCoroutineDispatcher);
  }
}
