/*
 * Runs one of many unrelated actions, chosen by an integer kind, so that a single Runnable class
 * can be posted to handlers, executors and callbacks across the app. The constructor fixes kind,
 * target and argument, and run casts target and argument to whatever the chosen branch expects. A
 * kind paired with the wrong objects fails with ClassCastException only when run executes, on
 * whichever thread runs it. Some branches take locks (11, 19, 20), and some let exceptions leave
 * run (9, 12, 23 for non-Exception throwables).
 */
package app.tasks2

import app.editing.o_2
import ads.AdRendererImpl
import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.q_2
import androidx.camera.view.PreviewView
import androidx.camera.view.e_2
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.b0_2
import androidx.room.m_2
import app.batchcomplete.UserGuide
import app.config.AppInitializer
import app.store3.FeedEvent
import app.store3.MainThreadStore
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.ActionCardReaderDiscoveryToCardReaderAddError
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryError
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryPresenter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession
import io.sentry.a0_2
import io.sentry.android.core.r_2
import io.sentry.h2_2
import java.util.Arrays
import java.util.Random
import mu.k_2
import sdk.connect.DeviceSdkClient
import sdk.connect.ResultDispatcher
import wx.i_2
import x3.f_2
import y.h0_2

/**
 * The caller must pair kind with matching objects. For example, kind 18 needs a
 * JobInfoSchedulerService as target and JobParameters as argument, while kind 22 ignores target
 * entirely.
 */
