/*
 * Implements a single RxJava Function that switches on the integer kind to pick one of 30
 * unrelated conversions: kinds 0 to 28, plus a fallback for any other value. Each branch casts
 * both the input and the captured target to the types it expects. The branches load and recover
 * configuration properties, wrap cached entities as properties, drive printer connection and
 * firmware requests, diff two printer-assignment maps, and turn workflow and serial-number events
 * into view states. Instances hold no state of their own. Kind 21 builds a kind-9 instance over
 * its repository, and kind 27 writes the printer list back onto its model.
 */
package app.dispatch

import android.util.Pair
import androidx.camera.lifecycle.ProcessCameraProvider
import app.callbacks2.DispatchingConsumer
import app.callbacks2.PrintJob
import app.callbacks2.PrinterDriverHolder
import app.callbacks2.PrinterUpdates
import config.cache.BaseCacheLoader
import config.cache.ConfigResolver
import config.cache.ConfigSourceFactory
import app.developer.EnvironmentOptionAction
import app.events.StreamConfig
import app.image.ImageCardMapper
import app.logdb.LogDao
import app.mapping.MappingFunction
import app.model.ImmutableProperty
import app.model.PropertyScope
import app.outcome.Facility
import app.print.cloud.PrinterAssignmentDiff
import app.print.cloud.PrinterAssignmentStore
import app.print.cloud.PrinterConnection
import app.print.cloud.UcpMigrationController
import app.print.db.Printer
import app.print.workflow.PrinterAttachWorkflow
import app.printer.PrinterFilter
import app.printer.events.PrinterEvent
import app.printer.qrscantutorial.PrinterQRScanTutorialViewState
import app.printer.qrscantutorial.PrinterSerialNumberModel
import printer.rongta.BluetoothConnector
import printer.sdk.PrinterApi
import printer.sdk.PrinterConnectionTuple
import app.printer.state.CloudPrinterModels
import app.printer.state.PrintQueueMappingWithStations
import transform.CacheRepository
import app.property.HydratedProperty
import app.printing.RxDispatcher
import app.scanner.CameraPreviewBinder
import app.settings.property.PropertyRecorder
import app.storage.CacheRecord
import app.storage.DoubleEntity
import app.storage.FlagEntity
import app.storage.LongEntity
import app.raltedex.RegisterPrinterHolder
import app.raltedex.RegisterPrinterStateImpl
import printer.wifi.pairing.RalteDexCheckingState
import workflow.WorkflowResult
import app.workflow.status.WorkflowStatus
import collect.base.TextUtils2
import collect.view.CustomerItemModification
import collect.view.DifferenceCalculatorImpl
import com.google.common.collect.ImmutableList
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterHandle
import com.zaldavan.internal.android.cloudprint.FieldExtractor
import com.zaldavan.internal.android.config.PropertyException
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.print.repository.Repository
import com.zaldavan.internal.android.workflow.WorkflowException
import com.epson.epos2.Epos2Exception
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.flowable.a1_2
import io.reactivex.rxjava3.internal.operators.flowable.g1
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import java.time.Duration
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import print.PrintSpooler
import print.SpooledPrintJob
import timber.log.Timber

/**
 * 대상 객체에 대한 함수 디스패처를 구성한다.
 *
 * 목적  : kind 값에 따라 target에 맞는 변환을 입력값에 적용한다.
 */
