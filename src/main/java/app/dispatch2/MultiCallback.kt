/*
 * Routes many unrelated callback interfaces through one object that holds an integer kind and a
 * target. Each interface method casts target to the type its body needs, and where one method
 * serves several kinds, a switch on kind picks the body. Calls share no state beyond these two
 * fields, so a caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException. The largest bodies do two things: one posts a gzip-compressed JSON batch
 * over HttpURLConnection and maps the outcome to a status, a redirect location and a delay; the
 * other groups cursor rows into a map of sets keyed by a long.
 */
package app.dispatch2

import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.encoders.EncodingException
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.Task
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

import account.User

import cct.HttpBackend

import common.Consumer

import fcm.WakeLocks

import io.reactivex.rxjava3.core.e_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.f2_2
import io.sentry.h0_2
import io.sentry.h2_2
import io.sentry.l1_2
import io.sentry.m1_2
import io.sentry.q1_2
import io.sentry.q_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.jvm.internal.a0_2

import lambdas.DispatchTask

import logging.Logging

import model.ServerResponse

import monitoring.ErrorReporter

import eventstore.EventStore
import persistence.StoreMaintenance
import persistence.StoreQuery

import push.PushService

import requests.RequestResult
import requests.ResultListener

import scheduling.Uploader
import scheduling.WorkInitializer

import state.StateDefaults
import state.StateHolder

import synchronization.SynchronizationGuard

import tasks.CompletionListener
import tasks.Continuation
import tasks.PendingResult

import viewsupport.Insets
import viewsupport.InsetsListener
import viewsupport.ViewSupport

