package gateway;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;

import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.GatewayMessage;



public final class GatewayStubs {

    public static final class ConnectStub extends io.grpc.stub.AbstractAsyncStub<ConnectStub> {
        public ConnectStub(Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The int argument is unused; this builds the same stub as the two-argument constructor.
         */
        public ConnectStub(Channel channel, io.grpc.CallOptions callOptions, int i) {
            super(channel, callOptions);
        }

        @Override
        protected ConnectStub build(Channel channel, io.grpc.CallOptions callOptions) {
            return new ConnectStub(channel, callOptions);
        }
    }

    /**
     * The Rx form of the Connect stub (as reactive-grpc generates it): GatewayClientStub.connect
     * takes the client's messages as a Flowable and gives the gateway's as one.
     */
    public static GatewayClientStub newRxStub(Channel channel) {
        return new GatewayClientStub(channel, io.grpc.CallOptions.DEFAULT);
    }

    public static ConnectStub newStub(Channel channel) {
        // The call options carry the ASYNC call type, as AbstractAsyncStub.newStub sets them.
        return io.grpc.stub.AbstractAsyncStub.newStub(
                (ch, callOptions) -> new ConnectStub(ch, callOptions, 0), channel);
    }

    /**
     * Shared Connect descriptor, built lazily in GatewayStreamFactory.connect. It is volatile so
     * the double-checked read there is sound.
     */
    public static volatile MethodDescriptor<ClientMessage, GatewayMessage> gatewayMethod;
}
