/*
 * Routes many unrelated async callbacks through one class: kind picks a branch, and the untyped
 * first and second slots carry the objects that branch casts back to concrete types. runTask feeds
 * camera futures through the supplied completer and returns a label. The other methods relay
 * permission results, upload bookkeeping, Sentry scope updates, push toggles, barcode results,
 * task continuations and Rx subscriptions. Most methods ignore kind and read only first and
 * second, so the slots must match the method that will be called, or a ClassCastException is
 * thrown there.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Size
import android.view.Surface

import androidx.constraintlayout.widget.ConstraintLayout

import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.google.firebase.messaging.EnhancedIntentService
import com.valrerio.otter_merchant.R
import com.vivo.push.IPushActionListener

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import java.util.stream.Collectors

import timber.log.Timber

/**
 * @desc 异步任务转发
 */
class TaskDispatcher(val kind: Int, val first: Any?, val second: Any?) : concurrent.FutureAdapter.Resolver,
    tasks.OnSuccessListener,
    IPushActionListener , io.reactivex.rxjava3.core.e_2,
    permissions.PermissionCallback,
    sync.SyncGuard.CriticalSection,
    tasks.OnCompleteListener,
    tasks.Continuation,
    io.sentry.p0_2.b_2,
    io.sentry.l1_2.a_2,
    io.sentry.m1_2,
    io.reactivex.rxjava3.core.v_2
{

    // Each branch arranges for completer to be resolved later and returns a label string; kind 4
    // only stores the completer, while the other branches hand it, or a wrapper around it, to
    // other code.
    override fun runTask(completer: concurrent.FutureAdapter.Completer): String {
        return when(kind){
            0 -> {
                (second as androidx.camera.core.impl.d_2.a_2).b(CompleterCaptureCallback(completer))
                "submitStillCapture"
            }
            2 -> {
                // Elapsed realtime is read here, before posting, so InitRunnable receives the time
                // initialisation was requested rather than the time the executor runs it.
                val runtime = first as camerax.CameraRuntime
                val context = second as Context
                val executor: Executor = runtime.executor
                val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                executor.execute(startup.InitRunnable(runtime, context, executor, completer, elapsedRealtime, 1))
                "CameraX initInternal"
            }
            3 -> {
                // first is the capture use case and second the take-picture callback; the capture
                // requests are built and submitted through G, and completer follows the resulting
                // future.
                val imageCapture = first as androidx.camera.core.h
                val takePictureCallback = second as androidx.camera.core.h.g_2
                imageCapture.y_3.h(com.zaldavan.internal.android.cloudprint.CompleterRunnable(2, completer), executors.CameraExecutors.mainThreadExecutor())
                imageCapture.F()
                camerax.CameraLog.debug("ImageCapture", "issueTakePicture")
                val arrayList = ArrayList<Any?>()
                // Builds the capture requests, or a failed future when the capture bundle can't be used.
                val future = run {
                    val bundle: capture.CaptureBundle
                    val p: String?
                    if (imageCapture.z != null) {
                        bundle = imageCapture.z(camerax.CaptureBundles.create())
                        val stages = (bundle as camerax.CaptureBundles.Bundle).stages
                        if (stages == null) {
                            return@run futures.ImmediateFuture.Failed<Any?>(IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"))
                        }
                        // With a reader, more than one stage requires v to be set, and the stage
                        // count may not exceed u; e.g. u = 2 with three stages fails at the next
                        // check.
                        if (imageCapture.v == null && stages.size > 1) {
                            return@run futures.ImmediateFuture.Failed<Any?>(IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."))
                        }
                        if (stages.size > imageCapture.u) {
                            return@run futures.ImmediateFuture.Failed<Any?>(IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"))
                        }
                        imageCapture.z.b(bundle)
                        val processingReader = imageCapture.z
                        val executor = executors.CameraExecutors.directExecutor()
                        val listener = CaptureListenerRelay(9, takePictureCallback)
                        // Executor and listener are assigned together under the reader's a lock,
                        // so code taking the same lock sees both or neither.
                        synchronized(processingReader.a) {
                            processingReader.u = executor
                            processingReader.t = listener
                        }
                        p = imageCapture.z.p
                    } else {
                        bundle = imageCapture.z(camerax.CaptureBundles.create())
                        val stages = (bundle as camerax.CaptureBundles.Bundle).stages
                        if (stages == null) {
                            return@run futures.ImmediateFuture.Failed<Any?>(IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"))
                        }
                        // Without a reader, only a single stage is allowed.
                        if (stages.size > 1) {
                            return@run futures.ImmediateFuture.Failed<Any?>(IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."))
                        }
                        p = null
                    }
                    // One request is built per stage from the use case's shared config plus that
                    // stage's own config from a(), and is collected in arrayList for G.
                    for (stage in (bundle as camerax.CaptureBundles.Bundle).stages) {
                        val builder = androidx.camera.core.impl.d_2.a_2()
                        val captureConfig = imageCapture.s
                        builder.c = captureConfig.c
                        builder.c(captureConfig.b)
                        builder.a(Collections.unmodifiableList(imageCapture.x.f))
                        builder.a.add(imageCapture.C)
                        if (imageCapture.e() == 256) {
                            val useOption: Int
                            // When e() returns 256, option i is always set to 0, and option h is
                            // set too unless CaptureQuirk appears in the device quirks.
                            if (quirks.DeviceQuirks.all.get(quirks.CaptureQuirk::class.java) != null) {
                                useOption = 0
                            } else {
                                useOption = 1
                            }
                            if (useOption != 0) {
                                builder.b.H(androidx.camera.core.impl.d_2.h, 0)
                            }
                            builder.b.H(androidx.camera.core.impl.d_2.i, 0)
                        }
                        builder.c(stage.a().b)
                        // With a reader, every request is tagged with p and its stage id.
                        if (p != null) {
                            stage.id
                            builder.f.a.put(p, stage.id)
                        }
                        builder.b(imageCapture.B)
                        arrayList.add(builder.d())
                    }
                    imageCapture.G(arrayList)
                }
                // Failed futures from the checks above reach the same callback as a real capture;
                // that callback runs on imageCapture.r.
                futures.FutureUtils.addCallback(future, androidx.camera.core.i_2(imageCapture, completer), imageCapture.r)
                val cancelTask = camerax.FutureCancelTask(future, 0)
                val directExecutor = executors.CameraExecutors.directExecutor()
                val cancellationFuture = completer.cancellationFuture
                // If the completer has a cancellation future, cancelling it runs FutureCancelTask
                // against the capture future; without one, no cancellation is wired.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelTask, directExecutor)
                }
                "takePictureInternal"
            }
            4 -> {
                val settableSurface = first as surfaces.SettableSurface
                val size = second as Size
                // Only stores completer on the surface; nothing in this branch completes it. The
                // label includes hashCode to tell surfaces apart.
                settableSurface.sizeCompleter = completer
                "SettableFuture size: " + size + " hashCode: " + settableSurface.hashCode()
            }
            5 -> {
                val provider = first as androidx.camera.lifecycle.c_2
                val runtime = second as camerax.CameraRuntime
                // Built while holding provider.a: the chain starts from provider.c and is
                // transformed by ActionHandler(2, runtime). Its outcome goes to b_2 with runtime
                // and completer, all on the direct executor.
                synchronized(provider.a) {
                    futures.FutureUtils.addCallback(
                        futures.FutureChain.from(provider.c).transform(handlers.ActionHandler(2, runtime), executors.CameraExecutors.directExecutor()),
                        androidx.camera.lifecycle.b_2(runtime, completer),
                        executors.CameraExecutors.directExecutor()
                    )
                    "ProcessCameraProvider-initializeCameraX"
                }
            }
            else -> {
                val previewSurface = first as androidx.camera.view.e_2
                val surface = second as Surface
                camerax.CameraLog.debug("TextureViewImpl", "Surface set on Preview.")
                // Passes surface to previewSurface.h with a CompleterConsumer wrapping completer,
                // run on the direct executor.
                previewSurface.h.a(surface, executors.CameraExecutors.directExecutor(), consumers.CompleterConsumer(3, completer))
                "provideSurface[request=" + previewSurface.h + " surface=" + surface + "]"
            }
        }
    }

    // first is the scanner controller and second its view binding. The permission decision is
    // logged as a camera_permission event before branching, so denials are recorded too.
    override fun onResults(v: permissions.PermissionResult) {
        val cameraHandler = first as scanner.ScannerController
        val binding = second as databinding.ScannerBinding
        val hashMap = HashMap<String, String>()
        hashMap["decision"] = v.getDecision().toString()
        cameraHandler.analytics.logEvent("camera_permission", hashMap)
        if (v.isGranted()) {
            val session = cameraHandler.session
            if (session != null) {
                val limited = session.events.F(1L)
                val mapper = handlers.FunctionHandler(24, session)
                val observable = io.reactivex.rxjava3.internal.operators.mixed.k_2(limited, mapper)
                    .x(io.reactivex.rxjava3.android.schedulers.b_2.a())
                // AutoDispose ties the subscription's lifetime to the session's lifecycle owner
                // and close event.
                @Suppress("UNCHECKED_CAST")
                val proxy = AutoDispose.a(AndroidLifecycleScopeProvider.c(session.lifecycleOwner, session.closeEvent))
                    .c(observable) as ObservableSubscribeProxy<Any?>
                val onNext = handlers.ActionHandler(17, session)
                val errorHandler: Consumer<Throwable> = session.errorHandler
                // Errors go to the session's error handler through ActionHandler(18).
                proxy.subscribe(onNext, handlers.ActionHandler(18, errorHandler))
            } else {
                // Permission is granted but there is no session, so the static handleNoSession
                // takes over.
                scanner.ScannerController.handleNoSession()
            }
        } else {
            val root: ConstraintLayout = binding.root
            // Denied: the denied view is shown inside the binding's root layout.
            cameraHandler.showView(cameraHandler.deniedView, root)
        }
    }

    // Both branches cast first to Uploader, and the method always returns null.
    override fun execute(): Any? {
        when(kind){
            13 -> {
                // Kind 13 marks every event in second as successful in the event store.
                val uploader = this.first as scheduling.Uploader
                @Suppress("UNCHECKED_CAST")
                uploader.eventStore.recordSuccess(this.second as Iterable<Nothing>)
            }
            else -> {
                val uploader = this.first as scheduling.Uploader
                // Any other kind expects second to map a String key to an Int count; e.g. {"x" to
                // 3} records 3 dropped events for "x" with reason INVALID_PAYLOD. A non-Int value
                // throws ClassCastException.
                for ((key, value) in this.second as Map<*, *>) {
                    uploader.metricsStore.recordLogEventDropped((value as Int).toLong(), metrics.LogEventDropped.Reason.INVALID_PAYLOD, key as String)
                }
            }
        }
        return null
    }

    // Kinds 19 and 20 compare transaction with first, and any other kind compares it with the
    // tracker's e. The comparison is by identity, so an equal but distinct object leaves the scope
    // untouched. On a match, b is cleared under the n lock and c is cleared after the lock is
    // released.
    override fun c(transaction: io.sentry.h0_2) {
        when(kind){
            19 -> {
                if (transaction === this.first) {
                    synchronized((this.second as io.sentry.l1_2).n) {
                        (this.second as io.sentry.l1_2).b = null
                    }
                    (this.second as io.sentry.l1_2).c = null
                }
            }
            20 -> {
                if (transaction === this.first) {
                    synchronized((this.second as io.sentry.l1_2).n) {
                        (this.second as io.sentry.l1_2).b = null
                    }
                    (this.second as io.sentry.l1_2).c = null
                }
            }
            else -> {
                if (transaction === (this.first as io.sentry.android.core.internal.gestures.c_2).e) {
                    synchronized((this.second as io.sentry.l1_2).n) {
                        (this.second as io.sentry.l1_2).b = null
                    }
                    (this.second as io.sentry.l1_2).c = null
                }
            }
        }
    }

    // Hands scope.a an ActionDispatcher carrying the tracker, the scope itself and the
    // transaction.
    override fun e(scope: io.sentry.l1_2) {
        val tracker = this.first as io.sentry.android.core.internal.gestures.c_2
        val transaction = this.second as io.sentry.h0_2
        scope.a(com.zaldavan.internal.android.cloudprint.ActionDispatcher(23, tracker, scope, transaction))
    }

    // Tries nextInt, then nextDouble, then nextLong, each only after the previous one throws; if
    // nextLong also throws, that exception propagates.
    override fun f(): Any {
        val reader = this.second as io.sentry.q0_2
        return try {
            reader.nextInt()
        } catch (e: Exception) {
            try {
                reader.nextDouble()
            } catch (e2: Exception) {
                reader.nextLong()
            }
        }
    }

    // Passes the stored intent to the service's a whether or not the task succeeded; task itself
    // is not read.
    override fun onComplete(task: tasks.Task) {
        (this.first as EnhancedIntentService).a(this.second as Intent)
    }

    // State 0 completes the emitter with d(); any other state fails it with an
    // IllegalStateException whose message carries stateName(state), and the same text is logged.
    override fun onStateChanged(state: Int) {
        val emitter = this.first as io.reactivex.rxjava3.core.c_2
        app.push2.VivoPushService.stateNames
        if (state == 0) {
            val logger = Timber.Forest
            logger.tag("VivoMessaging")
            logger.d("Disabled VIVO push")
            (emitter as io.reactivex.rxjava3.internal.operators.completable.e_2.a_2).d()
        } else {
            val logger = Timber.Forest
            logger.tag("VivoMessaging")
            logger.d("Unable to disable VIVO push (state = " + app.push2.VivoPushService.stateName(state) + ")")
            (emitter as io.reactivex.rxjava3.internal.operators.completable.e_2.a_2).e(IllegalStateException("Unable to disable VIVO push (state = " + app.push2.VivoPushService.stateName(state) + ")"))
        }
    }

    // The emitter is passed into ActionDispatcher(5), which turnOnPush receives as its listener;
    // nothing here completes the emitter directly.
    override fun subscribe(emitter: io.reactivex.rxjava3.core.c_2) {
        val service = this.first as app.push2.VivoPushService
        val manager = this.second as com.zaldavan.android.internal.messaging.MessagingManager
        val listener = com.zaldavan.internal.android.cloudprint.ActionDispatcher(5, service, manager, emitter)
        service.pushClient.turnOnPush(listener)
    }

    // first is the analyzer and second the frame, and t must be a list. Each failure step hides
    // the progress and sets a status text only when a listener exists. With no listener the early
    // returns are skipped, so an empty list flows through to the last check and nothing is shown.
    override fun onSuccess(t: Any?) {
        val analyzer = this.first as barcode.BarcodeAnalyzer
        val frame = this.second as imaging.InputFrame
        @Suppress("UNCHECKED_CAST")
        val list = t as List<Any?>
        if (list.isEmpty()) {
            val listener = analyzer.listener
            if (listener != null) {
                val binding = (listener as scanner.ScannerController.ScanListener).binding
                binding.progress.hide()
                binding.statusText.setText(R.string.text_chip_scan_barcode)
                return
            }
        }
        // Keeps only items accepted by BarcodeFilter(0, analyzer); an empty result shows the
        // not-valid text.
        val list2 = list.stream().filter(barcode.BarcodeFilter(0, analyzer)).collect(Collectors.toList())
        if (list2.isEmpty()) {
            val listener = analyzer.listener
            if (listener != null) {
                val binding = (listener as scanner.ScannerController.ScanListener).binding
                binding.progress.hide()
                binding.statusText.setText(R.string.text_chip_scan_barcode_not_valid)
                return
            }
        }
        // The flag is shared with BarcodeMatcher for every item; if it is still false after all
        // items, the not-valid text is shown.
        val atomicBoolean = AtomicBoolean(false)
        list2.stream().forEach(barcode.BarcodeMatcher(0, analyzer, frame, atomicBoolean))
        if (!atomicBoolean.get()) {
            val listener = analyzer.listener
            if (listener != null) {
                val binding = (listener as scanner.ScannerController.ScanListener).binding
                binding.progress.hide()
                binding.statusText.setText(R.string.text_chip_scan_barcode_not_valid)
            }
        }
    }

    // Kind 16 may replace the task with a follow-up. Every other kind removes key from the
    // deduplicator's pending entries and returns the task unchanged.
    override fun then(task: tasks.Task): Any? {
        return when(kind){
            16->{
                val context = this.first as Context
                val intent = this.second as Intent
                pushmessaging.BroadcastProcessor.lock
                // The result is read only when PlatformVersion.isSupported() is true, and it must
                // then be an Int. A result of 402 binds to the service and continues with
                // DatabaseCallbacks(19) on DirectRunner(8); anything else returns task as is.
                if (platform.PlatformVersion.isSupported() && (task.getResult() as Int) == 402) {
                    pushmessaging.BroadcastProcessor.bindToService(context, intent).continueWith(runners.DirectRunner(8), eventstore.DatabaseCallbacks(19))
                } else {
                    task
                }
            }
            else->{
                val deduplicator = this.first as pushmessaging.RequestDeduplicator
                val key = this.second as String
                // Removal happens under the deduplicator's own lock, so it does not interleave
                // with other code synchronizing on that object.
                synchronized(deduplicator) {
                    deduplicator.pending.remove(key)
                    task
                }
            }
        }
    }

    // Launches a coroutine in GlobalScope on the dispatcher combined with context, running
    // FlowEmitTask over flow and emitter. The job is wrapped in JobDisposable, then in a_2, and
    // passed with the emitter to b_2.g.
    override fun subscribe(emitter: io.reactivex.rxjava3.core.u_2) {
        val context = this.first as coroutine.Context
        val flow = this.second as flows.Flow
        val job = jobs.Builders.launch(
            jobs.GlobalScope.INSTANCE,
            jobs.Dispatchers.dispatcher.plus(context),
            3,
            rxbridge.FlowEmitTask(flow, emitter, null)
        )
        val disposable = rxbridge.JobDisposable(job)
        val createEmitter = emitter as io.reactivex.rxjava3.internal.operators.observable.j_2.a_2
        io.reactivex.rxjava3.internal.disposables.b_2.g(createEmitter, io.reactivex.rxjava3.internal.disposables.a_2(disposable))
    }
}
