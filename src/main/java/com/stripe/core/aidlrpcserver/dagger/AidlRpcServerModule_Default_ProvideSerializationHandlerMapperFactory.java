/*
 * Supplies a SerializationHandlerMapper from the Default module object. The module needs no
 * inputs, so the factory keeps no state and one shared factory instance serves every caller.
 */
package com.stripe.core.aidlrpcserver.dagger;

import com.stripe.core.aidlrpcserver.SerializationHandlerMapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory implements Factory<SerializationHandlerMapper> {
  @Override
  public SerializationHandlerMapper get() {
    return provideSerializationHandlerMapper();
  }

  public static AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory create() {
    // Returns the same factory object on each call. The holder class is initialized, and the
    // instance created, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static SerializationHandlerMapper provideSerializationHandlerMapper() {
    SerializationHandlerMapper mapper = AidlRpcServerModule.Default.INSTANCE.provideSerializationHandlerMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    private static final AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory INSTANCE = new AidlRpcServerModule_Default_ProvideSerializationHandlerMapperFactory();

    private InstanceHolder() {}
  }
}