// One callback object for many call sites; kind selects which body runs.
class MultiCallback(@JvmField val kind: Int, @JvmField val target: Any?) :
    OnCompleteListener<Any?>, e_2,
    SwipeRefreshLayout.f_2, ResultListener,
    q1_2.a_2, m1_2, SynchronizationGuard.CriticalSection,
    EventStore.StoreFunction, Consumer, Continuation, CompletionListener, InsetsListener, io.sentry.util.d_2.a_2 {

    /**
     * Kinds 11 and 13 return the result of the target's own call, while kind 12 and every other
     * kind run for side effects and return null. Any kind outside 11 to 13 falls to the else
     * branch, so the target must then be a WorkInitializer.
     */
    override fun execute(): Any? {
        return when (kind) {
            11 -> (target as StoreQuery).query()
            12 -> {
                (target as Uploader).metricsStore.resetMetrics()
                null
            }
            13 -> (target as StoreMaintenance).perform()
            else -> {
                val viewBinderAttachedListener = target as WorkInitializer
                for (viewObject in viewBinderAttachedListener.store.loadActiveContexts()) {
                    // Each active context loaded from the store is passed to the scheduler with
                    // the argument 1, one call per context.
                    viewBinderAttachedListener.scheduler.schedule(viewObject, 1)
                }
                null
            }
        }
    }

    /**
     * Records the insets on the slider and pads its recycler view when neither a header nor an
     * account header takes the space. It returns the same insets object unchanged.
     */
    override fun onApplyInsets(view: View, insets: Insets): Insets {
        val msd = (target as MaterialDrawerSliderView)
        val homeInsetGroup = MaterialDrawerSliderView.f0

        // The rect is created on first use and then reused, with its four edges overwritten on
        // each call.
        if (msd.c == null) {
            msd.c = Rect()
        }
        msd.c?.set(insets.left(), insets.top(), insets.right(), insets.bottom())

        // handle insets
        if (msd.headerView == null && msd.accountHeader == null) {
            // Top padding takes the top inset only when there is no sticky header; left, right and
            // bottom padding keep their current values.
            if (msd.stickyHeaderView == null) {
                val recyclerView: View = msd.recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft, insets.top(), recyclerView.paddingRight,
                    recyclerView.paddingBottom
                )
            }
            // Bottom padding takes the bottom inset only when there is no sticky footer;
            // paddingTop is read after the step above, so a top inset set there is kept.
            if (msd.stickyFooterView == null) {
                val recyclerView: View = msd.recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft, recyclerView.paddingTop,
                    recyclerView.paddingRight, insets.bottom()
                )
            }
        }
        // Drawing is turned on only when an inset foreground exists, and invalidate then requests
        // a redraw that uses the new rect.
        msd.setWillNotDraw(msd.insetForeground == null)
        val animatorMap = ViewSupport.animatorMap
        msd.invalidate()

        // The optional callback receives the insets after the padding changes; when it is null,
        // nothing is called.
        msd.onInsetsCallback?.invoke(insets)

        return insets
    }

    override fun accept(p0: Any) {
        val syncScope = target as q_2
        val hint = p0 as io.sentry.hints.e_2
        // A warning is logged only when e() on the hint returns false; a true result is silent.
        if (!hint.e()) {
            syncScope.e.e(
                f2_2.WARNING,
                "Timed out waiting for envelope submission."
            )
        }
    }

    /**
     * Kind 10 performs one HTTP POST and returns a response, while every other kind reads a cursor
     * into the target map and returns null.
     */
    override fun apply(p0: Any): Any? {
        when (kind) {
            10 -> {
                val sender = target as HttpBackend
                val request = p0 as HttpBackend.Request
                val url = request.url
                val requestTag = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(requestTag, 4)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }
                // The connect timeout is fixed at 30000 ms and the read timeout comes from the
                // sender. Automatic redirects are off so that redirects can be returned to the
                // caller below.
                val connection = request.url.openConnection() as HttpURLConnection
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(sender.readTimeout)
                connection.setDoOutput(true)
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The batch is encoded through a gzip stream to match the Content-Encoding
                    // header. The inner use closes the gzip stream before the outer use closes the
                    // connection stream, so the gzip trailer is written first.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            sender.encoder.encode(BufferedWriter(OutputStreamWriter(stream)), request.batch)
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before it. Both become status 500 with no location and
                    // zero delay, returned instead of thrown.
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpBackend.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpBackend.Response(500, null, 0L)
                } catch (e: EncodingException) {
                    // Encoding failures and any other IOException during the write become status
                    // 400 with no location and zero delay.
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpBackend.Response(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpBackend.Response(400, null, 0L)
                }
                // Reading responseCode completes the request and waits for the status line.
                val responseCode = connection.responseCode
                val statusTag = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.debug(
                    "CctTransportBackend", "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding")
                )
                // Redirects hand the new location back to the caller
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    // For a 301, 302 or 307, the Location header value is turned into a URL and
                    // returned with zero delay; the body is not read.
                    val headerField = connection.getHeaderField("Location")
                    return HttpBackend.Response(responseCode, URL(headerField), 0L)
                }
                // Any other non-200 status, for example 404 or 503, is returned as is with no
                // location and zero delay.
                if (responseCode != 200) {
                    return HttpBackend.Response(responseCode, null, 0L)
                }
                // The body is unzipped only when the response declares gzip encoding. The delay
                // parsed from the body is the only value taken from it.
                connection.inputStream.use { inputStream ->
                    val body = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    body.use { stream ->
                        val delayMillis = ServerResponse.parse(BufferedReader(InputStreamReader(stream))).delayMillis
                        return HttpBackend.Response(responseCode, null, delayMillis)
                    }
                }
            }
            else -> {
                // Rows are grouped by the long in column 0. For example, rows (5, a, b) and (5, c,
                // d) give key 5 a set of two Metadata built from columns 1 and 2. A key's set is
                // created on its first row, and sets already in the map are added to, not
                // replaced.
                val ejectFrames = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
                val cursor = p0 as Cursor
                val encoding = EventStore.DEFAULT_ENCODING
                // The cursor is read from its current position to the end and is not closed here.
                while (cursor.moveToNext()) {
                    val previousDevicePixelRatio = cursor.getLong(0)
                    var androidSystemFonts = ejectFrames[previousDevicePixelRatio]
                    if (androidSystemFonts == null) {
                        androidSystemFonts = HashSet()
                        ejectFrames[previousDevicePixelRatio] = androidSystemFonts
                    }
                    androidSystemFonts.add(
                        EventStore.Metadata(
                            cursor.getString(1),
                            cursor.getString(2)
                        )
                    )
                }
                return null
            }
        }
    }

    override fun onResult(result: RequestResult) {
        val channel = target as StateHolder
        val initial = StateDefaults.INITIAL
        // On every result, the target's flag is updated with whether that result succeeded.
        channel.flag.update(result.isSuccessful())
    }

    /**
     * Copies the sample rate from the reporter's settings into the options; the cast throws if the
     * options are not SentryAndroidOptions.
     */
    override fun d(options: h2_2) {
        val header = (target as ErrorReporter)
        (options as SentryAndroidOptions).setSampleRate(header.settings.sampleRate())
    }

    override fun e(scope: l1_2) {
        when (kind) {
            9 -> {
                // A null user yields the value not_logged_in. That value is put under user.cssId
                // in scope.h and, when scope sync is enabled, passed as a tag to each scope
                // observer.
                val e = target as User?
                val cssId = e?.cssId ?: "not_logged_in"
                scope.h.put("user.cssId", cssId)
                val options = scope.k
                if (options.isEnableScopeSync) {
                    for (observer in options.scopeObservers) {
                        observer.setTag(cssId)
                    }
                }
            }
            25 -> {
                val spanId = target as h0_2
                // The write to b happens while holding the monitor of n, so it is serialized with
                // other code that synchronizes on n.
                synchronized(scope.n) {
                    scope.b = spanId
                }
            }
            26 -> (target as AtomicReference<Any?>).set(scope.d)
            27 -> {
                (target as io.sentry.android.core.internal.gestures.c_2).run {
                    // Passes scope.a a DispatchTask of kind 22 that holds the target and this
                    // scope.
                    scope.a(DispatchTask(22, this, scope))
                }
            }
            else -> {
                // Any kind other than 9, 25, 26 and 27 copies scope.b into the target's field a.
                val invoke2 = target as a0_2
                invoke2.`a` = scope.b
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val channelResolvers = target as io.reactivex.rxjava3.core.c_2
        val emitter = channelResolvers as io.reactivex.rxjava3.internal.operators.completable.e_2.a_2
        // A successful task calls d() on the emitter and returns. A failed task calls e() with the
        // task's exception, or with an UnknownError when the task reports none, so e() never
        // receives null.
        if (task.isSuccessful) {
            emitter.d()
            return
        }
        val exception = task.exception ?: UnknownError("Unknown Huawei task error")
        emitter.e(exception)
    }

    override fun onComplete(task: PendingResult<Void?>) {
        // Kind 20 completes the intent through WakeLocks, and kind 21 calls d(null) on the
        // target's b. Every other kind cancels the scheduled future without interrupting it, since
        // cancel receives false.
        when (kind) {
            20 -> WakeLocks.completeIntent(target as Intent)
            21 -> {
                val pending = target as com.google.firebase.messaging.c_2.a_2
                val b2 = com.google.firebase.messaging.b_2.b
                pending.b.d(null)
            }
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    fun recordNetworkError(p1: Any?) {
        val timeLabel = target as io.sentry.transport.c_2
        // Reaches the enclosing transport of the sender to get its options
        val ejectFrames = timeLabel.a.`this$0`.c.clientReportRecorder
        // Records a NETWORK_ERROR with the target's b in the client report recorder, reached
        // through the chain of fields above.
        ejectFrames.b(
            io.sentry.clientreport.d_2.NETWORK_ERROR,
            timeLabel.b,
        )
    }

    override fun subscribe(p0: io.reactivex.rxjava3.core.c_2) {
        val shouldContinueWhenStopped = target as PushService
        val orthoTopK = PushService.ERROR_MESSAGES
        // Wraps the emitter and the service in a DispatchTask of kind 8 and hands it to
        // turnOffPush; this method itself signals nothing on the emitter.
        val productCosts = DispatchTask(8, p0, shouldContinueWhenStopped)
        shouldContinueWhenStopped.client.turnOffPush(productCosts)
    }

    override fun then(p0: PendingResult<Void?>): String? {
        // A null bundle throws SERVICE_NOT_AVAILABLE. Otherwise registration_id is returned if
        // present, then unregistered, and failing both, the error key decides which exception is
        // thrown.
        val store = (p0.getResult() as Bundle?) ?: throw IOException("SERVICE_NOT_AVAILABLE")
        return store.getString("registration_id") ?: run {
            val nullDrawFunction = store.getString("unregistered")
            if (nullDrawFunction != null) nullDrawFunction
            else {
                val videoPath = store.getString("error")
                // The error value RST maps to INSTANCE_ID_RESET, and any other non-null error
                // string becomes the exception message itself.
                if ("RST" == videoPath) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (videoPath != null) {
                    throw IOException(videoPath)
                }
                // A bundle with none of the three keys is logged with a stack trace and then
                // treated as SERVICE_NOT_AVAILABLE.
                Log.w(
                    "FirebaseMessaging",
                    "Unexpected response: $store",
                    Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }
}
