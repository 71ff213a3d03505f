/*
 * gRPC stub that offers the gateway's bidirectional Connect call as an RxJava Flowable. Its
 * constructor wraps the same channel and call options in an inner ConnectStub. Each connect
 * subscription hands this stub to a new GatewayStreamFactory, which starts the call with the inner
 * stub's channel and options. build lets the inherited with-methods make copies whose inner stub
 * carries the new options.
 */
package gateway;

import io.grpc.Channel;

public final class GatewayClientStub extends io.grpc.stub.AbstractStub<GatewayClientStub> {
    public final GatewayStubs.ConnectStub stub;

    public GatewayClientStub(Channel channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
        GatewayStubs.newStub(channel);
        this.stub = new GatewayStubs.ConnectStub(channel, callOptions);
    }

    /**
     * Opens one Connect stream per subscription: the client's messages are sent on it as they come,
     * its end half-closes the stream, and the gateway's messages, its end and its failure come out.
     * Cancelling the subscription cancels the call.
     */
    public io.reactivex.rxjava3.core.Flowable<com.zaldavan.tgs.gateway.v1.GatewayMessage> connect(
            io.reactivex.rxjava3.core.Flowable<com.zaldavan.tgs.gateway.v1.ClientMessage> requests) {
        // BUFFER keeps gateway messages in an unbounded queue until the downstream requests them.
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> {
            io.grpc.stub.StreamObserver<com.zaldavan.tgs.gateway.v1.ClientMessage> call =
                    new GatewayStreamFactory(this).connect(new io.grpc.stub.StreamObserver<com.zaldavan.tgs.gateway.v1.GatewayMessage>() {
                        @Override
                        public void onNext(com.zaldavan.tgs.gateway.v1.GatewayMessage value) {
                            emitter.onNext(value);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // tryOnError drops the error when the emitter is already cancelled or
                            // terminated, instead of sending it to RxJava's global error handler.
                            emitter.tryOnError(t);
                        }

                        @Override
                        public void onCompleted() {
                            emitter.onComplete();
                        }
                    });
            // The call is started before requests is subscribed, so the first client message
            // already has a call to go to. An error from requests is passed on through
            // call.onError.
            io.reactivex.rxjava3.disposables.Disposable sending = requests.subscribe(
                    call::onNext, call::onError, call::onCompleted);
            // RxJava runs this cancellable both on downstream cancellation and when the emitter
            // completes or fails. The cast holds because ClientCalls returns a
            // ClientCallStreamObserver.
            emitter.setCancellable(() -> {
                sending.dispose();
                ((io.grpc.stub.ClientCallStreamObserver<?>) call).cancel("cancelled by the client", null);
            });
        }, io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);
    }

    @Override
    protected GatewayClientStub build(Channel channel, io.grpc.CallOptions callOptions) {
        return new GatewayClientStub(channel, callOptions);
    }
}
