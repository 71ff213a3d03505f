/*
 * Packs a small integer kind and two untyped values into one Callable so that many unrelated
 * deferred jobs can share one class; call() switches on kind, casts First and Second to the types
 * that branch expects and runs it. Kinds 0 to 3 build compositions from an asset name, JSON text,
 * a JSON stream or a zip stream. Kind 4 polls a printer, 5 hands a request to a handler, 6 and 8
 * probe connectivity over HTTP, 7 runs an initializer, 9 starts a messaging service and 10 runs
 * SharedPrefs.a. Kinds 11, 12 and every other value pass Second to First's e method with a writer
 * and return bytes.
 */
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.util.Log
import android.util.Pair
import com.airbnb.lottie.LottieAnimationView
import com.stripe.core.storage.SharedPrefs
import connectivity.ConnectivityChecker
import connectivity.FailureLogger
import handlers.Request
import handlers.RequestHandler
import http.HttpClient
import http.HttpRequest
import io.sentry.a2_2
import io.sentry.f0_2
import io.sentry.n2_2
import io.sentry.r1_2
import io.sentry.clientreport.b_2
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream
import json.JsonStreamReader
import messaging.ServiceStarter
import messaging.WakeLockHolder
import preferences.PreferenceSource
import printing.PrinterStatus
import startup.AppInitializers
import streams.Streams
import text.StringUtil
import timber.log.Timber
import xprinter.XPrinterManager

// Runs one of several deferred tasks, chosen by kind, on the two captured values.
class RoutedCallable : Callable<Any?> {

