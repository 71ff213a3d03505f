/*
 * Routes many unrelated callback interfaces to one target object, and the integer kind picks the
 * branch in the methods that serve several uses. attach hands a future's completer to the target
 * and returns a label for that future. apply runs one step of a chain, such as finishing a
 * processor session start or binding a camera. The navigation, content-commit, barcode-failure and
 * listener methods each cast target to the one type they expect. Target must match the type needed
 * by the kind and method called, or the cast throws ClassCastException, and the adapter keeps no
 * state beyond kind and target.
 */
package app.callback

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.PreviewView
import arch.MapFunction
import barcode.BarcodeScanner
import cameracore.CameraInstance
import cameracore.ImageFrame
import cameracore.ProcessorPipeline
import cameracore.SurfaceEntry
import cameraimpl.ProcessorSurface
import capture.CaptureFuture
import androidx.core.util.Preconditions
import com.aliyun.sls.android.core.sender.SdkSender
import com.aliyun.sls.android.crashreporter.CrashReporterFeature
import com.aliyun.sls.android.producer.LogProducerCallback
import com.valrerio.otter_merchant.R
import com.uc.crashsdk.export.ICrashStatReporter
import contextutil.ContextUtils
import executors.ExecutorProvider
import futures.CallbackFuture
import futureutil.FutureUtils
import inputcompat.CommitContentListener
import inputcompat.ContentInfo
import lambdas.Lambda1
import lambdas.Lambda2
import navbar.NavigationBar
import navigation.ActivityNavigation
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavigationController
import navigation.NavigationOptions
import navui.DestinationMatcher
import options.CaptureOptions
import runnables.IndexedTask
import scan.ScanController
import session.RepeatingRequestWaiter
import surfaceoutput.SurfaceOutputHandle
import tasks.CompleteListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskResult
import timber.log.Timber
import viewsupport.ContentPayload
import viewsupport.ViewSupport
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

