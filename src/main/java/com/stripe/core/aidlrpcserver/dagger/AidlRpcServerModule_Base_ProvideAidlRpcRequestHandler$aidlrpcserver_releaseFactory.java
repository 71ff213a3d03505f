package com.stripe.core.aidlrpcserver.dagger;

import b60.a_2;

import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler;
import com.stripe.core.aidlrpcserver.ServiceHandlerMapper;
import com.stripe.core.stripeterminal.log.Log;

import g50.c_2;

import la.b_2;

/**
 * Supplies the AidlRpcRequestHandler that the module builds from a ServiceHandlerMapper and a Log.
 */
public final class AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory implements c_2<AidlRpcRequestHandler> {
  private final a_2<ServiceHandlerMapper> handlerMapperProvider;

  private final a_2<Log> loggerProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory(
      a_2<ServiceHandlerMapper> handlerMapperProvider, a_2<Log> loggerProvider) {
    this.handlerMapperProvider = handlerMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AidlRpcRequestHandler get() {
    // The mapper is resolved before the logger. Both lookups and the module call repeat on each
    // get(), since no result is kept here.
    return provideAidlRpcRequestHandler$aidlrpcserver_release(handlerMapperProvider.get(), loggerProvider.get());
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory create(
      a_2<ServiceHandlerMapper> handlerMapperProvider, a_2<Log> loggerProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcRequestHandler$aidlrpcserver_releaseFactory(handlerMapperProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static AidlRpcRequestHandler provideAidlRpcRequestHandler$aidlrpcserver_release(
      ServiceHandlerMapper handlerMapper, Log logger) {
    AidlRpcRequestHandler requestHandler = AidlRpcServerModule.Base.INSTANCE.provideAidlRpcRequestHandler$aidlrpcserver_release(handlerMapper, logger);
    b_2.k(requestHandler);
    return requestHandler;
  }
}
