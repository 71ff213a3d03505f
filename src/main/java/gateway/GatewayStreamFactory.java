/*
 * Starts one bidirectional Connect call using the channel and call options of a
 * GatewayClientStub's inner ConnectStub. The method descriptor is shared by every call. It is
 * built on first use under double-checked locking on GatewayStubs.class and cached in the volatile
 * GatewayStubs.gatewayMethod. Later calls read the cached descriptor without locking, and each
 * connect creates a fresh ClientCall on the channel.
 */
package gateway;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.GatewayMessage;

import io.grpc.stub.ClientCalls;

public final class GatewayStreamFactory {
    public final GatewayClientStub stub;

    public GatewayStreamFactory(GatewayClientStub gatewayClientStub) {
        this.stub = gatewayClientStub;
    }

    public final io.grpc.stub.StreamObserver<ClientMessage> connect(io.grpc.stub.StreamObserver responseObserver) {
        // The inner stub was built with the same options as the outer one, so deadlines or other
        // options set on a copy reach the call.
        GatewayStubs.ConnectStub asyncStub = this.stub.stub;
        Channel channel = asyncStub.getChannel();
        MethodDescriptor<ClientMessage, GatewayMessage> method = GatewayStubs.gatewayMethod;
        // Lazily builds the bidirectional Connect method descriptor once.
        if (method == null) {
            synchronized (GatewayStubs.class) {
                // Read again under the lock because another thread may have stored the descriptor
                // while this one waited. The volatile field makes that stored value visible here.
                method = GatewayStubs.gatewayMethod;
                if (method == null) {
                    MethodDescriptor.MethodType type = MethodDescriptor.MethodType.BIDI_STREAMING;
                    String fullMethodName = MethodDescriptor.generateFullMethodName("com.zaldavan.tgs.gateway.v1.GatewayService", "Connect");
                    ClientMessage requestDefault = ClientMessage.getDefaultInstance();
                    // ProtoLiteUtils marshallers serialize protobuf lite messages and use the
                    // default instances to parse incoming bytes.
                    MethodDescriptor.Marshaller<ClientMessage> requestMarshaller = ProtoLiteUtils.marshaller(requestDefault);
                    GatewayMessage responseDefault = GatewayMessage.getDefaultInstance();
                    MethodDescriptor.Marshaller<GatewayMessage> responseMarshaller = ProtoLiteUtils.marshaller(responseDefault);
                    method = MethodDescriptor.<ClientMessage, GatewayMessage>newBuilder().setType(type)
                        .setFullMethodName(fullMethodName).setSampledToLocalTracing(true)
                        .setRequestMarshaller(requestMarshaller).setResponseMarshaller(responseMarshaller).build();
                    // Stored only after the descriptor is fully built, so readers outside the lock
                    // never see a partial one.
                    GatewayStubs.gatewayMethod = method;
                }
            }
        }
        // ClientCalls starts the call, requests the first response and returns the request observer.
        return ClientCalls.asyncBidiStreamingCall(
                channel.newCall(method, asyncStub.getCallOptions()), responseObserver);
    }
}
