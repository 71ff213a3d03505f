package com.stripe.core.aidlrpcserver.dagger;

import b60.a_2;

import com.stripe.core.aidlrpcserver.AidlRpcCallbackHandlerFactory;
import com.stripe.core.aidlrpcserver.AidlRpcRawMessageHandler;
import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler;
import com.stripe.core.aidlrpcserver.RequestHandlerObserver;
import com.stripe.core.stripeterminal.log.Log;

import g50.c_2;

import la.b_2;

/**
 * Builds the AidlRpcRawMessageHandler from four dependencies, each held as a provider until get()
 * runs.
 */
public final class AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory implements c_2<AidlRpcRawMessageHandler> {
  private final a_2<AidlRpcRequestHandler> requestHandlerProvider;

  private final a_2<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider;

  private final a_2<RequestHandlerObserver> requestHandlerObserverProvider;

  private final a_2<Log> loggerProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory(
      a_2<AidlRpcRequestHandler> requestHandlerProvider,
      a_2<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider,
      a_2<RequestHandlerObserver> requestHandlerObserverProvider,
      a_2<Log> loggerProvider) {
    this.requestHandlerProvider = requestHandlerProvider;
    this.callbackHandlerFactoryProvider = callbackHandlerFactoryProvider;
    this.requestHandlerObserverProvider = requestHandlerObserverProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AidlRpcRawMessageHandler get() {
    // Java evaluates these arguments left to right, so the request handler is resolved first and
    // the logger last. If one provider throws, the later ones are never asked. Every call repeats
    // all four lookups and the module call.
    return provideAidlRpcRawMessageHandler$aidlrpcserver_release(requestHandlerProvider.get(), callbackHandlerFactoryProvider.get(), requestHandlerObserverProvider.get(), loggerProvider.get());
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory create(
      a_2<AidlRpcRequestHandler> requestHandlerProvider,
      a_2<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider,
      a_2<RequestHandlerObserver> requestHandlerObserverProvider,
      a_2<Log> loggerProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory(requestHandlerProvider, callbackHandlerFactoryProvider, requestHandlerObserverProvider, loggerProvider);
  }

  /**
   * Static path for callers holding resolved instances. The parameter order must match the module
   * method, which receives them in the same sequence.
   */
  public static AidlRpcRawMessageHandler provideAidlRpcRawMessageHandler$aidlrpcserver_release(
      AidlRpcRequestHandler requestHandler, AidlRpcCallbackHandlerFactory callbackHandlerFactory,
      RequestHandlerObserver requestHandlerObserver, Log logger) {
    AidlRpcRawMessageHandler rawMessageHandler = AidlRpcServerModule.Base.INSTANCE.provideAidlRpcRawMessageHandler$aidlrpcserver_release(requestHandler, callbackHandlerFactory, requestHandlerObserver, logger);
    b_2.k(rawMessageHandler);
    return rawMessageHandler;
  }
}
