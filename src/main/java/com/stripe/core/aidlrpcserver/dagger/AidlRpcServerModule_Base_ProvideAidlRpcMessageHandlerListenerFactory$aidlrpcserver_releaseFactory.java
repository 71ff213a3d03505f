/*
 * Supplies an AidlRpcCallbackHandlerFactory by resolving a SerializationHandlerMapper from its
 * provider and handing it to the Base module object's provide method. The instance get() and the
 * static provide method share one path. get() only fetches the dependency and delegates, so code
 * that already holds a mapper can call the static method directly. A null result from the module
 * is rejected before it is returned.
 */
package com.stripe.core.aidlrpcserver.dagger;

import javax.inject.Provider;

import com.stripe.core.aidlrpcserver.AidlRpcCallbackHandlerFactory;
import com.stripe.core.aidlrpcserver.SerializationHandlerMapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory implements Factory<AidlRpcCallbackHandlerFactory> {
  /**
   * Held as a Provider rather than as a mapper, so the mapper is looked up only when get() runs,
   * once per call.
   */
  private final Provider<SerializationHandlerMapper> serializationHandlerMapperProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory(
      Provider<SerializationHandlerMapper> serializationHandlerMapperProvider) {
    this.serializationHandlerMapperProvider = serializationHandlerMapperProvider;
  }

  @Override
  public AidlRpcCallbackHandlerFactory get() {
    return provideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_release(serializationHandlerMapperProvider.get());
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory create(
      Provider<SerializationHandlerMapper> serializationHandlerMapperProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_releaseFactory(serializationHandlerMapperProvider);
  }

  public static AidlRpcCallbackHandlerFactory provideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_release(
      SerializationHandlerMapper serializationHandlerMapper) {
    AidlRpcCallbackHandlerFactory factory = AidlRpcServerModule.Base.INSTANCE.provideAidlRpcMessageHandlerListenerFactory$aidlrpcserver_release(serializationHandlerMapper);
    // Throws a NullPointerException if the module returned null, so injected callers never receive
    // null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
