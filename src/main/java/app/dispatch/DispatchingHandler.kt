/*
 * Routes callbacks from RxJava subscriptions and future transforms to one of many unrelated
 * behaviors, chosen by an integer kind fixed at construction, with the captured target cast to the
 * type that kind expects. accept handles consumer callbacks: it stores tokens and flags, saves log
 * lines and counts what was written or lost, and maps Epson firmware failures to results. It also
 * drives printer connection state, starts timers and flows, binds camera use cases and navigates.
 * apply handles the transform path and returns a ListenableFuture. Every branch casts without
 * checking, so a kind paired with the wrong target or value throws at call time.
 */
package app.dispatch

import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import c70.j1_2
import c70.k0_2
import c70.m0_2

import camerapreview.CameraPreviewController
import cardreader.ReaderDisconnectCallback
import com.zaldavan.android.internal.messaging.MessagingClient
import com.zaldavan.android.print.BlePrinterConnection
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrintError
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.analytics.FailureReason
import com.zaldavan.android.service.ServiceEventHandler
import com.zaldavan.android.service.ServiceStartHandler
import com.zaldavan.cloudprint2.tgs.v1.Message.PrinterMessage
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.csds.CSDSStateDivider
import com.zaldavan.otter.mobile.cloudprint.CloudPrintService
import com.epson.epos2.Epos2Exception
import com.google.common.util.concurrent.ListenableFuture
import com.valrerio.otter_merchant.R
import com.stripe.stripeterminal.Terminal

import coroutines.FlowLaunching
import csdsdemo.DividerDemoScreen
import downgrade.DowngradeMonitor
import epson.EpsonFirmwareError
import epson.EpsonFirmwareReader
import app.callbacks2.EpsonPrinterConnector
import epson.EpsonPrinterDiscovery
import epson.EpsonPrinterStatusMonitor
import epson.EpsonPrinterStatuses
import epson.FirmwareReadResult
import eventqueue.EventQueue
import events.QueuedEvent
import flowutil.FlowWrapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.y_2

import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

import lifecyclescope.LifecycleScopes
import logupload.LogLinesProcessor
import printerstate.PrinterState
import printerstate.PrinterStateStore
import printing.PrinterDevice
import printing.ResultStatus
import printjobs.PrintJobHandler
import printjobs.PrintJobResult
import printservice.ServiceState
import remoteconfig.RemoteConfigStore
import remotelogging.RemoteLoggingModule
import resource.Resource
import resultstate.ResultStateHolder

import app.callback.a0_2
import app.callback.b0_2

import servicetier.ServiceTier
import setupintro.SetupIntroPresenter
import setupstep.SetupStepPresenter

import timber.log.Timber

import ucp.UcpConfig
import ucp.UcpMessageLogger
import java.util.Objects


