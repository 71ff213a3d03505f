package gateway;

import io.grpc.Channel;

/**
 * Holds a ConnectStub built on the same channel and call options as this stub.
 */
public final class GatewayClientStub extends io.grpc.stub.AbstractStub<GatewayClientStub> {
    public final GatewayStubs.ConnectStub stub;

    public GatewayClientStub(Channel channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
        GatewayStubs.newStub(channel);
        this.stub = new GatewayStubs.ConnectStub(channel, callOptions);
    }

    @Override
    protected GatewayClientStub build(Channel channel, io.grpc.CallOptions callOptions) {
        return new GatewayClientStub(channel, callOptions);
    }
}
