package app.collections

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

/**
 * A named client whose o0_2 comes from getFlowable and which callers end with close.
 */
public interface TgsClient {
    public abstract fun close(): Unit

    public abstract fun getFlowable(): ObservableMap

    public abstract fun getName(): String
}
