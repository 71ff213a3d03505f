package app.collections

import io.reactivex.rxjava3.internal.operators.flowable.j_2
import io.reactivex.rxjava3.processors.b_2
import java.io.PrintWriter

/**
 * dump accepts a null writer and by default writes nothing.
 */
public interface FlowableBridge {
    public abstract fun getKey(): Unit

    public open fun dump(writer: PrintWriter?): Unit {
    }

    public abstract fun subscribe(sink: b_2): j_2
}
