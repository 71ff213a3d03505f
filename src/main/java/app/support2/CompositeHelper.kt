/*
 * Gathers unrelated small implementations in one class: a Sentry logger that prints to standard
 * output and reports time as device uptime, an Apollo adapter that writes a coordinate input, and
 * a cleaner factory that starts a daemon worker thread. The companion object holds shared
 * instances and static helpers. Its Compose helpers read composition locals to choose an
 * overscroll effect and content alpha, and its coroutine helpers run frame callbacks, end a flow
 * after one value, and launch a combine. The class keeps no mutable state of its own; the segment
 * walk works on the caller's linked list through an atomic updater.
 */
package app.support2

import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.o2_2
import androidx.compose.ui.platform.v0_2
import animation.FrameBlock
import app.encoding.ErrorLogger
import app.model3.CoordinateInput
import callbacks.ResultCallback
import cleaner.Cleaner
import cleaner.CleanerReference
import colorutil.ColorMath
import com.valrerio.otter_merchant.R
import components.ComponentContainer
import dagger.internal.Factory
import errors.ErrorFactory
import flowimpl.CombineBlock
import flowimpl.FlowCoroutine
import flows.ArrayFactory
import flows.Flow
import flows.FlowCollector
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.transport.ICurrentDateProvider
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.coroutines.flow.internal.AbortFlowException
import material.ColorsLocals
import material.ContentColorLocals
import overscroll.EdgeEffectOverscroll
import overscroll.NoOpOverscroll
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import runnables.SharedRunnable
import runtime.FrameClocks
import segments.Segment
import segments.SegmentHolder
import symbols.Symbol
import tasks.TaskResult
import units.Size
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CompositeHelper : ErrorLogger, ResultCallback, Factory, ILogger, ICurrentDateProvider, Adapter<Any?> {

    /**
     * Creates the cleaner, registers a reference to the cleaner in its own reference set, then
     * starts a background thread that runs over the same queue and reference set. The thread is a
     * daemon, so it does not keep the process alive.
     */
    override fun createCleaner(container: ComponentContainer): Any? {
        val cleaner = Cleaner()
        val reference = CleanerReference(cleaner, cleaner.queue, cleaner.references)
        cleaner.references.add(reference)
        Thread(
            SharedRunnable(
                cleaner.queue,
                cleaner.references,
                14
            ), "MlKitCleaner"
        ).apply { isDaemon = true }.start()
        return cleaner
    }

    override fun onLogFailure(message: String, throwable: Exception) {
    }

    /**
     * Every level passes, so no message is filtered out here.
     */
    override fun isEnabled(level: SentryLevel): Boolean = true

    /**
     * Uptime counts from boot and does not advance during deep sleep, so these values serve only
     * as intervals, not wall-clock dates.
     */
    override fun getCurrentTimeMillis(): Long = SystemClock.uptimeMillis()

    /**
     * The message is a format pattern; for example "retry %d" with argument 3 prints "WARNING:
     * retry 3".
     */
    override fun log(level: SentryLevel, message: String, vararg arguments: Any?) {
        println("$level: ${String.format(message, *arguments)}")
    }

    /**
     * Without a throwable, the call falls through to the vararg overload with no arguments.
     * Otherwise the throwable's toString is passed as the format argument, and the full stack
     * trace is appended on the next line.
     */
    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        if (throwable == null) {
            log(level, message)
        } else {
            println(String.format("%s: %s\n%s", level, String.format(message, throwable.toString()),
                StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()))
        }
    }

    /**
     * When a throwable is present, it prints the level, the formatted message, the throwable's
     * toString and its stack trace, each on its own line.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg arguments: Any?) {
        if (throwable == null) {
            log(level, message, *arguments)
        } else {
            println(String.format("%s: %s \n %s\n%s", level, String.format(message, *arguments),
                throwable.toString(), StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()))
        }
    }

    /**
     * Null passes through as null; any non-null value that is not a ByteArray throws
     * ClassCastException.
     */
    override fun apply(o: Any?): Any? = o as ByteArray?

    companion object {
        // These four are separate instances of the same class, each usable through any of its
        // interfaces.
        @JvmField
        val sentryLogger = CompositeHelper()
        @JvmField
        val transportFactory = CompositeHelper()
        @JvmField
        val bytesMapper = CompositeHelper()
        @JvmField
        val resultListener = CompositeHelper()
        // Identity marker stored as a segment's next link; findOrCreateSegment compares it with
        // === to detect a closed list.
        @JvmField
        val closedSentinel = Symbol("CLOSED", 1)
        @JvmField
        val unitScale = Size(1f, 1f)

        // Maps the three known codes to names; any other code is echoed, so 5 gives
        // "Invalid(value=5)".
        @JvmStatic
        fun loadingStrategyName(value: Int): String {
            return when (value) {
                0 -> "Blocking"
                1 -> "Optional"
                2 -> "Async"
                else -> "Invalid(value=$value)"
            }
        }

        @JvmStatic
        fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // The owner is stored as a view tag under this resource id, so code that reads the tag
            // with the same id can find it.
            setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        @Composable
        @JvmStatic
        fun rememberImageLoader(): OverscrollEffect {
            // The effect is remembered with the context and the overscroll configuration as keys,
            // so it is rebuilt when either changes. A null configuration yields the shared no-op
            // effect.
            val context = v0_2.b_10.current
            val callback = OverscrollLocals.LocalOverscrollConfiguration.current
            return if (callback != null) {
                remember(context, callback) { EdgeEffectOverscroll(context, callback) }
            } else {
                NoOpOverscroll
            }
        }

        @Composable
        @JvmStatic
        fun disabledAlpha(): Float = pickByLayoutDirection(0.38f, 0.38f)

        @Composable
        @JvmStatic
        fun highAlpha(): Float = pickByLayoutDirection(1.0f, 0.87f)

        @Composable
        @JvmStatic
        fun mediumAlpha(): Float = pickByLayoutDirection(0.74f, 0.6f)

        // The first factor applies when the content color contrasts with the theme's background
        @Composable
        @JvmStatic
        fun pickByLayoutDirection(ltrFactor: Float, rtlFactor: Float): Float {
            // Luminance is compared against 0.5. Under a light theme, content with luminance 0.8
            // picks the first factor, and exactly 0.5 picks the second under either theme.
            val contentColor = ContentColorLocals.LocalContentColor.current.value
            return if (ColorsLocals.LocalColors.current.isLight) {
                if (ColorMath.luminance(contentColor) > 0.5) ltrFactor else rtlFactor
            } else {
                if (ColorMath.luminance(contentColor) < 0.5) ltrFactor else rtlFactor
            }
        }

        @JvmStatic
        suspend fun runInFrameOrDefault(block: (Long) -> Any?): Any? {
            // If the coroutine context holds an element under this key, the block is handed to it
            // wrapped in a FrameBlock. Otherwise the default frame clock runs it.
            val policy = coroutineContext[e2_2.a_2.a]
            return if (policy == null) {
                FrameClocks.withFrameNanos(block)
            } else {
                policy.M0(FrameBlock(block, null))
            }
        }

        // Emits a single value, then aborts the collecting flow
        @JvmStatic
        suspend fun emitAbort(collector: FlowCollector, value: Any?) {
            collector.emit(value)
            // The throw comes after a successful emit, so exactly one value reaches the collector
            // before the flow stops.
            throw AbortFlowException(collector)
        }

        // Runs the combining block in its own flow scope; yields COROUTINE_SUSPENDED while it is pending
        @JvmStatic
        fun combineInternal(
            continuation: Continuation<Unit>,
            arrayFactory: ArrayFactory,
            transform: suspend FlowCollector.(Array<Any?>) -> Unit,
            collector: FlowCollector,
            flows: Array<Flow>
        ): Any? {
            val block = CombineBlock(null, arrayFactory, transform, collector, flows)
            val scope = FlowCoroutine(continuation, continuation.context)
            // Any non-suspended result from this call is dropped, and the caller receives Unit.
            val result = o2_2.W(scope, scope, block)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        // Walks the segment list up to the given id, appending new segments as needed; returns closedSentinel once the list is closed
        @JvmStatic
        fun findOrCreateSegment(segment: Segment, limit: Long, onBufferOverflow: (Long, Segment) -> Segment): Any {
            var current = segment
            // The walk stops at the first live segment whose id reaches the limit. For example,
            // starting at id 3 with limit 5, it returns segment 5 after creating 4 and 5 if they
            // are missing.
            while (current.id < limit || current.isRemoved()) {
                val next = SegmentHolder.nextUpdater.get(current)
                val closed = closedSentinel
                if (next === closed) return closed
                var nextSegment = next as Segment?
                if (nextSegment == null) {
                    // The new segment's id is always one past current. If another thread links a
                    // successor first, the created segment is discarded and the loop rereads the
                    // link.
                    nextSegment = onBufferOverflow(current.id + 1L, current)
                    val updater = SegmentHolder.nextUpdater
                    var linked = false
                    while (true) {
                        if (updater.compareAndSet(current, null, nextSegment)) {
                            linked = true
                            break
                        }
                        // A failed CAS with the link still null is retried. A non-null link means
                        // another thread has won, and the loop continues with that segment.
                        if (updater.get(current) != null) {
                            break
                        }
                    }
                    if (!linked) continue
                    // A removed segment is passed to remove() only after a successor is linked.
                    if (current.isRemoved()) {
                        current.remove()
                    }
                }
                current = nextSegment
            }
            return current
        }
    }

    /**
     * This type is write-only, so every read attempt throws with this message.
     */
    override fun readInputOnly(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = throw ErrorFactory.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun onSuccess(data: Any?) {
        val response = data as TaskResult?
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        // Any value that is not a CoordinateInput throws ClassCastException. Only the latitude and
        // longitude name/value pairs are written, in that order, with no object braces.
        val coordinateInput = value as CoordinateInput
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, coordinateInput.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, coordinateInput.longitude)
    }
}
