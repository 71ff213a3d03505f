package app.collections

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

/**
 * The TGS credentials source: the signed-in account name, the account sessions, a sign-in retry.
 */
public interface TgsClient {
    public abstract fun retry(): Unit

    public abstract fun observe(): ObservableMap<*, *>

    public abstract fun current(): String
}
