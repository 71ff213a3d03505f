/*
 * Creates a RequestHandlerObserver from a logger, an RpcRequestObserver and a prefix string, all
 * supplied through providers. get() resolves the three values on each call and hands them to the
 * Base module object, which decides how they are combined. The prefix is forwarded unchanged. The
 * constructor and create only store the providers, so nothing is looked up at wiring time. A null
 * result from the module is turned into an exception.
 */
package com.stripe.core.aidlrpcserver.dagger;

import javax.inject.Provider;

import com.stripe.core.aidlrpcserver.RequestHandlerObserver;
import com.stripe.core.rpc.server.observability.RpcRequestObserver;
import com.stripe.core.stripeterminal.log.Log;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory implements Factory<RequestHandlerObserver> {
  private final Provider<Log> loggerProvider;

  private final Provider<RpcRequestObserver> rpcRequestObserverProvider;

  /**
   * A plain String provider; the value it yields at the time get() runs is what the observer
   * receives.
   */
  private final Provider<String> prefixProvider;

  public AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory(
      Provider<Log> loggerProvider, Provider<RpcRequestObserver> rpcRequestObserverProvider,
      Provider<String> prefixProvider) {
    this.loggerProvider = loggerProvider;
    this.rpcRequestObserverProvider = rpcRequestObserverProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public RequestHandlerObserver get() {
    return provideRequestHandlerObserver$aidlrpcserver_release(loggerProvider.get(), rpcRequestObserverProvider.get(), prefixProvider.get());
  }

  public static AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory create(
      Provider<Log> loggerProvider, Provider<RpcRequestObserver> rpcRequestObserverProvider,
      Provider<String> prefixProvider) {
    return new AidlRpcServerModule_Base_ProvideRequestHandlerObserver$aidlrpcserver_releaseFactory(loggerProvider, rpcRequestObserverProvider, prefixProvider);
  }

  public static RequestHandlerObserver provideRequestHandlerObserver$aidlrpcserver_release(
      Log logger, RpcRequestObserver rpcRequestObserver, String prefix) {
    RequestHandlerObserver requestHandlerObserver = AidlRpcServerModule.Base.INSTANCE.provideRequestHandlerObserver$aidlrpcserver_release(logger, rpcRequestObserver, prefix);
    // Throws a NullPointerException on a null observer rather than returning it.
    Preconditions.checkNotNullFromProvides(requestHandlerObserver);
    return requestHandlerObserver;
  }
}