class DispatchFunction
    (
    private val kind: Int,
    private val target: Any,
) : Function<Any?, Any?> {
    // Every cast is unchecked, so pairing a kind with the wrong target or input type ends in
    // ClassCastException, or NullPointerException for a null input cast to a non-null type, rather
    // than in a returned value.
    override fun apply(t: Any?): Any? =
        when (kind) {
            0 -> {
                val c = target as AccountType2
                // A true input returns the result of load(); false skips loading and yields
                // ServiceApp2.EMPTY.
                if (t as Boolean) c.load() else ServiceApp2.EMPTY
            }
            1 -> (target as LogDao).deleteUpTo(t as Long)
            2 -> {
                val c = target as PrintJob
                // The connection state is only cast and never read; its arrival just triggers the
                // firmware request.
                t as ConnectionState
                val printer = c.printer
                val timeout = c.timeout
                val callback = PrintJob.FirmwareInfoCallback()
                val subject = callback.subject
                // An Epos2Exception thrown synchronously by requestFirmwareInfo is pushed into the
                // callback's subject, so it is reported through the returned stream instead of
                // escaping apply.
                try {
                    printer.requestFirmwareInfo(timeout, callback)
                }
                catch (e: Epos2Exception) {
                    subject.onError(e)
                }
                subject.p()
            }
            3 -> {
                val c = target as StreamConfig
                // The config's duration is read as nanoseconds and turned into milliseconds, e.g.
                // 2_000_000_000 becomes 2000; toMillis truncates, so anything under 1_000_000
                // becomes 0.
                val mapped = g1(t as Flowable<Any?>, MappingFunction(9, c))
                // 지정한 이벤트 타입만 통과시킨다.
                FlowableMap(mapped, io.reactivex.rxjava3.internal.functions.Functions.h(PrinterEvent::class.java))
                    .k(Duration.ofNanos(c.duration).toMillis(), TimeUnit.MILLISECONDS)
            }
            4 -> {
                val c = target as PrinterDriverHolder
                // Only the Changed subtype of PrinterUpdates is accepted; any other update fails
                // this cast.
                val info = (t as PrinterUpdates.Changed).printerInfo()
                // The repository is cast to Repository so its printer DAO can store a Printer
                // rebuilt from the new info.
                val update = (c.repository as Repository).printerDao().update(Printer.from(info))
                io.reactivex.rxjava3.internal.operators.completable.p_2(update, RxDispatcher(9))
            }
            5 -> {
                val c = target as BluetoothConnector

                // Work starts only for a true input on a Bluetooth-type printer; both other paths
                // return CompletableEmpty, which completes at once and does nothing.
                if (t as Boolean) {
                    val info = c.printerInfo
                    if (info.connectionType() == PrinterConnectionType.BLUETOOTH) {
                        // The remote device is resolved once from the stored Bluetooth address and
                        // then shared by every tick.
                        val device = c.bluetoothAdapter.getRemoteDevice(info.bluetoothAddress())
                        // The interval fires immediately (initial delay 0) and then every 30
                        // seconds on the connector's scheduler; DispatchingConsumer kind 2 is
                        // built with the connector and the device.
                        i0_2(
                            Observable
                                .interval(0L, 30L, TimeUnit.SECONDS, c.scheduler)
                                .l(
                                    DispatchingConsumer(2, c, device),
                                    io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                                ),
                        )
                    }
                    else {
                        io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                    }
                }
                else {
                    io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                }
            }
            6 -> {
                val c = target as PrinterHandle
                // Pairs the handle's printer info with the incoming state, so later steps see both
                // together.
                PrinterConnectionTuple(c.printerInfo, t as ConnectionState)
            }
            7 -> {
                // The PrinterApi arrives as the input, and the filter captured here narrows the
                // scan.
                val c = target as PrinterFilter
                (t as PrinterApi).scanPrinters(c).B(CustomerItemModification.INSTANCE)
            }
            8 -> (target as PrintSpooler).process(t as SpooledPrintJob)
            9 -> {
                val t = t as Map.Entry<*, *>
                val c = target as ImageCardMapper
                // Each entry pairs a property with a string value, and the value is always written
                // at USER scope.
                c.put(
                    t.key as HydratedProperty,
                    t.value as String,
                    PropertyScope.USER,
                )
            }
            10 -> {
                val c = target as ConfigSourceFactory
                val ex = t as Throwable
                // The failure is wrapped and reported, then an empty Optional is returned, so the
                // stream goes on with "no value" instead of ending in error.
                c.scheduler.report(PropertyException(ex))
                Optional.empty<Any>()
            }
            11 -> {
                val c = target as ConfigSourceFactory.ConfigStreamSource
                // The array elements are copied in order; any element that is not an Optional
                // fails the cast, and the stream source's key is passed with them to pick the
                // value.
                val properties = mutableListOf<Optional<*>>()
                (t as Array<*>).forEach {
                    properties.add(it as Optional<*>)
                }
                ConfigResolver.pickBestValue(c.key, properties)
            }
            12 -> {
                val c = target as BaseCacheLoader
                val ex = t as Throwable
                // This is the same recovery as kind 10, but the failure is also logged with the
                // "BelnoVel" tag before returning empty.
                c.scheduler.report(PropertyException(ex, 0))
                val forest = Timber.Forest
                forest.tag("BelnoVel")
                forest.w(ex, "Failed to load property information.")
                Optional.empty<Any>()
            }
            13 -> {
                val c = target as HydratedProperty
                val properties = mutableListOf<Optional<*>>()
                val t = t as Array<*>
                t.forEach {
                    properties.add(it as Optional<*>)
                }
                // Works like kind 11, but the HydratedProperty target itself acts as the key.
                ConfigResolver.pickBestValue(c, properties)
            }
            // Kinds 14 to 17 build the same ImmutableProperty from an entity's name, value, expiry
            // and scope, differing only in entity type (flag, double, long, string record). They
            // always return a present Optional, and the policy comes from the transformer's
            // repository, not from the entity.
            14 -> {
                val t = t as FlagEntity
                val c = target as CacheRepository.BooleanTransformer
                Optional.of(
                    ImmutableProperty.of(
                        t.name,
                        t.value,
                        c.repository.policy,
                        t.expiresAt,
                        t.scope,
                    ),
                )
            }
            15 -> {
                val t = t as DoubleEntity
                val c = target as CacheRepository.DoubleTransformer
                Optional.of(
                    ImmutableProperty.of(
                        t.name,
                        t.value,
                        c.repository.policy,
                        t.expiresAt,
                        t.scope,
                    ),
                )
            }
            16 -> {
                val t = t as LongEntity
                val c = target as CacheRepository.LongTransformer
                Optional.of(
                    ImmutableProperty.of(
                        t.name,
                        t.value,
                        c.repository.policy,
                        t.expiresAt,
                        t.scope,
                    ),
                )
            }
            17 -> {
                val t = t as CacheRecord
                val c = target as CacheRepository.StringTransformer
                Optional.of(
                    ImmutableProperty.of(
                        t.name,
                        t.value,
                        c.repository.policy,
                        t.expiresAt,
                        t.scope,
                    ),
                )
            }
            18 -> {
                val c = target as PrinterAssignmentStore
                val t = t as List<*>
                // Element 0 is the established map and element 1 the desired one; a list with
                // fewer than two elements throws IndexOutOfBoundsException.
                val established = t[0] as MutableMap<Any?, Any?>
                val desired = t[1] as MutableMap<Any?, Any?>
                // This equivalence, not equals, decides whether two values for the same key count
                // as unchanged.
                val equivalence = c.equivalence
                val created = mutableMapOf<Any?, Any?>()
                // Copying desired lets matched keys be removed without touching desired; after the
                // loop this map holds only keys missing from established.
                val pending = desired.toMutableMap()
                val cached = mutableMapOf<Any?, Any?>()
                val changes = mutableMapOf<Any?, Any?>()

                // 두 맵을 비교해 한쪽에만 있는 항목, 같은 항목, 값이 다른 항목으로 나눈다.
                established.forEach { (k, vEst) ->
                    if (desired.containsKey(k)) {
                        // The key check is made on desired but removal on pending, which began
                        // with every desired key, so this returns the desired value, or null if
                        // desired maps the key to null.
                        val vDes = pending.remove(k)
                        if (equivalence.equivalent(vEst, vDes)) {
                            cached[k] = vEst
                        }
                        else {
                            // The difference keeps both values, established first and desired
                            // second.
                            changes[k] = DifferenceCalculatorImpl.ValueDifference(vEst, vDes)
                        }
                    }
                    else {
                        // Keys present only in established gather here and are later emitted as
                        // DELETED.
                        created[k] = vEst
                    }
                }

                val createdFinal = DifferenceCalculatorImpl.unmodifiableMap(created)
                val pendingFinal = DifferenceCalculatorImpl.unmodifiableMap(pending)
                DifferenceCalculatorImpl.unmodifiableMap(cached)
                // Each difference entry is reshaped through FieldExtractor into a new map;
                // Collectors.toMap throws on a duplicate key or a null value.
                val updatedFinal =
                    DifferenceCalculatorImpl
                        .unmodifiableMap(changes)
                        .entries
                        .stream()
                        .map(FieldExtractor(21))
                        .collect(
                            Collectors.toMap(
                                FieldExtractor(22),
                                FieldExtractor(23),
                            ),
                        )

                // Worked example: established {A:1, B:2, C:3} and desired {B:2, C:9, D:4} leave
                // {A:1} only in established, {D:4} pending and {C:(3,9)} changed, giving ADDED D,
                // DELETED A, UPDATED C, in that order of types.
                val builder = ImmutableList.Builder<PrinterAssignmentDiff>()
                builder.addAll(PrinterAssignmentStore.diffsOfType(PrinterAssignmentDiff.ChangeType.ADDED, pendingFinal))
                builder.addAll(PrinterAssignmentStore.diffsOfType(PrinterAssignmentDiff.ChangeType.DELETED, createdFinal))
                builder.addAll(PrinterAssignmentStore.diffsOfType(PrinterAssignmentDiff.ChangeType.UPDATED, updatedFinal))
                builder.build()
            }
            19 -> {
                val c = target as UcpMigrationController
                // The Long tick is only cast; each emission simply rereads the settings.
                t as Long
                c.settings.read()
            }
            20 -> {
                val c = target as PrinterConnection
                val t = t as PrinterConnection.ConnectionState
                // Pairs the printer's current value, read at the moment of each state change, with
                // that state.
                Pair.create(c.printer.current(), t)
            }
            21 -> {
                val c = target as EnvironmentOptionAction
                // The string is split into property entries, and a kind-9 DispatchFunction is
                // built over the repository; kind 9 casts its target to ImageCardMapper, so the
                // repository must be one.
                Flowable
                    .q(
                        PropertyRecorder.RECORDER.split(t as String).entries,
                    ).n(DispatchFunction(9, c.repository))
            }
            22 -> {
                val c = target as Scheduler
                // The first value comes at once, then one every t milliseconds on the captured
                // scheduler.
                Observable.interval(0L, t as Long, TimeUnit.MILLISECONDS, c)
            }
            23 -> {
                t as Throwable
                // Any error maps to the same Facility target, which serves as a fixed fallback
                // value.
                target as Facility
            }
            24 -> {
                val t = t as Optional<*>
                val c = target as CameraPreviewBinder
                // A provider that is already present is emitted directly; otherwise its Future is
                // fetched from the context.
                if (t.isPresent) {
                    io.reactivex.rxjava3.core.Single.just(t.get() as ProcessCameraProvider)
                }
                else {
                    // 카메라 제공자 Future를 단일 값 스트림으로 바꾼다.
                    a1_2(
                        io.reactivex.rxjava3.internal.operators.flowable.a0_2(
                            ProcessCameraProvider.getInstance(c.context),
                        ),
                    )
                }
            }
            25 -> {
                val d = target as Duration
                // Remaining whole seconds: a 30-second duration with t = 12 gives 18. The result
                // turns negative once t passes the duration, and any sub-second part of the
                // duration is ignored.
                d.seconds - (t as Long)
            }
            26 -> {
                target as RegisterPrinterHolder
                val t = t as WorkflowResult
                // On success the message stays 0, so the state carries no error text.
                var message = 0
                val mapping =
                    try {
                        // A success value that is not a PrintQueueMapping throws
                        // ClassCastException, which this catch does not handle.
                        t.getOrThrow()
                            as PrintQueueMapping
                    }
                    catch (e: WorkflowException) {
                        val code = e.errorCode
                        message =
                            when {
                                code == WorkflowStatus.NOT_FOUND -> R.string.printer_attach_workflow_not_found
                                code == WorkflowStatus.CONFLICT -> R.string.printer_attach_workflow_conflict
                                code == PrinterAttachWorkflow.Failure.NO_STATIONS_FOUND -> R.string.printer_attach_workflow_no_stations_found
                                code == WorkflowStatus.PERMISSION_DENIED -> R.string.printer_attach_workflow_permission_denied
                                else -> R.string.generic_workflow_unknown_error
                            }
                        // A null mapping marks failure for the check below.
                        null
                    }

                if (mapping != null) {
                    RegisterPrinterStateImpl(mapping.queueId(), message)
                }
                else {
                    // A failed attach produces an empty queue id together with the chosen message.
                    RegisterPrinterStateImpl("", message)
                }
            }
            27 -> {
                val c = target as PrinterSerialNumberModel
                val t = t as PrinterSerialNumberModel.Event2
                val msg = t.action2()
                val state = t.state2()
                // The state is copied and any earlier error message is cleared, so each event
                // starts without one.
                var mutated = PrinterQRScanTutorialViewState.copyOf(state)
                if (mutated.errorMessageResId != 0) {
                    mutated = mutated.withErrorMessageResId(0)
                }

                when (msg) {
                    // Button clicks and submission both return the view to IDLE.
                    PrinterSerialNumberModel.Action.BUTTON_CLICK, PrinterSerialNumberModel.Action.SUBMITTING -> Observable
                        .just(
                            mutated
                                .withState(PrinterSerialNumberModel.State.IDLE),
                        )
                    PrinterSerialNumberModel.Action.VALIDATION -> {
                        // The serial is valid when printers are already known; otherwise a
                        // non-empty serial is parsed and the result is stored on the model even
                        // when empty. For example, an empty list and a serial of "" yield
                        // INVALID_SERIAL_NUMBER without any parsing.
                        val value = state.serialNumber()
                        // 저장된 프린터가 없으면 시리얼 번호를 해석해 채운 뒤 판정한다.
                        val validated =
                            (c.printers.size > 0 ||
                                !TextUtils2.isNullOrEmpty(value) &&
                                run {
                                    c.printers = CloudPrinterModels.parseCloudModels(value)
                                    c.printers.size > 0
                                })

                        if (validated) {
                            Observable
                                .just(
                                    mutated
                                        .withState(PrinterSerialNumberModel.State.SERIAL_NUMBER_VALIDATED),
                                )
                        }
                        else {
                            Observable.just(
                                mutated
                                    .withState(PrinterSerialNumberModel.State.INVALID_SERIAL_NUMBER)
                                    .withErrorMessageResId(R.string.printer_serial_invalid),
                            )
                        }
                    }

                    else -> io.reactivex.rxjava3.internal.operators.observable.u_2.a
                }
            }
            28 -> {
                val c = target as RalteDexCheckingState
                t as Unit
                // The Unit input only triggers a Wi-Fi pairing scan, and the scan's result is
                // returned.
                c.scanForPairingWifi()
            }
            else -> {
                // Any kind outside 0 to 28 lands here: the mapping is copied through its builder
                // with printer details replaced by the input list, which may be null.
                val c = target as PrintQueueMappingWithStations
                val t = t as List<*>?
                val copy = PrintQueueMappingWithStations.Builder()
                copy.from(c)
                copy.printerDetails(t)
                copy.build()
            }
        }
}
