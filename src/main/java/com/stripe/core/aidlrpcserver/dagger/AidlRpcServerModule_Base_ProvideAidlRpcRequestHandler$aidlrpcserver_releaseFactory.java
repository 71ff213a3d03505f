/*
 * Produces an AidlRpcRequestHandler from a ServiceHandlerMapper and a Log. Both are resolved from
 * providers when get() runs and forwarded to the Base module object's provide method. The static
 * provide method is the single construction path. get() and any caller that already holds a mapper
 * and a logger both go through it, and both get the null check.
 */
package com.stripe.core.aidlrpcserver.dagger;

import javax.inject.Provider;

import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler;
import com.stripe.core.aidlrpcserver.ServiceHandlerMapper;
import com.stripe.core.stripeterminal.log.Log;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory implements Factory<AidlRpcRequestHandler> {
  private final Provider<ServiceHandlerMapper> handlerMapperProvider;

  private final Provider<Log> loggerProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory(
      Provider<ServiceHandlerMapper> handlerMapperProvider, Provider<Log> loggerProvider) {
    this.handlerMapperProvider = handlerMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AidlRpcRequestHandler get() {
    // Fetches the mapper before the logger, anew on every call, because this factory keeps no
    // instance of its own.
    return provideAidlRpcRequestHandler$aidlrpcserver_release(handlerMapperProvider.get(), loggerProvider.get());
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory create(
      Provider<ServiceHandlerMapper> handlerMapperProvider, Provider<Log> loggerProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory(handlerMapperProvider, loggerProvider);
  }

  public static AidlRpcRequestHandler provideAidlRpcRequestHandler$aidlrpcserver_release(
      ServiceHandlerMapper handlerMapper, Log logger) {
    AidlRpcRequestHandler requestHandler = AidlRpcServerModule.Base.INSTANCE.provideAidlRpcRequestHandler$aidlrpcserver_release(handlerMapper, logger);
    Preconditions.checkNotNullFromProvides(requestHandler);
    return requestHandler;
  }
}
