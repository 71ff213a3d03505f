/*
 * Builds an AidlRpcRawMessageHandler from four collaborators, each held as a Provider: a request
 * handler, a callback handler factory, a request handler observer and a logger. get() resolves all
 * four on every call and passes them to the Base module object, which constructs the handler, in
 * the same order as the static provide method's parameters. The constructor and the static create
 * method only store the providers, so nothing is resolved until get() runs. The module's result is
 * checked for null before it is returned.
 */
package com.stripe.core.aidlrpcserver.dagger;

import javax.inject.Provider;

import com.stripe.core.aidlrpcserver.AidlRpcCallbackHandlerFactory;
import com.stripe.core.aidlrpcserver.AidlRpcRawMessageHandler;
import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler;
import com.stripe.core.aidlrpcserver.RequestHandlerObserver;
import com.stripe.core.stripeterminal.log.Log;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory implements Factory<AidlRpcRawMessageHandler> {
  private final Provider<AidlRpcRequestHandler> requestHandlerProvider;

  private final Provider<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider;

  private final Provider<RequestHandlerObserver> requestHandlerObserverProvider;

  private final Provider<Log> loggerProvider;

  public AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory(
      Provider<AidlRpcRequestHandler> requestHandlerProvider,
      Provider<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider,
      Provider<RequestHandlerObserver> requestHandlerObserverProvider,
      Provider<Log> loggerProvider) {
    this.requestHandlerProvider = requestHandlerProvider;
    this.callbackHandlerFactoryProvider = callbackHandlerFactoryProvider;
    this.requestHandlerObserverProvider = requestHandlerObserverProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AidlRpcRawMessageHandler get() {
    // Java evaluates these arguments left to right, so each time get() runs the four providers are
    // queried in the listed order. Nothing is cached between calls.
    return provideAidlRpcRawMessageHandler$aidlrpcserver_release(requestHandlerProvider.get(), callbackHandlerFactoryProvider.get(), requestHandlerObserverProvider.get(), loggerProvider.get());
  }

  public static AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory create(
      Provider<AidlRpcRequestHandler> requestHandlerProvider,
      Provider<AidlRpcCallbackHandlerFactory> callbackHandlerFactoryProvider,
      Provider<RequestHandlerObserver> requestHandlerObserverProvider,
      Provider<Log> loggerProvider) {
    return new AidlRpcServerModule_Base_ProvideAidlRpcRawMessageHandler$aidlrpcserver_releaseFactory(requestHandlerProvider, callbackHandlerFactoryProvider, requestHandlerObserverProvider, loggerProvider);
  }

  public static AidlRpcRawMessageHandler provideAidlRpcRawMessageHandler$aidlrpcserver_release(
      AidlRpcRequestHandler requestHandler, AidlRpcCallbackHandlerFactory callbackHandlerFactory,
      RequestHandlerObserver requestHandlerObserver, Log logger) {
    AidlRpcRawMessageHandler rawMessageHandler = AidlRpcServerModule.Base.INSTANCE.provideAidlRpcRawMessageHandler$aidlrpcserver_release(requestHandler, callbackHandlerFactory, requestHandlerObserver, logger);
    // Fails with a NullPointerException if the module produced null, which stops a null handler
    // from being injected.
    Preconditions.checkNotNullFromProvides(rawMessageHandler);
    return rawMessageHandler;
  }
}
