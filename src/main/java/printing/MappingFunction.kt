/*
 * Implements an RxJava Function whose behaviour is fixed by the caseIndex passed at construction,
 * so one class serves as many unrelated mapping steps. Each call casts its input to the type that
 * case expects and throws ClassCastException on a mismatch. The instance holds no state beyond
 * caseIndex. Cases 12, 15 and 18 create further instances (indices 20, 19 and 21) and pass them to
 * combineLatest, which calls them with arrays of the latest values.
 */
package printing

import androidx.fragment.app.y_2

import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterController
import com.zaldavan.android.print.spool.PrintingException
import com.zaldavan.internal.android.cloudprint.CloudPrintStatusImpl
import com.zaldavan.internal.android.cloudprint.FieldExtractor

import print.event.AbstractConnectEvent
import print.event.ConnectEvent
import print.event.AbstractPrintEvent
import print.event.PrintEvent
import print.event.OperationResult

import app.printer.CombineOperator

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.flowable.d_2

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet

import java.util.ArrayList
import java.util.Arrays
import java.util.function.Function
import java.util.stream.Collectors

import printer.sdk.PrinterApi

import app.printer5.XPrinterServiceHolder

import result.Failure
import signals.UnitValue
import com.zaldavan.internal.android.network.models.ad.response.AdResponse
import java.util.Objects

