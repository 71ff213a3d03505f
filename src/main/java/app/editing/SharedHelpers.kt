/*
 * Bundles a class that works as an Rx mapping function, an Rx filter and a write-only adapter for
 * FocalPointInput, plus a companion of unrelated static helpers. Those helpers share state only
 * through the companion's mutable fields: the logging methods read the three logging flags, and
 * decrementPendingCount updates pendingCount. The matrix helpers treat a FloatArray as a
 * column-major 4x4 matrix, so transformRect builds on transformPoint. The swipe helpers work on
 * maps and sets keyed by Float offsets, and the Compose helpers take a defaultMask whose bits
 * replace arguments with defaults.
 */
package app.editing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.h2_2
import androidx.fragment.app.Fragment
import com.zaldavan.internal.android.network.models.print.PrintQueueResponse
import com.zaldavan.internal.android.network.models.print.PrinterContentResponse
import f1.a4_2
import f1.d6_2
import f1.j6_2
import f1.m6_2
import f1.n6_2
import app.outcome.Facility2
import app.model3.FocalPointInput
import app.content.model2.KeyValue
import io.reactivex.rxjava3.functions.Predicate
import java.io.IOException
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import valnevan.OrderIdSelector
import printcontent.PrinterContentChecks
import app.printer.state.AggregatedPrinterState
import z60.f1_2

/**
 * One instance serves three single-method interfaces, so which method runs depends only on the
 * interface the caller uses.
 */
class SharedHelpers : io.reactivex.rxjava3.functions.Function<Any, Any>, sa.a_2<Any?>, Predicate<Any> {

    override fun apply(pagingData: Any): Any {
        // The argument must be a q5.b2_2 or the cast throws ClassCastException; it is forwarded
        // with the shared OrderIdSelector.INSTANCE.
        return a6.a_2.g(pagingData as q5.b2_2, OrderIdSelector.INSTANCE)
    }