class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                m_2.e(target)
                throw NullPointerException()
            }
            1 -> {
                m_2.e(target)
                throw NullPointerException()
            }
            2 -> {
                // This goes through the enclosing preview view's this$0 reference and hands the
                // request to the object stored there.
                val surfaceProvider = target as PreviewView.a
                val request = argument as q_2
                val implementation = surfaceProvider.`this$0`.k
                implementation.a(request)
            }
            3 -> {
                val implementation = target as androidx.camera.view.d_2
                val request = argument as q_2
                val callback = implementation.f
                // The order matters here: callback.a() runs before the new request, resolution and
                // d = false are stored, so that call still sees the previous state.
                callback.a()
                callback.b = request
                val resolution = request.b
                callback.a = resolution
                callback.d = false
                // When b() returns false, the holder is sized to the request's resolution. For
                // example, a 1920x1080 request gives setFixedSize(1920, 1080).
                if (!callback.b()) {
                    h0_2.a("SurfaceViewImpl", "Wait for new Surface creation.")
                    callback.`this$0`.e.holder.setFixedSize(resolution.width, resolution.height)
                }
            }
            4 -> {
                val implementation = target as e_2
                val request = argument as q_2
                val current = implementation.h
                // The check uses identity (===), so only the very same request object clears h and
                // g. A different request leaves them in place.
                if (current != null && current === request) {
                    implementation.h = null
                    implementation.g = null
                }
                val listener = implementation.l
                // Nulling l after release means a repeated run of this branch releases the
                // listener only once.
                if (listener != null) {
                    (listener as ReleaseCallback).release()
                    implementation.l = null
                }
            }
            6 -> {
                val inputMethodManager = target as InputMethodManager
                val controller = argument as o_2
                val view = controller.a
                // A flags value of 0 passes no extra show options.
                inputMethodManager.showSoftInput(view, 0)
            }
            7 -> {
                val fontCallback = target as f_2.f_3
                val typeface = argument as Typeface
                fontCallback.d(typeface)
            }
            9 -> {
                val tag = target as String
                val violation = argument as Violation
                // The violation is logged and then rethrown, so it propagates out of run to
                // whatever thread executes this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            10 -> {
                val context = argument as Context
                // Both branches give a handler on the main looper. API 28 and above use the
                // ProfileInstallerInitializer helper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // maxOf(1000, 1) is 1000, so the delay is 0 to 999. Adding 5000 posts the task
                // 5000 to 5999 ms later; for example, 437 becomes 5437.
                val delay = Random().nextInt(maxOf(1000, 1))
                handler.postDelayed(u5.c_2(context, 0), (delay + 5000).toLong())
            }
            11 -> {
                val client = target as androidx.room.q_2
                val tables = argument as Array<String>
                val invalidationTracker = client.b
                // One copy is made and then shared by every wrapper notified in the loop below.
                val contentValues = Arrays.copyOf(tables, tables.size)
                // The monitor of j is held for the whole loop, so code that changes j under the
                // same monitor waits until notification ends.
                synchronized(invalidationTracker.j) {
                    for ((observer, wrapper) in invalidationTracker.j) {
                        // Observers of type androidx.room.q_2.a are skipped and get no call.
                        if (observer !is androidx.room.q_2.a) {
                            wrapper.b(contentValues)
                        }
                    }
                }
            }
            12 -> {
                val runnable = target as Runnable
                val executor = argument as b0_2
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            13 -> {
                val launchTask = target as AppInitializer
                val application = argument as Application
                launchTask.initialize(application)
            }
            14 -> {
                val adRepository = target as AdRendererImpl
                val runnable = argument as Runnable
                // The failure event is logged before the callback runs, so it is recorded even if
                // the callback throws.
                adRepository.config.logEvent(
                    "upselling_ads_requested",
                    com.google.common.collect.ImmutableMap.of(
                        "from_page",
                        "PRINTER_BIND_SUCCESS",
                        "result",
                        "failure",
                        "failure_reason",
                        "Empty printer upsell ads"
                    )
                )
                runnable.run()
            }
            15 -> {
                val store = target as MainThreadStore
                val ev = argument as FeedEvent
                // This delegates to the static helper, passing the store explicitly.
                MainThreadStore.dispatchOnMainThread(store, ev)
            }
            16 -> {
                val userGuide = target as UserGuide
                val view = argument as View
                userGuide.balloon.m(view, 0, 0)
            }
            17 -> {
                val presenter = target as CardReaderDiscoveryPresenter
                val error = argument as CardReaderDiscoveryError
                val action = ActionCardReaderDiscoveryToCardReaderAddError(error)
                // The error is wrapped in a navigation action and sent through the presenter's
                // navigator events, not handled here.
                presenter.navigator.events.dispatch(action)
            }
            18 -> {
                val service = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                // Passing false as wantsReschedule tells the job scheduler not to retry this job.
                service.jobFinished(jobParameters, false)
            }
            19 -> {
                val optionalProvider = target as gx.o_2
                val provider = argument as qx.a_2
                // d is compared by identity; any other value in b means provide already ran, so a
                // second call throws before touching any state.
                if (optionalProvider.b !== gx.o_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: et.j_2?
                synchronized(optionalProvider) {
                    handler = optionalProvider.a
                    optionalProvider.a = null
                    optionalProvider.b = provider
                }
                // The handler pending until now, if any, receives the provider.
                handler?.a(provider)
            }
            20 -> {
                val lazySet = target as gx.n_2
                val provider = argument as qx.a_2
                synchronized(lazySet) {
                    // While b is null, providers are queued in a. Once b exists, provider.get() is
                    // called right away, while the lock is still held, and its value is added.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
            }
            // Only the entry's key is used, and the value is ignored.
            21 -> ((target as Map.Entry<*, *>).key as nx.b_2).a()
            22 -> {
                val intent = argument as Intent
                i_2.a(intent)
            }
            23 -> {
                val callable = target as wx.o_2
                val taskCompletionSource = argument as k_2
                try {
                    // The result or the exception goes to the completion source. Only Exception is
                    // caught, so an Error still propagates.
                    taskCompletionSource.b(callable.a())
                } catch (exception: Exception) {
                    taskCompletionSource.a(exception)
                }
            }
            24 -> {
                val session = target as TerminalSession
                // This calls the static TerminalSession.a with the session and the operation cast
                // from argument.
                TerminalSession.a(session, argument as TerminalSession.Operation)
            }
            25 -> {
                val client = target as DeviceSdkClient
                val callback = argument as DeviceSdkClient.ResultCallback
                // The callback is not called directly. A ResultDispatcher with kind 0 is posted to
                // the client's handler, so it runs later on that handler's thread.
                client.handler.post(ResultDispatcher(callback, 0))
            }
            26 -> {
                val callback = target as DeviceSdkClient.ResultCallback
                val response = argument as k50.a_2
                callback.onResponse(response)
            }
            27 -> (target as io.sentry.i_2).a(argument as io.sentry.h0_2)
            28 -> {
                val hub = target as a0_2
                val options = argument as h2_2
                // The flush timeout is read from options at run time, not at construction.
                hub.c(options.getFlushTimeoutMillis())
            }
            else -> (target as r_2).b(argument as a0_2)
        }
    }
}