/** Runs one of several captured callbacks, chosen by [kind], against [target]. */
class DispatchingHandler(
  val kind: Int,
  val target: Any?
) : io.reactivex.rxjava3.functions.Consumer<Any?>, d0.a_2<Any?, Any?> {

  /**
   * Chooses the branch by kind and casts value to what that branch expects. Any kind outside 0 to
   * 28 falls to the last branch, which treats target as a MutableLiveData and hands value to it
   * unchanged.
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(Exception::class)
  override fun accept(value: Any?) {
    when (kind) {
      0 -> {
        val endpoint = target as MessagingClient
        // A null token is passed through to handleNewToken as is.
        val token = value as AccountType2?
        endpoint.handleNewToken(token)
      }
      1 -> {
        val adapter = (target as RemoteLoggingModule)
        // A null emission fails this cast before anything is logged or stored, so
        // remoteLoggingEnabled keeps its previous value.
        val enabled = value as Boolean
        val log = Timber.Forest
        log.tag("RemoteLoggingModule")
        log.i("Remote logging: %s", if (enabled) "enabled" else "disabled")
        adapter.remoteLoggingEnabled.set(enabled)
      }
      2 -> {
        val processor = target as LogLinesProcessor
        val batch = value as ArrayList<*>
        val store = processor.store
        store.insertAll(batch)
        // The whole batch is inserted first, then the store is trimmed to maxStoredLines. The
        // number trimTo returns is treated as the count of lines dropped.
        val dropped = store.trimTo(processor.maxStoredLines)
        // A write counts as clean only when nothing was trimmed and no memory overflow is pending.
        // Each counter below goes up by one per batch, not per line.
        if (dropped == 0 && !processor.memoryBufferOverflowed) {
          processor.linesWrittenCount++
          val log = Timber.Forest
          log.tag("LogLinesProcessor")
          log.v("write: ok")
        }
        if (dropped > 0) {
          val log = Timber.Forest
          log.tag("LogLinesProcessor")
          log.d("write: DB overflow")
          processor.linesLostAfterWriteCount++
        }
        // Clearing the flag here means one memory overflow is charged to one batch only, until
        // something sets the flag again.
        if (processor.memoryBufferOverflowed) {
          processor.memoryBufferOverflowed = false
          processor.linesLostBeforeWriteCount++
          val log = Timber.Forest
          log.tag("LogLinesProcessor")
          log.d("write: memory buffer overflow")
        }
        val lastReport = processor.lastReportTimeMillis
        val clock = processor.clock
        // Report the counters at most once a minute
        if (lastReport == 0L || Math.abs(clock.millis() - processor.lastReportTimeMillis) / 1000L > 60L) {
          val counters = HashMap<String, String>()
          counters["counterLogLinesNoIssues"] = processor.linesWrittenCount.toString()
          counters["counterLogLinesWereLostAfterWrite"] = processor.linesLostAfterWriteCount.toString()
          counters["counterLogLinesWereLostBeforeWrite"] = processor.linesLostBeforeWriteCount.toString()
          val lostAfterWrite = processor.linesLostAfterWriteCount
          // The event is sent only if some loss was counted, and its name says which kind. For
          // example, 2 trimmed batches and 0 memory overflows give log_upload_store_over_db.
          if (lostAfterWrite != 0 || processor.linesLostBeforeWriteCount != 0) {
            val event = if (lostAfterWrite > 0 && processor.linesLostBeforeWriteCount > 0) "log_upload_store_over_both"
              else if (lostAfterWrite > 0) "log_upload_store_over_db" else "log_upload_store_over_mem"
            processor.analytics.logEvent(event, counters)
          }
          // The timestamp and all three counters reset whether or not an event was sent, so
          // clean-write counts from a window with no loss are discarded.
          processor.lastReportTimeMillis = clock.millis()
          processor.linesLostBeforeWriteCount = 0
          processor.linesLostAfterWriteCount = 0
          processor.linesWrittenCount = 0
        }
      }
      3 -> {
        val reader = target as BlePrinterConnection
        val gatt = reader.gatt
        // Asks for a signal strength read only if a GATT connection exists; with none, this does
        // nothing.
        gatt?.readRemoteRssi()
      }
      4 -> {
        val discoverer = target as EpsonFirmwareReader
        val error = value as Throwable
        val printerInfo: PrinterInfo = discoverer.request.printerInfo
        // Builds a failure result for the request's printer. Each initBits mask clears one bit
        // right after its field is set: value 1 after status, value 2 after printerInfo. The
        // clearing must stay paired with its assignment.
        val builder = FirmwareReadResult.Builder()
        builder.status = ResultStatus.FAILURE
        builder.initBits = builder.initBits and 1L.inv()
        // Throws NullPointerException with the message printerInfo if the request carries none,
        // before anything is logged or emitted.
        Objects.requireNonNull(printerInfo, "printerInfo")
        builder.printerInfo = printerInfo
        builder.initBits = builder.initBits and 2L.inv()
        val log = Timber.Forest
        // For an Epos2Exception, errorStatus picks the failure reason and firmware error code, and
        // the failure is logged at debug level. Status 6 maps to PRINTER_BUSY, and any status
        // without a case maps to UNKNOWN.
        if (error is Epos2Exception) {
          when (error.errorStatus) {
            1 -> {
              log.tag("EpsonFirmwareReader")
              log.d("[%s] Invalid parameters for request.", printerInfo.instanceId())
              builder.failureReason = FailureReason.INVALID_PARAMETERS
              builder.errorCode = EpsonFirmwareError.EPSON_FIRMWARE_INVALID_PARAMETERS
            }
            3 -> {
              log.tag("EpsonFirmwareReader")
              log.d("[%s] Timed out reading firmware.", printerInfo.instanceId())
              builder.failureReason = FailureReason.TIMED_OUT
              builder.errorCode = EpsonFirmwareError.EPSON_FIRMWARE_TIMED_OUT
            }
            4 -> {
              log.tag("EpsonFirmwareReader")
              log.d("[%s] Not enough memory available.", printerInfo.instanceId())
              builder.failureReason = FailureReason.PRINTER_OUT_OF_MEMORY
              builder.errorCode = EpsonFirmwareError.EPSON_FIRMWARE_OUT_OF_MEMORY
            }
            5 -> {
              log.tag("EpsonFirmwareReader")
              log.d("[%s] Printer is not connected.", printerInfo.instanceId())
              builder.failureReason = FailureReason.NOT_CONNECTED
              builder.errorCode = EpsonFirmwareError.EPSON_FIRMWARE_NOT_CONNECTED_ERROR
            }
            6 -> {
              log.tag("EpsonFirmwareReader")
              log.d("[%s] Failed to process firmware read request", printerInfo.instanceId())
              builder.failureReason = FailureReason.PRINTER_BUSY
              builder.errorCode = EpsonFirmwareError.EPSON_FIRMWARE_PROCESSING_ERROR
            }
            else -> {
              log.tag("EpsonFirmwareReader")
              log.d("[%s] Failed to read firmware for printer.", printerInfo.instanceId())
              builder.failureReason = FailureReason.UNKNOWN
              builder.errorCode = EpsonFirmwareError.EPSON_FIRMWARE_UNKNOWN_ERROR
            }
          }
        } else {
          // Any other throwable is logged at error level with its stack trace and gets the generic
          // print error code instead of a firmware one.
          log.tag("EpsonFirmwareReader")
          log.e(error, "[%s] Failed to read firmware for printer.", printerInfo.instanceId())
          builder.failureReason = FailureReason.UNKNOWN
          builder.errorCode = PrintError.GENERIC_UNKNOWN
        }
        val result = builder.build()
        // The failure is pushed to the results relay as an ordinary result rather than thrown, so
        // subscribers receive it as an emission.
        discoverer.results.relay.accept(result)
      }
      5 -> {
        val discoverer = target as EpsonPrinterDiscovery
        // Calls startScanning on every emission and ignores the value.
        discoverer.scanner.startScanning()
      }
      6 -> {
        val wrapper = target as EpsonPrinterConnector
        val account = value as PrinterDevice
        val log = Timber.Forest
        log.tag("EpsonPrinterConnector")
        log.d("Connect -> %s", account)
        // Logs the device first, then asks the connection to connect to it.
        wrapper.connection.connect(account)
      }
      7 -> {
        val connectivity = target as EpsonPrinterStatusMonitor
        // The listener gets the DISCONNECTED state first, then a full disconnected status built
        // from the monitor's printer and settings, in that order.
        val state = ConnectionState.DISCONNECTED
        val listener = connectivity.listener
        listener.onConnectionStateChanged(state)
        listener.onStatusChanged(EpsonPrinterStatuses.disconnected(connectivity.printer, connectivity.settings))
      }
      8 -> {
        val imageFilter = target as PrinterStateStore
        // Any emission sets the store to CONNECTING, whatever the value.
        imageFilter.update(PrinterState.CONNECTING)
      }
      9 -> {
        val consumer = target as PrintJobHandler
        val result = value as PrintJobResult
        consumer.onResult(result)
      }
      10 -> {
        val policy = target as RemoteConfigStore
        val result = value as Resource<*>
        // The whole map is replaced by the resource's data. Null data, or data that is not a map,
        // throws at this cast.
        policy.values = result.data as Map<String, Any?>
      }
      11 -> {
        val config = target as UcpConfig
        val log = Timber.Forest
        log.tag("UcpConfig")
        log.i("Starting forced fast feature flags refresh (frequency: %s secs)", config.fastRefreshIntervalSeconds)
        val period = config.fastRefreshIntervalSeconds
        // A period of zero or less starts no timer and leaves refreshDisposable as it was.
        // Otherwise the first tick comes after one period and then repeats every period on the
        // config's scheduler. For example, 30 gives ticks at 30 s, 60 s and so on. Each tick goes
        // to a DispatchingMapper of kind 19 holding the config.
        if (period > 0L) {
          val interval = Observable.interval(period, period, TimeUnit.SECONDS, config.scheduler)
          val refresh = DispatchingMapper(19, config)
          val disposable = y_2(interval, refresh).subscribe()
          DisposableHelper.g(config.refreshDisposable.resource, disposable)
        }
      }
      12 -> {
        val message = value as PrinterMessage
        // Only logs the outgoing message with the Sending label; target is not used.
        UcpMessageLogger.log(message, "Sending")
      }
      13 -> {
        val monitor = target as DowngradeMonitor
        // Compares against DOWNGRADED, so null or any other tier sets false.
        monitor.isDowngraded = ServiceTier.DOWNGRADED == value
      }
      14 -> {
        val service = target as CloudPrintService
        val state = value as ServiceState
        // A state with code 5 starts nothing. Any other state builds a flow from the service's
        // status flow and launches it in the scope taken from the service's lifecycle. Each such
        // emission launches one more flow.
        if (5 != state.code) {
          val start = ServiceStartHandler(null)
          val started = m0_2(start, service.statusFlow)
          val wrapped = FlowWrapper(started)
          val source = k0_2(wrapped)
          val handler = ServiceEventHandler(service, null)
          val flow = j1_2(handler, source)
          val lifecycle = service.lifecycleDispatcher.lifecycle
          FlowLaunching.launchIn(flow, LifecycleScopes.scopeOf(lifecycle))
        }
      }
      15 -> {
        val screen = target as DividerDemoScreen
        val statusText = screen.statusText
        val divider = screen.divider
        // Moves the divider to the state after its current one, by ordinal, and shows the matching
        // label. Ordinal 0 goes to POP and 6 goes to DEFAULT; ordinals above 6 change nothing.
        when (divider.state.ordinal) {
          0 -> {
            divider.state = CSDSStateDivider.State.POP
            statusText.setText(R.string.csds_ui_demo_divider_status_pop)
          }
          1 -> {
            divider.state = CSDSStateDivider.State.RAISE
            statusText.setText(R.string.csds_ui_demo_divider_status_raise)
          }
          2 -> {
            divider.state = CSDSStateDivider.State.STRONG
            statusText.setText(R.string.csds_ui_demo_divider_status_strong)
          }
          3 -> {
            divider.state = CSDSStateDivider.State.EMPHASIS
            statusText.setText(R.string.csds_ui_demo_divider_status_emphasis)
          }
          4 -> {
            divider.state = CSDSStateDivider.State.INVERTED
            statusText.setText(R.string.csds_ui_demo_divider_status_inverted)
          }
          5 -> {
            divider.state = CSDSStateDivider.State.DISABLED
            statusText.setText(R.string.csds_ui_demo_divider_status_disabled)
          }
          6 -> {
            divider.state = CSDSStateDivider.State.DEFAULT
            statusText.setText(R.string.csds_ui_demo_divider_status_default)
          }
          else -> {
          }
        }
      }
      16 -> {
        val queue = target as EventQueue
        val event = value as QueuedEvent
        // incrementAndGet gives each call a new id, so each event is stored under its own key.
        val id: Long = queue.nextEventId.incrementAndGet()
        queue.pendingEvents.put(id, event)
      }
      17 -> {
        val controller = target as CameraPreviewController
        val cameraProvider = value as ProcessCameraProvider
        // Unbinds everything before binding, so the new preview and the analysis use case replace
        // any earlier binding. The preview is wired to the view's surface before it is bound to
        // the controller's lifecycle owner.
        cameraProvider.unbindAll()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(controller.previewView.surfaceProvider)
        val useCases = arrayOf<UseCase>(preview, controller.analysisUseCase.get())
        val lifecycleOwner = controller.lifecycleOwner
        cameraProvider.bindToLifecycle(lifecycleOwner, controller.cameraSelector, *useCases)
        val relay = controller.cameraProviderRelay
        // The provider is published only after binding, so subscribers never receive it before its
        // use cases are bound.
        relay.accept(Optional.of(cameraProvider))
        // The relay is then observed on the main thread until the controller's untilEvent, with a
        // DispatchingAction of kind 14 run when the subscription is disposed.
        val onDispose = DispatchingAction(14, controller)
        val observed = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(relay, Functions.emptyConsumer(), onDispose)
          .x(AndroidSchedulers.mainThread())
        AutoDispose.autoDisposable<Any?>(AndroidLifecycleScopeProvider.from(lifecycleOwner, controller.untilEvent))
          .apply(observed)
          .subscribe()
      }
      18 -> {
        val errorHandler = target as Consumer<Throwable?>
        // Forwards the value, which may be null, to the wrapped Consumer.
        errorHandler.accept(value as Throwable?)
      }
      19 -> {
        val presenter = target as ScreenPresenter
        // Goes back on every emission; the value is ignored.
        presenter.navigator.goBack()
      }
      20 -> {
        val presenter = target as SetupStepPresenter
        // Reads the presenter's destination at the moment of the emission, so a destination
        // changed earlier is the one used.
        val destination = presenter.destination
        presenter.navigator.navigateTo(destination)
      }
      21 -> {
        val presenter = target as SetupIntroPresenter
        val destination = presenter.destination
        presenter.navigator.navigateTo(destination)
      }
      22 -> {
        val presenter = target as ScreenPresenter
        val context = presenter.context
        // Disconnects the reader only when the Terminal SDK is initialized, because getInstance
        // cannot be used before that. The saved reader serial and name are removed either way,
        // then the screen goes back.
        if (Terminal.isInitialized()) {
          Terminal.getInstance().disconnectReader(ReaderDisconnectCallback())
        }
        context.getSharedPreferences("CARD_READER_SHARED_PREFS", 0).edit()
          .remove("CONNECTED_STRIPE_READER_SERIAL").remove("CONNECTED_STRIPE_READER_NAME").apply()
        presenter.navigator.goBack()
      }
      23 -> {
        val presenter = target as ScreenPresenter
        presenter.navigator.goBack()
      }
      24 -> {
        val presenter = target as ScreenPresenter
        presenter.navigator.goBack()
      }
      25 -> {
        val presenter = target as ScreenPresenter
        presenter.navigator.goBack()
      }
      26 -> {
        val presenter = target as ScreenPresenter
        presenter.navigator.goBack()
      }
      27 -> {
        val presenter = target as ScreenPresenter
        presenter.navigator.goBack()
      }
      28 -> {
        val adapter = (target as ResultStateHolder)
        // Hands the resource to the holder's liveResult; a value of any other type throws at this
        // cast.
        adapter.liveResult.k(value as Resource<*>)
      }
      else -> {
        (target as MutableLiveData<Any?>).k(value)
      }
    }
  }

  /**
   * Kinds 0 to 2 have their own branches. Any other kind, including those meant for accept, falls
   * to the last line, which casts target to the camera view type. Each branch returns a future
   * rather than waiting for a result.
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(Exception::class)
  override fun apply(t: Any?): ListenableFuture<Any?> {
    when (kind) {
      0 -> {
        val builder = (target as b0_2.c_2)
        val future: ListenableFuture<*>
        // Only a value equal to true registers a listener with the builder and returns that
        // listener's future. false, null or any other value returns the result of d0.f_2.e(null)
        // and registers nothing.
        if (true == t) {
          val checker = a0_2(1)
          val listener = b0_2.e_2(builder.f, checker)
          builder.c.d(listener)
          future = listener.b
        } else {
          future = d0.f_2.e<Any?>(null)
        }
        return future as ListenableFuture<Any?>
      }
      1 -> {
        val builder = target as b0_2.f_2
        // Unlike kind 0, this always registers a listener, built from a0_2(4) and the shared
        // b0_2.f_2.e, and returns its future whatever the input is.
        val checker = a0_2(4)
        val listener = b0_2.e_2(b0_2.f_2.e, checker)
        builder.a.d(listener)
        return listener.b as ListenableFuture<Any?>
      }
      2 -> {
        val q = (target as y.q_2)
        // Ignores the input and returns the future held by the target.
        return q.j as ListenableFuture<Any?>
      }
    }
    return (target as androidx.camera.view.a_2).d.g() as ListenableFuture<Any?>
  }
}
