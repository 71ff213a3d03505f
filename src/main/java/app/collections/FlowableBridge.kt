/*
 * Declares a bridge contract with a key call, an optional dump, and a subscribe step that takes a
 * ByteString processor as sink and returns a Flowable.
 */
package app.collections

import com.google.protobuf.ByteString
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.FlowableProcessor
import java.io.PrintWriter

public interface FlowableBridge {
    public abstract fun getKey(): Unit

    /**
     * The default body writes nothing, so implementers need not override it.
     */
    public open fun dump(writer: PrintWriter?): Unit {
    }

    public abstract fun subscribe(sink: FlowableProcessor<ByteString>): Flowable<*>
}
