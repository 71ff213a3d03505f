package gateway;

import c60.d_2;

/**
 * Holds a ConnectStub built on the same channel and call options as this stub.
 */
public final class GatewayClientStub extends t50.b_2<GatewayClientStub> {
    public final GatewayStubs.ConnectStub stub;

    public GatewayClientStub(d_2 channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
        GatewayStubs.newStub(channel);
        this.stub = new GatewayStubs.ConnectStub(channel, callOptions);
    }
}