// Each caseIndex selects one of several independent transformations.
class MappingFunction(val caseIndex: Int) : io.reactivex.rxjava3.functions.Function<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        // Read once per call and compared only in cases 2 and 23.
        val retry = OperationResult.RETRY
        // Any index not listed, negative ones included, falls through to the AdResponse branch at
        // the end.
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 differ only in the CourierArrivalInfo index, and each call creates
                // a fresh ArrayList, so separate calls never share a list.
                val flowable = o as Flowable<Any?>
                val list = ArrayList<Any?>()
                val collector = CourierArrivalInfo(0)
                val supplier = io.reactivex.rxjava3.internal.functions.Functions.p_2(list)
                return d_2(flowable, supplier, collector)
            }
            1 -> {
                val flowable = o as Flowable<Any?>
                val list = ArrayList<Any?>()
                val collector = CourierArrivalInfo(1)
                val supplier = io.reactivex.rxjava3.internal.functions.Functions.p_2(list)
                return d_2(flowable, supplier, collector)
            }
            2 -> {
                // Connect events whose result is not RETRY are returned unchanged. A RETRY event
                // is rebuilt instead: a vendor code or failure reason is copied only when
                // non-null, the user-intervention flag and printer info are carried over, and the
                // result set on the builder is FAILURE, because the setResult at the end runs
                // last.
                val event = o as AbstractConnectEvent
                val connectEvent = event as ConnectEvent
                val eventResult = connectEvent.result
                if (retry == eventResult) {
                    val builder = ConnectEvent.ConnectEventBuilder()
                    builder.setResult(eventResult)
                    val vendorErrorCode = connectEvent.vendorErrorCode
                    if (vendorErrorCode != null) {
                        builder.vendorErrorCode = vendorErrorCode
                    }
                    val failureReason = connectEvent.failureReason
                    if (failureReason != null) {
                        builder.failureReason = failureReason
                    }
                    builder.requiresUserIntervention = event.isRequiresUserIntervention()
                    // OR-ing with 1 sets the lowest bit of optionalBits and leaves the other bits
                    // as they were.
                    builder.optionalBits = builder.optionalBits or 1L
                    val info = event.getPrinterInfo()
                    // A null printer info throws NullPointerException with the message
                    // "printerInfo" before anything is built.
                    Objects.requireNonNull(info, "printerInfo")
                    builder.printerInfo = info
                    // Masking with the inverse of 2 clears only that bit, so requiredBits 3
                    // (binary 11) becomes 1 (binary 01).
                    builder.requiredBits = builder.requiredBits and 2L.inv()
                    builder.setResult(OperationResult.FAILURE)
                    return builder.build()
                }
                return event
            }
            // Cases 3 and 5 do the same thing.
            3 -> return (o as PrinterController.Handlers).onStop()
            4 -> {
                val state = o as ConnectionState
                // UNKNOWN and DISCONNECTED map to true, and every other state maps to false.
                return if (state == ConnectionState.UNKNOWN || state == ConnectionState.DISCONNECTED) {
                    true
                } else {
                    false
                }
            }
            5 -> return (o as PrinterController.Handlers).onStop()
            6 -> return ImmutableMap.b(o as Map<*, *>)
            7 -> return ImmutableMap.b(o as Map<*, *>)
            // The stream result is first collected into a mutable set and then copied into an
            // immutable one.
            8 -> return ImmutableSet.copyOf(y_2.f(14, (o as Set<*>).stream()).collect(Collectors.toSet()))
            9 -> return Observable.fromIterable(o as Set<*>)
            // Cases 10, 13 and 16 only cast their input and return it unchanged.
            10 -> return o as ImmutableSet<*>
            11 -> return (o as PrinterApi).fetchPrinters().B(ImmutableMap.of())
            // With an empty source list, combineLatest completes without emitting anything, so the
            // combiner is never called.
            12 -> return Observable.combineLatest(o as List<*>, MappingFunction(20))
            13 -> return o as ImmutableMap<*, *>
            14 -> return (o as PrinterApi).fetchPrinterSettings().B(ImmutableMap.of())
            15 -> return Observable.combineLatest(o as List<*>, MappingFunction(19))
            16 -> return o as ImmutableMap<*, *>
            17 -> {
                val single = (o as PrinterApi).fetchPrinterIds()
                return single.B(ImmutableSet.of())
            }
            18 -> return Observable.combineLatest(o as List<*>, MappingFunction(21))
            19 -> {
                // Arrays.copyOf with a target type throws ArrayStoreException if any element is
                // not an ImmutableMap. The reduce starts from an empty map, so three maps A, B and
                // C give op(op(op(empty, A), B), C), and zero maps give the empty map.
                val values = o as Array<*>
                return Arrays.stream(Arrays.copyOf(values, values.size, Array<ImmutableMap<*, *>>::class.java)).reduce(ImmutableMap.of(), CombineOperator(4)) as Map<*, *>
            }
            20 -> {
                val values = o as Array<*>
                return Arrays.stream(Arrays.copyOf(values, values.size, Array<ImmutableMap<*, *>>::class.java)).reduce(ImmutableMap.of(), CombineOperator(4)) as Map<*, *>
            }
            21 -> {
                // Cases 21 and 22 follow the same sequential fold over ImmutableSet, differing
                // only in the CombineOperator index, and an empty array yields the empty set.
                val values = o as Array<*>
                val stream = Arrays.stream(Arrays.copyOf(values, values.size, Array<ImmutableSet<*>>::class.java))
                return stream.reduce(ImmutableSet.of(), CombineOperator(3)) as Set<*>
            }
            22 -> {
                val values = o as Array<*>
                val stream = Arrays.stream(Arrays.copyOf(values, values.size, Array<ImmutableSet<*>>::class.java))
                return stream.reduce(ImmutableSet.of(), CombineOperator(1)) as Set<*>
            }
            23 -> {
                // Only RETRY print events are turned into errors; any other result passes through
                // unchanged.
                val printEvent = o as PrintEvent
                if (retry != printEvent.result) {
                    return printEvent
                }
                val info = printEvent.getPrinterInfo()
                val jobId = printEvent.getPrintJobId()
                val event = printEvent as PrintEvent
                val builder = PrintEvent.PrintEventBuilder()
                builder.setResult(retry)
                builder.setPrinterInfo(info)
                builder.vendorErrorCode = event.vendorErrorCode
                builder.failureReason = event.failureReason
                builder.setPrintJobId(jobId)
                // The copy keeps RETRY as its result and also keeps the job id, printer info,
                // vendor code and failure reason. Throwing it makes the stream signal an error
                // instead of emitting an item.
                val failedEvent = builder.build()
                throw PrintingException(failedEvent)
            }
            24 -> {
                // The input is ignored.
                return XPrinterServiceHolder.ServiceState.DISCONNECTED
            }
            25 -> {
                // Each call creates a new Failure and a new Throwable, both carrying the same
                // fixed message.
                return Failure(Throwable("Network request failed"))
            }
            26 -> {
                val event = o as AbstractPrintEvent
                return CloudPrintStatusImpl(event)
            }
            27 -> {
                // The input is ignored, and the same INSTANCE is returned every time.
                return UnitValue.INSTANCE
            }
            // Collectors.toMap without a merge function throws IllegalStateException when two
            // slots produce the same key; 28 keeps the first of them, in slot order.
            28 -> return (o as AdResponse).getSlots().stream().collect(Collectors.toMap(FieldExtractor(7), Function.identity(), { first, _ -> first }, ::LinkedHashMap))
            else -> return (o as AdResponse).getSlots().stream().collect(Collectors.toMap(FieldExtractor(6), Function.identity()))
        }
    }
}