    /**
     * Stores the values without checking them against kind, so a mismatched pair shows up only
     * later, as a ClassCastException thrown from call().
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        First = first
        Second = second
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val lottieAnimationView = First as LottieAnimationView
                val mUrl = Second as String
                // When the view's m flag is set, the composition is cached under "asset_" plus the
                // name, so asset "loader.json" uses key "asset_loader.json"; otherwise the cache
                // key is null.
                val callable: TaskResult<*> = if (lottieAnimationView.m) {
                    CompositionFactory.fromAssetSync(lottieAnimationView.context, mUrl, "asset_$mUrl")
                } else {
                    CompositionFactory.fromAssetSync(lottieAnimationView.context, mUrl, null)
                }
                callable
            }

            1 -> {
                val url = First as String
                val cacheKey = Second as String?
                // The string in First is read as JSON text, not fetched, and it is encoded with
                // the platform default charset before parsing. The cache key may be null.
                val bytes = url.toByteArray(Charset.defaultCharset())
                val source = Streams.buffer(Streams.source(ByteArrayInputStream(bytes)))
                CompositionFactory.fromJsonReaderSync(JsonStreamReader(source), cacheKey, true)
            }

            2 -> {
                // Second is the cache key and may be null; the stream is passed through as given.
                CompositionFactory.fromJsonInputStreamSync(
                    First as InputStream,
                    Second as String?
                )
            }

            3 -> {
                // Works like kind 2, but the composition is read from a zip stream.
                CompositionFactory.fromZipStreamSync(
                    First as ZipInputStream,
                    Second as String?
                )
            }

            4 -> {
                val printerManager = First as XPrinterManager
                val btAddress = Second as String
                // UNKNOWN is the fallback for any status code other than -1, 0 or 1 and for any
                // exception.
                var state = PrinterStatus.State.UNKNOWN
                try {
                    val result = when (printerManager.checkStatus(btAddress)) {
                        -1 -> PrinterStatus.State.DISCONNECTED
                        0 -> PrinterStatus.State.OKAY
                        1 -> PrinterStatus.State.COVER_OPEN
                        else -> state
                    }
                    val xPrinterService = Timber.a
                    xPrinterService.q("XPrinterService")
                    xPrinterService.a("[%s] CheckStatus: %s", btAddress, result)
                    // state is assigned only after logging succeeds, so an exception anywhere in
                    // the try, including in logging, leaves the result UNKNOWN.
                    state = result
                } catch (e: Throwable) {
                    val xPrinterService = Timber.a
                    xPrinterService.q("XPrinterService")
                    xPrinterService.f(e, "[%s] CheckStatus exception", btAddress)
                }
                state
            }

            // Any result or exception from handle is passed straight through.
            5 -> {
                (First as RequestHandler).handle(Second as Request)
            }

            6 -> {
                val client = First as HttpClient
                val request = Second as HttpRequest
                try {
                    // Only status 200 counts as success, so a 204 or a 301 returns false. use
                    // closes the response on every path, and any thrown error also yields false
                    // after logging.
                    client.newCall(request).execute().use { response -> response.code == 200 }
                } catch (e: Throwable) {
                    val pairingLog = Timber.a
                    pairingLog.q("OneClickRalteDex")
                    pairingLog.c(e, "Error when checking wifi connection")
                    false
                }
            }

            7 -> {
                // First is a pair of a name and an initializer. The name is echoed back paired
                // with "success", and that pair is only built if initialize returns without
                // throwing.
                val dataAndInfo = First as Pair<*, *>
                val context = Second as Context
                (dataAndInfo.second as AppInitializers.Initializer).initialize(context)
                Pair.create(dataAndInfo.first as String, "success")
            }

            8 -> {
                val wifi = First as ConnectivityChecker
                val appKey = Second as String
                // Stays false for non-200 responses as well as for failures, but only an exception
                // sends the tagged failure report below.
                var connectable = false
                try {
                    val builder = HttpRequest.Builder()
                    builder.url(ConnectivityChecker.buildUrl(wifi.baseUrl, appKey))
                    val request = builder.build()
                    if (wifi.httpClient.newCall(request).execute().use { it.code } == 200) {
                        connectable = true
                    }
                } catch (e: Exception) {
                    // canonicalName is null for anonymous and local classes, so both values pass
                    // through nullToEmpty before going into the tag map.
                    val type = StringUtil.nullToEmpty(e.javaClass.canonicalName)
                    val message = StringUtil.nullToEmpty(e.message)
                    val loggingTags = HashMap(
                        mapOf(
                            "action" to "checkConnectivity",
                            "status" to "fail",
                            "top_domain" to appKey,
                            "error_type" to type,
                            "error_message" to message
                        )
                    )
                    wifi.loggerProvider.logger().subscribe(
                        FailureLogger(
                            wifi,
                            loggingTags
                        )
                    )
                }
                connectable
            }

            9 -> {
                val forced = First as Context
                val intent = Second as Intent
                val starter = ServiceStarter.getInstance()
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service")
                }
                // The intent is queued before the service is resolved or started, so it stays in
                // pendingIntents even when the start below fails.
                starter.pendingIntents.offer(intent)
                // A fresh action intent, limited to this app's package, is what starts the
                // service; the queued intent is not passed to it.
                val putPermittedPackages = Intent("com.google.firebase.MESSAGING_EVENT")
                putPermittedPackages.setPackage(forced.packageName)
                // Locking on the starter makes resolution happen once per starter. A resolved name
                // is cached in serviceClassName and reused, while a failed lookup caches nothing
                // and is retried on the next call.
                val str: String? = synchronized(starter) {
                    val cached = starter.serviceClassName
                    if (cached != null) {
                        cached
                    } else {
                        val resolveService: ResolveInfo? = forced.packageManager
                            .resolveService(putPermittedPackages, 0)
                        val serviceInfo: ServiceInfo? = resolveService?.serviceInfo
                        if (serviceInfo == null) {
                            Log.e(
                                "FirebaseMessaging",
                                "Failed to resolve target intent service, skipping classname enforcement"
                            )
                            null
                        } else {
                            val name: String? = serviceInfo.name
                            // Only a service from this same package that has a name is accepted. A
                            // name starting with a dot is relative: package "a.b" with ".Svc"
                            // becomes "a.b.Svc".
                            if (forced.packageName == serviceInfo.packageName && name != null) {
                                starter.serviceClassName =
                                    if (name.startsWith(".")) forced.packageName + serviceInfo.name else serviceInfo.name
                                starter.serviceClassName
                            } else {
                                Log.e(
                                    "FirebaseMessaging",
                                    "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name
                                )
                                null
                            }
                        }
                    }
                }
                // With no name, the intent stays limited by package only and the system picks the
                // service by its action.
                if (str != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d(
                            "FirebaseMessaging",
                            "Restricting intent to a specific service: ".plus(
                                str
                            )
                        )
                    }
                    putPermittedPackages.setClassName(
                        forced.packageName,
                        str
                    )
                }
                // -1 means the service started. 404, 401 and 402 stand for a null component, a
                // SecurityException and an IllegalStateException.
                var result = -1
                try {
                    // With the wake lock permission the start goes through WakeLockHolder; without
                    // it, startService is called directly and a debug note is logged whatever the
                    // log level.
                    val startService: ComponentName? = if (starter.hasWakeLockPermission(forced)) {
                        WakeLockHolder.startWakefulService(
                            forced,
                            putPermittedPackages
                        )
                    } else {
                        val started = forced.startService(putPermittedPackages)
                        Log.d(
                            "FirebaseMessaging",
                            "Missing wake lock permission, service start may be delayed"
                        )
                        started
                    }
                    // Either start path can return null when no matching service is found, which
                    // is reported as 404.
                    if (startService == null) {
                        Log.e(
                            "FirebaseMessaging",
                            "Error while delivering the message: ServiceIntent not found."
                        )
                        result = 404
                    }
                } catch (e2: SecurityException) {
                    Log.e(
                        "FirebaseMessaging",
                        "Error while delivering the message to the serviceIntent",
                        e2
                    )
                    result = 401
                } catch (e3: IllegalStateException) {
                    Log.e(
                        "FirebaseMessaging",
                        "Failed to start service while in background: $e3"
                    )
                    result = 402
                }
                result
            }

            10 -> {
                SharedPrefs.a(
                    First as PreferenceSource,
                    Second as SharedPrefs
                )
            }

            11 -> {
                val tracesSampler = First as f0_2
                val samplingContext = Second as n2_2
                // Second is written by First's e method into a BufferedWriter over an in-memory
                // stream using charset a2_2.d, and the bytes are taken from the stream inside the
                // writer's use block, before the writer is closed.
                ByteArrayOutputStream().use { byteArrayOutputStream2 ->
                    val outputStreamWriter = OutputStreamWriter(byteArrayOutputStream2, a2_2.d)
                    BufferedWriter(outputStreamWriter).use { bufferedWriter ->
                        tracesSampler.e(
                            bufferedWriter,
                            samplingContext
                        )
                        byteArrayOutputStream2.toByteArray()
                    }
                }
            }

            12 -> {
                // Follows the same byte-producing path as kind 11, applied to a b_2 value.
                val serializer = First as f0_2
                val clientReport = Second as b_2
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    val outputStreamWriter = OutputStreamWriter(byteArrayOutputStream, a2_2.d)
                    BufferedWriter(outputStreamWriter).use { bufferedWriter ->
                        serializer.e(bufferedWriter, clientReport)
                        byteArrayOutputStream.toByteArray()
                    }
                }
            }

            else -> {
                // Every kind not matched above, including negative or out-of-range values, lands
                // here. A wrong kind therefore shows up as a ClassCastException rather than as a
                // clear error.
                val serializer = First as f0_2
                val entity = Second as r1_2
                ByteArrayOutputStream().use { byteArrayOutputStream3 ->
                    val outputStreamWriter = OutputStreamWriter(byteArrayOutputStream3, a2_2.d)
                    BufferedWriter(outputStreamWriter).use { bufferedWriter ->
                        serializer.e(bufferedWriter, entity)
                        byteArrayOutputStream3.toByteArray()
                    }
                }
            }

        }
    }

    /**
     * This form always sets kind 1: its one value is the JSON text, parsed with no cache key
     * (Second null).
     */
    constructor(cacheKey: String) {
        // Second is set to null here, and kind 1 passes it on as the cache key.
        this.kind = 1
        Second = null
        this.First = cacheKey
    }

    /**
     * Selects the branch in call(). Values 0 to 12 each have their own branch, and anything else
     * falls to the last one.
     */
    @JvmField
    val kind: Int
    /**
     * These hold untyped inputs whose real types depend on kind. call() casts them, so both must
     * match the branch that kind chooses.
     */
    @JvmField
    val First: Any?
    @JvmField
    val Second: Any?

}
