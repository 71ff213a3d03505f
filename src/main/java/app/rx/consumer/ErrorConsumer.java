/*
 * Adapts an ErrorCallback to an RxJava Consumer so it can serve as an onError handler.
 */
package app.rx.consumer;

import app.errors.ErrorCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer{
    public final int kind;
    public final ErrorCallback handler;

    public ErrorConsumer(final ErrorCallback handler, final int kind){
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void accept(final Object o){
        // Any kind value takes the default branch: the item is cast to Throwable and passed on, so
        // a non-Throwable item raises ClassCastException.
        switch(kind){
            default:
                handler.onError((Throwable)o);
        }
    }
}
