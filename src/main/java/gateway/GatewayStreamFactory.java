package gateway;

import c60.d_2;

import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.GatewayMessage;
import com.google.protobuf.q_2;

import app.support2.m0_2;
import app.support2.n0;

import io.grpc.stub.ClientCalls;

public final class GatewayStreamFactory {
    public final GatewayClientStub stub;

    public GatewayStreamFactory(GatewayClientStub gatewayClientStub) {
        this.stub = gatewayClientStub;
    }

    /**
     * Opens a bidirectional Connect stream. Incoming messages go to responseObserver, and the
     * returned observer is used to send client messages on the same call.
     */
    public final ClientCalls.a_2 connect(io.grpc.stub.StreamObserver responseObserver) {
        t50.b_2 asyncStub = this.stub.stub;
        d_2 channel = asyncStub.a;
        n0<ClientMessage, GatewayMessage> method = GatewayStubs.gatewayMethod;
        // Lazily builds the bidirectional Connect method descriptor once.
        if (method == null) {
            // Re-read under the class lock so that concurrent first calls build and publish
            // exactly one descriptor.
            synchronized (GatewayStubs.class) {
                method = GatewayStubs.gatewayMethod;
                if (method == null) {
                    n0.b_2 type = n0.b_2.BIDI_STREAMING;
                    String fullMethodName = n0.a("com.zaldavan.tgs.gateway.v1.GatewayService", "Connect");
                    ClientMessage requestDefault = ClientMessage.getDefaultInstance();
                    q_2 registry = s50.b_2.a;
                    s50.b_2.a_2 requestMarshaller = new s50.b_2.a_2<>(requestDefault);
                    GatewayMessage responseDefault = GatewayMessage.getDefaultInstance();
                    s50.b_2.a_2 responseMarshaller = new s50.b_2.a_2<>(responseDefault);
                    // The descriptor names GatewayService/Connect and uses default-instance
                    // marshallers for both message types.
                    method = new n0<>(type, fullMethodName, requestMarshaller, responseMarshaller, true);
                    GatewayStubs.gatewayMethod = method;
                }
            }
        }
        m50.e_2 call = channel.v(method, asyncStub.b);
        io.grpc.CallOptions.Key<ClientCalls.d_2> callTypeKey = ClientCalls.a;
        ClientCalls.a_2 requestObserver = new ClientCalls.a_2<>(call);
        ClientCalls.c_2 listener = new ClientCalls.c_2<>(responseObserver, requestObserver);
        call.f(listener, new m0_2());
        ClientCalls.a_2 adapter = listener.b;
        int pending = adapter.e;
        // A positive count already held in e once the call has started is passed on through
        // e(int); zero or less passes nothing.
        if (pending > 0) {
            adapter.e(pending);
        }
        return requestObserver;
    }
}