/** Adapter that implements several callback interfaces; [kind] selects the behaviour. */
class CallbackAdapter(val kind: Int, val target: Any?) : CallbackFuture.Attacher, MapFunction, androidx.camera.core.e_2.a_2, androidx.camera.core.h.h_2.b_2, androidx.camera.core.m_2.e_2, CommitContentListener, androidx.fragment.app.d0_2, SuccessListener, NavigationBar.ItemSelectedListener, LogProducerCallback, ICrashStatReporter, CompleteListener, FailureListener {
    /**
     * Each branch gives the completer to the target, by storing it, running a task or passing it
     * to a control, then returns a label naming the future; kinds with no branch of their own,
     * such as 4, 7 to 9 and 11, reach the final branch.
     */
    override fun attach(completer: CallbackFuture.ResultHolder): String  = when (kind) {
        // The task runs on the target's executor with index 1, so the label is returned before
        // that work finishes.
        0  -> { (target as BatchCompleteAdapter).let { it.executor.execute(IndexedTask(1, it, completer));"updateSessionConfigAsync" } }
        1 -> { (target as ImmutableEcdPerformance.AePreCaptureTask).let {
			val camera2CameraControlImpl = it.cameraControl.preCaptureControl
            // When pre-capture control is inactive the future fails at once with
            // OperationCanceledException and no request is submitted; preCaptureTriggered is still
            // set below in both cases.
            if (!camera2CameraControlImpl.active) {
                completer.setException(OperationCanceledException("Camera is not active."))
            } else {
                // One capture request is built from the control's template, carries the AE
                // precapture trigger set to START, and gets a PreCaptureCallback that completes
                // the completer.
                val builder = androidx.camera.core.impl.d_2.a_2()
                builder.c = camera2CameraControlImpl.template
                builder.e = true
                val writeParametersForTriggerBuilder = androidx.camera.core.impl.m_2.E()
                writeParametersForTriggerBuilder.H(
                    CaptureOptions.captureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                    CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
                )
                builder.c(CaptureOptions(androidx.camera.core.impl.n_2.D(writeParametersForTriggerBuilder)))
                builder.b(PreCaptureCallback(completer))
                camera2CameraControlImpl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.d()))
            }
            it.outcome.preCaptureTriggered = true; "AePreCapture"
		} }
        // Only stores the completer; the waiter completes it later.
        2 -> { (target as ImmutableEcdPerformance.ResultWaiter).let { it.completer = completer;"waitFor3AResult" } }
        // Turns the torch on and lets torch control complete the completer.
        3  -> { (target as ImmutableEcdPerformance.TorchTask).let { it.cameraControl.torchControl.enableTorch(completer, true);"TorchOn" } }
        5  -> { (target as RepeatingRequestWaiter).let { it.completer = completer;"WaitForRepeatingRequestStart[" + it + "]" } }
        6  -> { (target as ProcessorPipeline).let {
		// The completer is stored under the pipeline's lock, the same lock the pipeline holds when
		// it reads closeCompleter.
		synchronized(it.lock) {
			it.closeCompleter = completer
			"CaptureProcessorPipeline-close"
		}
        } }
        10  -> { (target as androidx.camera.core.m_2).let {
            synchronized(it.a) {
                it.k = completer
                "ProcessingImageReader-close"
            }
        } }
        12 -> { (target as CaptureFuture).let { it.completer = completer;"CaptureCompleteFuture" } }
        // Stored under the surface's lock; the label embeds the surface's toString.
        13 -> { (target as DeferrableSurface).let { 
            synchronized(it.a) { it.d = completer }
            "DeferrableSurface-termination($it)"
        } }
        // The target future is tied to the completer through FutureUtils.propagate on the executor
        // from ExecutorProvider.direct.
        14  -> {
			(target as com.google.common.util.concurrent.j_2).let {
				FutureUtils.propagate(false, it, completer, ExecutorProvider.direct())
				"nonCancellationPropagating[$it]"
			}
		}
        // Only stores the completer; the handle completes it when it closes.
        15 -> { (target as SurfaceOutputHandle).let { it.closeCompleter = completer;"SurfaceOutputImpl close future complete" } }
        else -> { (target as androidx.camera.view.e_2).let {
			it.k.set(completer)
			"textureViewImpl_waitForNextFrame"
        } }
	}
	/**
	 * Kind 4 finishes a session start, 11 returns the entry's pending result, 16 binds a camera to
	 * the shared provider, and any other kind puts the preview into STREAMING.
	 */
	override fun apply(o: Any?): Any? = when (kind) {
			4 -> {
				(target as FulfillmentConfiguration).let { config ->
					val sessionProcessor = config.sessionProcessor
					val state = config.state
					// Starting is allowed only from state 2, and checkArgument throws
					// IllegalArgumentException otherwise; success moves the state to 3.
					Preconditions.checkArgument(state == 2, "Invalid state state:" + cn.jiguang.t.f_2.l(state))
					val surfaces = config.sessionConfig.b()
					val sessionProcessorSurfaces: MutableList<ProcessorSurface> = ArrayList()
					for (deferrableSurface in surfaces) {
						// Every session surface must be a ProcessorSurface, so the first one that
						// is not aborts with IllegalArgumentException before onStarted runs.
						Preconditions.checkArgument(deferrableSurface is ProcessorSurface, "Surface must be SessionProcessorSurface")
						sessionProcessorSurfaces.add((deferrableSurface as ProcessorSurface))
					}
					ProcessorSurfaces(sessionProcessor, sessionProcessorSurfaces)
					config.captureSession.onStarted()
					config.state = 3
					// Work queued while the session was starting is flushed only after the state
					// has become 3.
					val pendingSessionConfig = config.pendingSessionConfig
					if (pendingSessionConfig != null) {
						config.applySessionConfig(pendingSessionConfig)
					}
					if (config.pendingCaptureConfig != null) {
						val callbackPairs = Arrays.asList(config.pendingCaptureConfig)
						// The field is cleared before the requests are issued, so the same pending
						// capture is not issued a second time.
						config.pendingCaptureConfig = null
						config.issueCaptureRequests(callbackPairs)
					}
					null
				}
			}
			11 -> {
				(target as SurfaceEntry).pendingResult
			}
			// Here o must be a CameraInstance; it is stored on the shared provider, and that
			// provider is returned as the mapped value.
			16 -> {
				val context = target as Context
				val camera = o as CameraInstance
				val provider = androidx.camera.lifecycle.c_2.f
				provider.e = camera
				ContextUtils.applicationContext(context)
				provider
			}
			else -> {
				(target as androidx.camera.view.a_2).a(PreviewView.f_2.STREAMING)
				null
			}
	}
    override fun onItemSelected(item: MenuItem): Boolean {
		val navController = target as NavigationController
		var handled = false
		// Both !! throw NullPointerException when there is no current destination or it has no
		// parent graph.
		val currentDestination = navController.currentDestination()!!.parent!!
		val enterAnim: Int
		val exitAnim: Int
		val popEnterAnim: Int
		val popExitAnim: Int
		// An activity destination takes anim resources, and any other destination takes animator
		// resources.
		if (currentDestination.findNode(item.itemId, true) is ActivityNavigation.ActivityDestination) {
			enterAnim = R.anim.nav_default_enter_anim
			exitAnim = R.anim.nav_default_exit_anim
			popEnterAnim = R.anim.nav_default_pop_enter_anim
			popExitAnim = R.anim.nav_default_pop_exit_anim
		} else {
			enterAnim = R.animator.nav_default_enter_anim
			exitAnim = R.animator.nav_default_exit_anim
			popEnterAnim = R.animator.nav_default_pop_enter_anim
			popExitAnim = R.animator.nav_default_pop_exit_anim
		}
		val popUpTo: Int
		val saveState: Boolean
		// An item whose order lacks the CATEGORY_SECONDARY bits is a primary item, so it pops up
		// to the graph's start destination and saves state; an item with those bits uses -1 and
		// does not save state.
		if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
			popUpTo = DestinationGraph.findStartDestination(navController.graph()).id
			saveState = true
		} else {
			saveState = false
			popUpTo = -1
		}
		val options = NavigationOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
        // The result is true only when navigation ends on a destination that matches the item id;
        // an id that cannot be reached throws IllegalArgumentException, which is logged, and the
        // result stays false.
        try {
            navController.navigate(item.itemId, null, options, null)
			val newDest = navController.currentDestination()
            if (newDest != null && DestinationMatcher.matches(newDest, item.itemId)) {
				handled = true
			}
    	} catch (e: IllegalArgumentException) {
            Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem " +
				"${Destination.displayName(item.itemId, navController.context)}" +
				" as it cannot be found from the current destination ${navController.currentDestination()}", e)
        }
		return handled
	}
	override fun onCommitContent(content: ContentInfo, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var supported = true
        var extras = bundle
        // On API 25 or later with flag bit 1 set, read permission is requested first, and if that
        // fails the content is refused.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                content.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = content.impl.inputContentInfo() as InputContentInfo
            // The caller's bundle is copied before the InputContentInfo is added, so the original
            // bundle is never changed.
            extras = if (extras == null) Bundle() else Bundle(extras)
		    extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val localState = content.impl
        val data = ClipData(localState.getDescription(), ClipData.Item(localState.contentUri()))
        // API 31 or later uses the platform-backed builder, and both builders get source 2.
        val compat: ContentPayload.Builder = if (Build.VERSION.SDK_INT >= 31) {
            ContentPayload.Api31Builder(data, 2)
        } else {
            ContentPayload.CompatBuilder(data, 2)
        }
        compat.setLinkUri(localState.linkUri())
        compat.setExtras(extras)
        val setCompat = compat.build()
        // Returns false when performReceiveContent returns anything non-null and true when it
        // returns null.
        if (ViewSupport.performReceiveContent(view, setCompat) != null) supported = false
        return supported
	}
	override fun onCall(resultCode: Int, requestId: String?, message: String?, rawSize: Int, compressedSize: Int) {
		SdkSender.a(target as SdkSender, resultCode, requestId, message, rawSize, compressedSize)
	}
	override fun onComplete(task: TaskResult) {
		(target as androidx.camera.core.j_2).close()
	}
	/**
	 * Logs the error, and when a listener is set it hides the progress indicator and shows the
	 * read-error text; the listener must be a ScanController.BindingListener.
	 */
	override fun onFailure(e: Exception) {
		with(target as BarcodeScanner) {
			Timber.a.q("BarcodeAnalyzer")
			Timber.a.f(e, "Failed to read barcode.")
			val scanListener = listener
			if (scanListener != null) {
				val binding = (scanListener as ScanController.BindingListener).binding
				binding.progressIndicator.hide()
				binding.statusText.setText(R.string.text_chip_scan_barcode_read_error)
			}
		}
	}
    /**
     * Passes the task result straight to the target lambda.
     */
    override fun onSuccess(o: Any?) { (target as Lambda1).invoke(o) }
	override fun report(key: String?, value: String?): Boolean = CrashReporterFeature.a(target as CrashReporterFeature, key, value)
    override fun c(frame: ImageFrame) { (target as androidx.camera.core.e_2.a_2).c(frame) }
    /**
     * The arguments are swapped so the lambda receives requestKey first and then the bundle.
     */
    override fun d(bundle: Bundle?, requestKey: String) { (target as Lambda2).invoke(requestKey, bundle) }
}
