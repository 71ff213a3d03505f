package gateway;

import c60.d_2;

import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.GatewayMessage;

import app.support2.n0;

import io.grpc.stub.ClientCalls;

public final class GatewayStubs {

    public static final class ConnectStub extends t50.a_2<ConnectStub> {
        public ConnectStub(d_2 channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The int argument is unused; this builds the same stub as the two-argument constructor.
         */
        public ConnectStub(d_2 channel, io.grpc.CallOptions callOptions, int i) {
            super(channel, callOptions);
        }
    }

    public static ConnectStub newStub(d_2 channel) {
        // The call options carry the ASYNC call type under the e_2.a key.
        io.grpc.CallOptions callOptions = io.grpc.CallOptions.k.c(ClientCalls.a, ClientCalls.d_2.ASYNC);
        return new ConnectStub(channel, callOptions, 0);
    }

    /**
     * Shared Connect descriptor, built lazily in GatewayStreamFactory.connect. It is volatile so
     * the double-checked read there is sound.
     */
    public static volatile n0<ClientMessage, GatewayMessage> gatewayMethod;
}
