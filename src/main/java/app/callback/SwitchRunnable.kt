/*
 * Runs one of several deferred actions chosen by kind, with first, second and third cast to the
 * types that branch needs. A wrong combination fails with ClassCastException only when run is
 * called. The branches are independent of each other. They register session callbacks, swap
 * observers, start emoji font loading, report a missed pong, finish an intent task, place a
 * balloon arrow, check a shared remote service, run a guarded action, and deliver HTTP results.
 */
package app.callback

import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji2.text.EmojiCompatInitializer
import cameraimpl.LiveDataHolder
import cameraimpl.SessionStateCallback
import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionException
import com.google.firebase.messaging.EnhancedIntentService
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.radius.RadiusLayout
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import compat.CaptureSessionCompat
import compat.SessionCallbacks
import sdk.connect.DeviceSdkClient
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import java.io.IOException
import java.time.Instant
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import tasks.TaskCompletion
import tgs.TgsConnection
import viewsupport.ViewSupport

/** Runnable that runs one of several merged callbacks, chosen by [kind]. */
class SwitchRunnable(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val adapter = first as BatchCompleteAdapter
                val executor = second as Executor
                val callback = third as SessionStateCallback
                // Adds the callback to the registry and records the executor it is paired with,
                // keyed by that callback.
                val registry = adapter.stateCallbacks
                registry.callbacks.add(callback)
                registry.executors.put(callback, executor)
            }
            1 -> CaptureSessionCompat.captureSession_onSurfacePrepared((first as SessionCallbacks.CaptureSessionHolder).callback, second as CameraCaptureSession, third as Surface)
            2 -> {
                val liveData = (first as LiveDataHolder).liveData
                val removed = second as LiveDataHolder.ObserverWrapper?
                if (removed != null) {
                    liveData.i(removed)
                }
                liveData.f(third as LiveDataHolder.ObserverWrapper)
            }
            3 -> {
                val loader = first as EmojiCompatInitializer.b_2
                val callback = second as androidx.emoji2.text.f_2.i_2
                val threadPoolExecutor = third as ThreadPoolExecutor

                try {
                    // When no font provider helper is found, the RuntimeException thrown here is
                    // caught below like any other failure.
                    val fontProviderHelper = androidx.emoji2.text.c_2.a(loader.a)
                    if (fontProviderHelper == null) throw RuntimeException("EmojiCompat font provider not available on this device.") else {
                        val metadataLoader = fontProviderHelper.a as androidx.emoji2.text.l_2.b_2
                        // The executor is written while holding metadataLoader.d as a monitor.
                        synchronized(metadataLoader.d) {
                            metadataLoader.f = threadPoolExecutor
                        }
                        fontProviderHelper.a.a(androidx.emoji2.text.g_2(callback, threadPoolExecutor))
                    }
                } catch (e: Throwable) {
                    // Any failure, including a missing provider, is passed to callback.a, and the
                    // thread pool is then shut down.
                    callback.a(e)
                    threadPoolExecutor.shutdown()
                }

            }
            // Fails the outbound subject with a TgsConnectionException whose message contains the
            // start time and nonce; either of these may be null.
            6 -> {
                val startTime = second as Instant?
                val nonce = third as String?
                (first as TgsConnection).outboundSubject.onError(TgsConnectionException("Pong not received (startTime: $startTime, nonce: $nonce)"))
            }
            7 -> {
                val service = first as EnhancedIntentService
                val intent = second as Intent
                val completion = third as TaskCompletion
                // The finally block sets a null result on the completion even if service.c throws,
                // and the exception still leaves run.
                try {
                    service.c(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            8 -> {
                val balloon = first as Balloon
                val anchor = second as View
                val arrow: View = third as AppCompatImageView
                balloon.i?.onLayout(balloon.f() as RadiusLayout)
                val builder = balloon.b
                // Orientation starts at 4. The a0 branch below keeps this value only when the
                // ordinal of builder.r is 2.
                var orientation = 4
                // When builder.q is not 2, builder.r is flipped if the content's on-screen
                // position lies past the anchor's visible edge. For example, r 2 with a content y
                // smaller than the anchor's bottom becomes 1.
                if (builder.q != 2) {
                    // Flip the orientation when the popup lies on the other side of the anchor.
                    val rect = Rect()
                    anchor.getGlobalVisibleRect(rect)
                    val location = intArrayOf(0, 0)
                    balloon.e.contentView.getLocationOnScreen(location)
                    val vertical = builder.r
                    if (vertical == 2 && location[1] < rect.bottom) {
                        builder.r = 1
                    } else if (vertical == 1 && location[1] > rect.top) {
                        builder.r = 2
                    }
                    // Reads builder.r after the vertical flip, then compares the content's x
                    // position with the anchor's right and left edges in the same way.
                    val horizontal = builder.r
                    if (horizontal == 3 && location[0] < rect.right) {
                        builder.r = 4
                    } else if (horizontal == 4 && location[0] > rect.left) {
                        builder.r = 3
                    }
                    balloon.i()
                }
                val current = builder.r
                if (builder.a0) {
                    // With builder.a0 set, orientations 3 and 4 are swapped.
                    val side = EnumOrdinals.ordinal(current)
                    if (side != 2) {
                        orientation = if (side == 3) 3 else current
                    }
                } else {
                    orientation = current
                }
                val binding = balloon.c
                // Each ordinal rotates the arrow and places it against one edge of the card.
                // Ordinal 0 uses y plus height minus 1. Ordinals 1 and 2 step back by builder.n
                // from the top or left. Ordinal 3 uses x plus width minus 1.
                when (EnumOrdinals.ordinal(orientation)) {
                    0 -> {
                        arrow.rotation = 180.0f
                        arrow.x = balloon.d(anchor)
                        val y = (binding.radiusLayout as RadiusLayout).y
                        val card: View = binding.radiusLayout as RadiusLayout
                        arrow.y = y + card.height - 1
                        ViewSupport.Api21.setElevation(arrow, 0.0f)
                        arrow.x
                        card.height
                        arrow.foreground = null
                    }
                    1 -> {
                        arrow.rotation = 0.0f
                        arrow.x = balloon.d(anchor)
                        arrow.y = (binding.radiusLayout as RadiusLayout).y - builder.n + 1
                        arrow.x
                        arrow.foreground = null
                    }
                    2 -> {
                        arrow.rotation = -90.0f
                        arrow.x = (binding.radiusLayout as RadiusLayout).x - builder.n + 1
                        arrow.y = balloon.e(anchor)
                        arrow.y
                        arrow.foreground = null
                    }
                    3 -> {
                        arrow.rotation = 90.0f
                        val x = (binding.radiusLayout as RadiusLayout).x
                        val card: View = binding.radiusLayout as RadiusLayout
                        arrow.x = x + card.width - 1
                        arrow.y = balloon.e(anchor)
                        card.width
                        arrow.y
                        arrow.foreground = null
                    }
                }
                // The arrow is visible only when builder.l is true.
                arrow.visibility = if (!builder.l) View.GONE else View.VISIBLE
            }
            9 -> {
                BBDeviceOTAController.r(first as BBDeviceOTAController.OTAResult, second as List<*>, third as String)
            }
            10 -> {
                // Runs onConnected when the shared remote service is reachable, possibly after
                // binding on demand, and runs onUnavailable otherwise. Both callbacks run after
                // the lock is released.
                val client = first as DeviceSdkClient
                val onConnected = second as Runnable
                val onUnavailable = third as Runnable
                var connected = true
                val lock = DeviceSdkClient.lock
                synchronized(lock) {
                    val binder = DeviceSdkClient.binder
                    // The connection counts as live only if the service and binder both exist, the
                    // binder is alive and a ping succeeds.
                    val disconnected = !(DeviceSdkClient.remoteService != null && binder != null && binder.isBinderAlive
                            && DeviceSdkClient.binder!!.pingBinder())
                    if (disconnected) {
                        // Without bindOnDemand, a dead connection is reported as unavailable at
                        // once.
                        if (!client.bindOnDemand) {
                            connected = false
                        } else {
                            client.bind()
                            // Object.wait releases the shared lock while it waits. The wait ends
                            // on notify, on timeout or spuriously, which is why remoteService is
                            // checked again afterwards.
                            try {
                                // Wait up to ten seconds after binding.
                                (lock as java.lang.Object).wait(10000L)
                                if (DeviceSdkClient.remoteService == null) {
                                    connected = false
                                }
                            } catch (e: InterruptedException) {
                                // After an interrupt, the stack trace is printed and the same null
                                // check decides the outcome.
                                e.printStackTrace()
                                if (DeviceSdkClient.remoteService == null) {
                                    connected = false
                                }
                            }
                        }
                    }
                }
                if (connected) {
                    onConnected.run()
                } else {
                    onUnavailable.run()
                }
            }
            11 -> {
                val c = first as io.sentry.android.core.c_2
                val action = second as Runnable
                val actionName = third as String?

                try {
                    // Any Throwable from the action is caught and never leaves run. It is logged
                    // as a WARNING only when actionName is non-null, and is otherwise dropped.
                    action.run()
                } catch (e: Throwable) {
                    if (actionName != null) {
                        c.b.getLogger().e(io.sentry.f2_2.WARNING, "Failed to execute ${actionName}")
                    }
                }

            }
            12 -> {
                val call = first as HttpCall.Execution.Delivery
                val callback = second as HttpCallback
                val response = third as HttpResponse
                val execution = call.execution
                // Cancellation is checked at delivery time. A call cancelled after its response
                // arrived still gets an IOException("Canceled") failure instead of the response.
                if (execution.call.isCanceled()) {
                    callback.onFailure(execution, IOException("Canceled"))
                } else {
                    callback.onResponse(execution, response)
                }
            }
            else -> {
                // Every kind without a branch, including 4 and 5, lands here and delivers third as
                // a failure for the call's execution.
                val call = first as HttpCall.Execution.Delivery
                val callback = second as HttpCallback
                val e = third as Throwable
                callback.onFailure(call.execution, e)
            }
        }
    }
}