    @Throws(IOException::class)
    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: Any?) {
        // The cast runs first, so a value of any other type fails before anything reaches the
        // writer.
        value as FocalPointInput
        val doubleAdapter = sa.c_2.c
        // Each key is written with C0 right before its value, so the name and value order must be
        // kept.
        writer.C0("x")
        doubleAdapter.l(writer, customScalarAdapters, 0.0)
        writer.C0("y")
        doubleAdapter.l(writer, customScalarAdapters, 0.0)
    }

    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Any? {
        // Reading is never supported: every call fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun test(item: Any): Boolean {
        // The item must be a Pair of a List of Facility2 and a String or null; anything else
        // throws ClassCastException.
        val pair = item as Pair<*, *>
        val facilities = pair.first as List<*>
        val identifier = pair.second as String?
        val identifiers = facilities.map { (it as Facility2).identifier }
        // Passes when any facility identifier equals the second element: identifiers A and B pass
        // for B and fail for C, and a null second element passes only if some identifier is null.
        return identifiers.contains(identifier)
    }

    companion object {
        /**
         * DEFAULT, ALTERNATE and FALLBACK are three separate instances with the same behaviour, so
         * reference comparisons between them are false.
         */
        @JvmField
        val DEFAULT = SharedHelpers()
        @JvmField
        val ALTERNATE = SharedHelpers()
        @JvmField
        val FALLBACK = SharedHelpers()
        @JvmField
        val COMPLETING_ALREADY = w.c_2("COMPLETING_ALREADY", 1)
        @JvmField
        val COMPLETING_WAITING_CHILDREN = w.c_2("COMPLETING_WAITING_CHILDREN", 1)
        @JvmField
        val COMPLETING_RETRY = w.c_2("COMPLETING_RETRY", 1)
        @JvmField
        val TOO_LATE_TO_CANCEL = w.c_2("TOO_LATE_TO_CANCEL", 1)
        @JvmField
        val SEALED = w.c_2("SEALED", 1)
        @JvmField
        val FALSE_FLAG = z60.v0_2(false)
        @JvmField
        val TRUE_FLAG = z60.v0_2(true)
        /**
         * pendingCount is a plain static counter that decrementPendingCount never takes below
         * zero.
         */
        @JvmField
        var pendingCount = 0
        /**
         * Output needs both its own flag and loggingEnabled to be true, and all three start as
         * true.
         */
        @JvmField
        var errorEnabled = true
        @JvmField
        var cachedMethod: Method? = null
        @JvmField
        var debugEnabled = true
        /**
         * Both factory fields are volatile, so a write on one thread is visible to reads on
         * others.
         */
        @Volatile
        @JvmField
        var secondaryFactory: o8.e_2? = null
        @JvmField
        var loggingEnabled = true
        @Volatile
        @JvmField
        var primaryFactory: o8.f_2? = null

        // Bits of defaultMask mark the parameters that take their default value.
        @JvmStatic
        fun swipeable(
            modifier: u1.f_2,
            state: n6_2,
            anchors: Map<Float, Any?>,
            orientation: t0.k0_2,
            enabled: Boolean,
            reverseDirection: Boolean,
            interactionSource: v0.m_2?,
            thresholds: ((Any?, Any?) -> Any?)?,
            velocityThreshold: Float,
            defaultMask: Int,
        ): u1.f_2 {
            // Bit 0x08 forces enabled to true, 0x10 forces reverseDirection to false and 0x20
            // drops the interaction source, whatever the caller passed.
            val resolvedEnabled = if ((defaultMask and 0x08) != 0) true else enabled
            val resolvedReverseDirection = if ((defaultMask and 0x10) != 0) false else reverseDirection
            val resolvedInteractionSource = if ((defaultMask and 0x20) != 0) null else interactionSource
            // Without bit 0x40 the thresholds argument must be non-null, or the !! throws
            // NullPointerException.
            val resolvedThresholds: (Any?, Any?) -> Any? =
                if ((defaultMask and 0x40) != 0) j6_2.a else thresholds!!
            var piecewiseLinearFunction: a4_2? = null
            // Anchors at 0 and 300 give a4_2(300.0f, 10.0f, 10.0f); with one or no anchor, or
            // without bit 0x80, this stays null.
            if ((defaultMask and 0x80) != 0) {
                val anchorOffsets = anchors.keys
                if (anchorOffsets.size > 1) {
                    val maxValue: Float = anchorOffsets.maxOrNull()!!
                    val minValue: Float = anchorOffsets.minOrNull()!!
                    piecewiseLinearFunction = a4_2(maxValue - minValue, 10.0f, 10.0f)
                }
            }
            val resolvedVelocityThreshold = if ((defaultMask and 0x100) != 0) d6_2.b else velocityThreshold

            // All resolved values go into one m6_2, passed with modifier and h2_2.a_11 to
            // u1.e_2.a, whose result is returned.
            return u1.e_2.a(
                modifier,
                h2_2.a_11,
                m6_2(
                    resolvedVelocityThreshold,
                    orientation,
                    resolvedInteractionSource,
                    piecewiseLinearFunction,
                    state,
                    anchors,
                    resolvedThresholds,
                    resolvedEnabled,
                    resolvedReverseDirection
                )
            )
        }

        @JvmStatic
        fun formatList(iterable: Iterable<*>): String {
            val iterator = iterable.iterator()
            // The separator goes before every element but the first, giving [] for empty, [a] and
            // [a, b]; a null element is appended as null.
            val sb = StringBuilder("[")
            var first = true
            while (iterator.hasNext()) {
                if (!first) {
                    sb.append(", ")
                }
                sb.append(iterator.next())
                first = false
            }
            return sb.append(']').toString()
        }

        // Projects the point through the column-major 4x4 matrix and divides by w.
        @JvmStatic
        fun transformPoint(fs: FloatArray, point: Long): Long {
            val x = y1.c_2.d(point)
            val y = y1.c_2.e(point)
            // w is the point (x, y, 0, 1) dotted with the matrix's fourth row; with the identity
            // matrix w is 1, so (2, 3) maps to (2, 3).
            var inverseW = 1 / (fs[3] * x + fs[7] * y + fs[15])
            // A zero w makes the division infinite; scaling by 0 then collapses finite results to
            // (0, 0).
            if (inverseW.isInfinite() || inverseW.isNaN()) {
                inverseW = 0.0f
            }
            val newX: Float = (fs[0] * x + fs[4] * y + fs[12]) * inverseW
            val newY: Float = (fs[1] * x + fs[5] * y + fs[13]) * inverseW
            return y1.d_2.a(newX, newY)
        }

        @JvmStatic
        fun transformRect(
            fs: FloatArray,
            b: y1.b_2,
        ) {
            // Each of b.a and b.c is paired with each of b.b and b.d, so all four corners are
            // transformed, not just two.
            val topLeft: Long = transformPoint(fs, y1.d_2.a(b.a, b.b))
            val topRight: Long = transformPoint(
                fs,
                y1.d_2.a(b.a, b.d)
            )
            val bottomLeft: Long = transformPoint(
                fs,
                y1.d_2.a(b.c, b.b)
            )
            val bottomRight: Long = transformPoint(
                fs,
                y1.d_2.a(b.c, b.d)
            )
            // The box is rewritten in place: b.a and b.b take the smallest transformed
            // coordinates, b.c and b.d the largest, so it encloses every corner even when the
            // matrix flips an axis.
            b.a = min(
                min(y1.c_2.d(topLeft), y1.c_2.d(topRight)),
                min(y1.c_2.d(bottomLeft), y1.c_2.d(bottomRight))
            )
            b.b = min(
                min(y1.c_2.e(topLeft), y1.c_2.e(topRight)),
                min(y1.c_2.e(bottomLeft), y1.c_2.e(bottomRight))
            )
            b.c = max(
                max(y1.c_2.d(topLeft), y1.c_2.d(topRight)),
                max(y1.c_2.d(bottomLeft), y1.c_2.d(bottomRight))
            )
            b.d = max(
                max(y1.c_2.e(topLeft), y1.c_2.e(topRight)),
                max(y1.c_2.e(bottomLeft), y1.c_2.e(bottomRight))
            )
        }

        @JvmStatic
        fun hasPrintableContent(entities: List<AggregatedPrinterState>): Boolean {
            // An empty list is false; otherwise true once one entity has content along the whole
            // nullable chain that isPrintable accepts.
            if (entities.isEmpty()) {
                return false
            } else {
                for (e: AggregatedPrinterState in entities) {
                    val printQueue: PrintQueueResponse? = e.printQueueMapping?.printQueue
                    val content: PrinterContentResponse? = printQueue?.printerInfo?.layout?.content
                    if (content != null && PrinterContentChecks.isPrintable(content)) {
                        return true
                    }
                }

                return false
            }
        }

        @JvmStatic
        fun logDebug(message: String) {
            // Both flags are read on every call, so clearing either at runtime silences later
            // output.
            if (debugEnabled && loggingEnabled) {
                Log.d("mcssdk---", "MCS-->$message")
            }
        }

        @JvmStatic
        fun logError(message: String) {
            // logError and logErrorMessage apply the same two-flag check and write the same tag
            // and prefix at error level.
            if (errorEnabled && loggingEnabled) {
                Log.e("mcssdk---", "MCS-->$message")
            }
        }

        @JvmStatic
        fun logErrorMessage(message: String) {
            if (errorEnabled && loggingEnabled) {
                Log.e("mcssdk---", "MCS-->$message")
            }
        }

        @JvmStatic
        fun decrementPendingCount() {
            // At 0 the call does nothing, so the counter never goes negative.
            if (pendingCount > 0) {
                pendingCount--
            }
        }

        @JvmStatic
        fun contentTypeValue(headers: List<ta.e_2>): String? {
            // The name in field a is matched ignoring case, so content-type also matches; only the
            // first match counts, and none gives null.
            val element = headers.firstOrNull { it.a.equals("Content-Type", true) }
            return element?.b
        }

        @JvmStatic
        fun anchorForValue(value: Any?, anchors: Map<Float, *>): Float? {
            // Values are compared with equals in the map's iteration order, so the first matching
            // anchor wins; no match gives null.
            return anchors.entries.firstOrNull { it.value == value }?.key
        }

        @JvmStatic
        fun toDate(value: Long?): Date? {
            // Together with toMillis this keeps null as null both ways, so a missing timestamp
            // never becomes the epoch.
            if (value == null) {
                return null
            }
            return Date(value)
        }

        @JvmStatic
        fun toMillis(date: Date?): Long? {
            return if (date == null) null else date.time
        }

        @JvmStatic
        fun unwrapViewModelStore(owner: Lazy<*>): androidx.lifecycle.r0_2 {
            // Reading value runs the Lazy initializer if it has not yet run; a value of another
            // type throws ClassCastException here.
            return owner.value as androidx.lifecycle.r0_2
        }

        @JvmStatic
        fun unwrapCompletion(state: Any?): Any? {
            // An f1_2 is replaced by its field a, but if a is null the elvis returns the f1_2
            // itself; any other state comes back unchanged.
            return (state as? f1_2)?.a ?: state
        }

        // Bit 2 of defaultMask selects the automatic saver.
        @JvmStatic
        fun rememberSaveableValue(
            vararg inputs: Any,
            saver: r1.n_2?,
            init: () -> Any?,
            composer: j1.h,
            defaultMask: Int,
        ): Any? {
            // Each composer.u here has a later composer.G, three of each, before the value is
            // returned.
            composer.u(441892779)
            // Without bit value 2, saver must be non-null, since the cast to a non-null type
            // throws on null.
            val activeSaver = (if ((defaultMask and 2) != 0) r1.m_2.a_11 else saver) as r1.n_2
            composer.u(1059366469)
            // The key is E() written in base 36, so 35 becomes z and 36 becomes 10.
            val id: String = composer.E().toString(36)
            composer.G()
            val registry = composer.l(r1.k_2.a_11) as r1.i_2?
            val copiedInputs = inputs.copyOf()
            composer.u(-568225417)
            var invalid = false
            for (input in copiedInputs) {
                // or does not short-circuit, so composer.H runs for every input even after one
                // reports a change.
                invalid = invalid or composer.H(input)
            }
            var value: Any? = composer.v()
            // The value is rebuilt when any input changed or the slot holds the j1.h.a_2.a marker,
            // compared by identity.
            if (invalid || value === j1.h.a_2.a) {
                // A saved entry under id is restored through the saver's b; with no registry, no
                // entry or a null restore, init runs instead.
                value = registry?.e(id)?.let { activeSaver.b.invoke(it) } ?: init.invoke()
                composer.p(value)
            }
            composer.G()
            if (registry != null) {
                // Only with a registry are the saver and value wrapped by vt.a_2.F and registered
                // under id through r1.d_2.
                val saverState = vt.a_2.F(activeSaver, composer)
                val valueState = vt.a_2.F(value, composer)
                j1.v0_2.a(registry, id, r1.d_2(registry, id, saverState, valueState), composer)
            }
            composer.G()
            return value
        }

        @JvmStatic
        fun capitalizationName(t: Int): String {
            // Only 0 to 3 have names; every other int, negatives included, gives Invalid.
            return when (t) {
                0 -> "None"
                1 -> "Characters"
                2 -> "Words"
                3 -> "Sentences"
                else -> "Invalid"
            }
        }

        @JvmStatic
        fun identityMatrix(): FloatArray {
            // A new array is built on each call, so a caller may change it without affecting
            // others.
            return floatArrayOf(
                1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 1.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f
            )
        }

        @JvmStatic
        fun resizeDrawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: z7.e_2,
            scale: Int,
            allowInexactSize: Boolean,
        ): Bitmap {
            // A BitmapDrawable's own bitmap is returned uncopied when its config matches and
            // either inexact size is allowed or the computed scale is exactly 1.0.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val safeConfig =
                    if (config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        config
                    }
                if (bitmap.config == safeConfig && (allowInexactSize || c00.e_2.g(
                        bitmap.width,
                        bitmap.height,
                        if (w20.f_2.d0(size)) bitmap.width else d8.d_2.d(size.a, scale),
                        if (w20.f_2.d0(size)) bitmap.height else d8.d_2.d(size.b, scale),
                        scale
                    ) == 1.0)
                ) {
                    return bitmap
                }
            }

            // mutate() gives the drawable its own state, so the bounds changes below do not reach
            // drawables sharing its constant state.
            val drawable2: Drawable = drawable.mutate()
            val width = (drawable2 as? BitmapDrawable)?.bitmap?.width ?: drawable2.intrinsicWidth
            val height = (drawable2 as? BitmapDrawable)?.bitmap?.height ?: drawable2.intrinsicHeight
            // A drawable without intrinsic size reports 0 or less, so a ColorDrawable with -1 by
            // -1 is rendered from a 512 by 512 base.
            val boundsWidth: Int = if (width > 0) width else 512
            val boundsHeight: Int = if (height > 0) height else 512
            val multiplier: Double = c00.e_2.g(
                boundsWidth,
                boundsHeight,
                if (w20.f_2.d0(size)) boundsWidth else d8.d_2.d(size.a, scale),
                if (w20.f_2.d0(size)) boundsHeight else d8.d_2.d(size.b, scale),
                scale
            )
            // Both sides use the same multiplier and are rounded: 512 by 512 at 0.5 gives 256 by
            // 256, and 100 by 50 at 1.5 gives 150 by 75.
            val scaledWidth: Int = (boundsWidth * multiplier).roundToInt()
            val scaledHeight: Int = (multiplier * boundsHeight).roundToInt()
            val bitmapConfig =
                if (config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    config
                }
            val bitmap2: Bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, bitmapConfig)
            val bounds = drawable2.bounds
            val oldLeft: Int = bounds.left
            val oldTop: Int = bounds.top
            val oldRight: Int = bounds.right
            val oldBottom: Int = bounds.bottom
            // The drawable is stretched over the whole new bitmap, drawn, then given its earlier
            // bounds back so its placement elsewhere is unchanged.
            drawable2.setBounds(0, 0, scaledWidth, scaledHeight)
            drawable2.draw(Canvas(bitmap2))
            drawable2.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            return bitmap2
        }

        // Quotes and control bytes get C-style escapes; other non-printable bytes become three-digit octal escapes.
        @JvmStatic
        fun escapeBytes(input: com.google.crypto.tink.shaded.protobuf.i_2): String {
            // The starting capacity equals the result length when no byte needs escaping.
            val builder = StringBuilder(input.size())
            var i: Int = 0
            val size: Int = input.size()
            while (i < size) {
                val b: Byte = input.a(i)
                when (b.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    12 -> builder.append("\\f")
                    10 -> builder.append("\\n")
                    13 -> builder.append("\\r")
                    9 -> builder.append("\\t")
                    11 -> builder.append("\\v")
                    else -> if (b >= 32 && b <= 126) {
                        builder.append(b.toInt().toChar())
                    } else {
                        builder.append('\\')
                        // The digits take bits 7-6, 5-3 and 2-0 of the low byte: byte -1 gives 3,
                        // 7 and 7, so \377, and byte 0 gives \000.
                        builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                        builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                        builder.append(((b.toInt() and 7) + 48).toChar())
                    }
                }

                i++
            }

            return builder.toString()
        }

        @JvmStatic
        fun setIdentityMatrix(fs: FloatArray) {
            var col: Int = 0
            while (col < 4) {
                var row: Int = 0
                while (row < 4) {
                    // Sets 1 on the diagonal and 0 elsewhere in place; the diagonal is the same in
                    // either layout, so the index orientation does not matter.
                    fs[row * 4 + col] = if (col == row) 1.0f else 0.0f
                    ++row
                }

                ++col
            }
        }

        @JvmStatic
        fun translate(fs: FloatArray, x: Float, y: Float) {
            // Multiplies the matrix by (x, y, 0, 1) into the last column; all four results are
            // computed before any write, because each formula reads fs[12] to fs[15]. Identity
            // with x 5 and y 7 ends with 5, 7, 0 and 1 there.
            val translatedX = fs[0] * x + fs[4] * y + fs[8] * 0.0f + fs[12]
            val translatedY = fs[1] * x + fs[5] * y + fs[9] * 0.0f + fs[13]
            val translatedZ = fs[2] * x + fs[6] * y + fs[10] * 0.0f + fs[14]
            val translatedW = fs[3] * x + fs[7] * y + fs[11] * 0.0f + fs[15]
            fs[12] = translatedX
            fs[13] = translatedY
            fs[14] = translatedZ
            fs[15] = translatedW
        }

        @JvmStatic
        fun toHeaderMap(list: List<KeyValue>): LinkedHashMap<String?, String> {
            val map = LinkedHashMap<String?, String>()
            for (entry in list) {
                // A null value becomes an empty string; a repeated key keeps its first position
                // but takes the later value.
                map[entry.key] = entry.value ?: ""
            }
            return map
        }

        @JvmStatic
        fun fragmentViewModels(
            fragment: Fragment,
            viewModelClass: kotlin.jvm.internal.e_2,
            storeProducer: () -> Any?,
            extrasProducer: () -> Any?,
            factoryProducer: () -> Any?,
        ): androidx.lifecycle.l0_2<*> {
            // The producers reach the l0_2 constructor in store, factory, extras order, not this
            // function's parameter order.
            return androidx.lifecycle.l0_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        // Finds the closest anchors around the offset and picks one from the velocity and the threshold between them.
        @JvmStatic
        fun computeSwipeTarget(
            offset: Float,
            lastValue: Float,
            anchors: Set<Float>,
            thresholds: (Float, Float) -> Float,
            velocity: Float,
            velocityThreshold: Float,
        ): Float {
            // Within 0.001 of an anchor, the offset counts as on it, so that anchor is both lower
            // and upper and is returned.
            val lower: Float? = anchors.filter { it <= offset + 0.001 }.maxOrNull()
            val upper: Float? = anchors.filter { it >= offset - 0.001 }.minOrNull()
            val bounds: List<Float> =
                when {
                    // Outside the anchor range only the nearest side exists and is returned; with
                    // no anchors at all, lastValue is returned.
                    lower == null -> if (upper != null) listOf(upper) else emptyList()
                    upper == null -> listOf(lower)
                    lower == upper -> listOf(lower)
                    else -> listOf(lower, upper)
                }
            return when (bounds.size) {
                0 -> lastValue
                1 -> bounds[0]
                else -> {
                    val first = bounds[0]
                    val second = bounds[1]
                    // With anchors 0 and 100, offset 40, lastValue 0 and thresholds(0, 100) of 50,
                    // a slow swipe picks 0 since 40 is under 50, while velocity at or above
                    // velocityThreshold picks 100.
                    if (lastValue <= offset) {
                        if (velocity >= velocityThreshold) {
                            second
                        } else if (offset < thresholds(first, second)) {
                            first
                        } else {
                            second
                        }
                    } else if (velocity <= -velocityThreshold) {
                        first
                    } else if (offset > thresholds(second, first)) {
                        second
                    } else {
                        first
                    }
                }
            }
        }
    }
}
