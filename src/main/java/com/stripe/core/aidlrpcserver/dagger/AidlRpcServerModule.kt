/*
 * Provider functions that wire the AIDL RPC server together. The raw message handler combines the
 * request router, the callback handler factory, the request observer and the logger. The callback
 * factory depends on whichever SerializationHandlerMapper is supplied: Default returns the no-op
 * mapper, and Custom declares no members. The request observer is an AidlServiceLogger whose
 * identifiers begin with the injected prefix.
 */
package com.stripe.core.aidlrpcserver.dagger

import com.stripe.core.aidlrpcserver.AidlRpcCallbackHandlerFactory
import com.stripe.core.aidlrpcserver.AidlRpcRawMessageHandler
import com.stripe.core.aidlrpcserver.AidlRpcRawMessageHandlerImpl
import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler
import com.stripe.core.aidlrpcserver.AidlRpcRequestRouter
import com.stripe.core.aidlrpcserver.AidlServiceLogger
import com.stripe.core.aidlrpcserver.DefaultAidlRpcCallbackHandlerFactory
import com.stripe.core.aidlrpcserver.NoOpSerializationHandlerMapper
import com.stripe.core.aidlrpcserver.RequestHandlerObserver
import com.stripe.core.aidlrpcserver.SerializationHandlerMapper
import com.stripe.core.aidlrpcserver.ServiceHandlerMapper
import com.stripe.core.dagger.ServiceScoped
import com.stripe.core.rpc.server.observability.RpcRequestObserver
import com.stripe.core.stripeterminal.log.Log

object AidlRpcServerModule {

    object Default {
        /**
         * Using this provider makes callbacks for every service use RpcRequest encoding and
         * RpcResponse.ADAPTER decoding.
         */
        fun provideSerializationHandlerMapper(): SerializationHandlerMapper {
            return NoOpSerializationHandlerMapper
        }
    }

    object Custom

    object Base {
        internal fun provideAidlRpcMessageHandlerListenerFactory(
            serializationHandlerMapper: SerializationHandlerMapper,
        ): AidlRpcCallbackHandlerFactory {
            return DefaultAidlRpcCallbackHandlerFactory(serializationHandlerMapper)
        }

        /**
         * Marked ServiceScoped, so the injector reuses a single raw message handler within that
         * scope.
         */
        @ServiceScoped
        internal fun provideAidlRpcRawMessageHandler(
            requestHandler: AidlRpcRequestHandler,
            callbackHandlerFactory: AidlRpcCallbackHandlerFactory,
            requestHandlerObserver: RequestHandlerObserver,
            logger: Log,
        ): AidlRpcRawMessageHandler = AidlRpcRawMessageHandlerImpl(
            requestHandler,
            callbackHandlerFactory,
            requestHandlerObserver,
            logger,
        )

        /**
         * The router resolves each request's service through the supplied ServiceHandlerMapper.
         */
        internal fun provideAidlRpcRequestHandler(handlerMapper: ServiceHandlerMapper, logger: Log): AidlRpcRequestHandler =
            AidlRpcRequestRouter(handlerMapper, logger)

        /**
         * The ObserverPrefix value starts every trace identifier. For example, the prefix "aidl"
         * and request id 7 give "aidl-7". The same prefix is also passed to onRequestStarted.
         */
        internal fun provideRequestHandlerObserver(
            logger: Log,
            rpcRequestObserver: RpcRequestObserver,
            @ObserverPrefix prefix: String,
        ): RequestHandlerObserver {
            return AidlServiceLogger(logger, rpcRequestObserver, prefix)
        }
    }
}
