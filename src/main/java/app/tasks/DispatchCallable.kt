/*
 * Executes one deferred task per instance: the integer kind passed to the constructor picks the
 * branch, and mInput is cast to the type that branch expects, so a mismatched input fails with
 * ClassCastException only when call() runs. Kinds 0 through 10 wrap a composition, fetch Huawei,
 * Oppo or Xiaomi push tokens, connect Brother or Epson printers, run a pending job, read a printer
 * status, return stored SSIDs, start a Wi-Fi scan or refresh a host name. Any other kind builds a
 * device-info map. Instances share no state, and any exception a branch does not catch propagates
 * to the caller of call().
 */
package app.tasks

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import brother.BrotherConnector
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterError
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.analytics.FailureReason
import com.zaldavan.internal.android.network.models.notifier.PushProvider
import com.zaldavan.internal.messaging.xiaomi.XiaomiMessaging
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiScannerBroadcastReceiver
import com.epson.epos2.Epos2Exception
import com.epson.epos2.printer.Printer
import com.heytap.msp.push.callback.ICallBackResultService
import epson.EpsonErrorCode
import app.callbacks2.EpsonPrinterConnector
import huawei.HuaweiConfig
import io.sentry.f2_2
import io.sentry.h2_2
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Optional
import java.util.concurrent.Callable
import jobs.PendingJob
import mipush.RegistrationReader
import oppo.OppoConfig
import results.ConnectResult
import results.ResultType
import timber.log.Timber
import tokens.TokenResult
import tokens.TokenResults
import java.util.Objects

// Runs one of several deferred tasks, chosen by kind, on the captured input.
class DispatchCallable(@JvmField val kind: Int, @JvmField val mInput: Any?) : Callable<Any?> {
    /**
     * Declared to throw so that failures from the token, connect and job calls below reach the
     * caller of call() unwrapped.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        // The if-chain is an expression, so each branch's last expression is the returned value; a
        // few branches use return directly instead.
        return if (kind == 0) {
            // Kind 0 only wraps the given Composition in a TaskResult; nothing is parsed or loaded
            // here.
            TaskResult(mInput as Composition)
        } else if (kind == 1) {
            val huaweiConfig = mInput as HuaweiConfig
            // The app id comes from HuaweiConfig's static member and the title from the instance.
            // The token request runs synchronously on the calling thread, and any exception it
            // raises leaves call().
            val app = HuaweiConfig.appId
            val b = huaweiConfig.instanceId.getToken(app, "HCM")
            TokenResult(huaweiConfig.title, b)
        } else if (kind == 2) {
            val oppoConfig = mInput as OppoConfig
            // A disabled config never touches the callback. It goes straight to a failure result
            // with a debug log.
            if (oppoConfig.oppoValid) {
                val iPushCallback = oppoConfig.iPushCallback
                val mRegisterID = iPushCallback?.mRegisterID
                // A non-empty registration id already held by the callback is returned at once.
                // Null and empty both fall through to a new registration attempt.
                if (!mRegisterID.isNullOrEmpty()) {
                    return TokenResult(oppoConfig.title, mRegisterID)
                }
                // With no callback nothing is triggered. With one, either a registration command
                // is sent or the callback's service is told registration cannot proceed. In every
                // case this path returns failure immediately and does not wait for a new id.
                if (iPushCallback != null) {
                    if (iPushCallback.canRegister()) {
                        iPushCallback.sendCommand(12289, null as String?)
                    } else {
                        val mService: ICallBackResultService? = iPushCallback.mService
                        // When mService is null, the ?. skips the notification without any log.
                        mService?.onRegister(-2, null as String?)
                    }
                }
                TokenResults.failure(PushProvider.Type.PUSH_SERVICE_OPPO)
            } else {
                val oppoLog = Timber.Forest
                oppoLog.tag("OppoMessaging")
                oppoLog.d("We shouldn't be re-fetching tokens on a disabled service.")
                TokenResults.failure(PushProvider.Type.PUSH_SERVICE_OPPO)
            }
        } else if (kind == 3) {
            val brotherConfig = mInput as BrotherConnector
            // Kind 3 returns whatever the Brother client's connect returns; exceptions from it are
            // not caught here.
            brotherConfig.client.connect(brotherConfig.settings)
        } else if (kind == 4) {
            val combinatorFilters = mInput as PendingJob
            // Kind 4 runs the job on the calling thread and returns its result.
            combinatorFilters.execute()
        } else if (kind == 5) {
            val connector = mInput as EpsonPrinterConnector
            // logId only tags the log lines, so attempts for different printers can be told apart.
            val logId = connector.logId
            val builder = ConnectResult.Builder()
            val printerInfo: PrinterInfo = connector.printerInfo
            // Throws NullPointerException before the listener is registered or any log is written,
            // so a missing printerInfo never reaches connect.
            Objects.requireNonNull(printerInfo, "printerInfo")
            builder.printerInfo = printerInfo
            // Clears the bit with value 2 in initBits and keeps all the others; for example, 3
            // (binary 11) becomes 1. This runs after printerInfo has been set.
            builder.initBits = builder.initBits and 2L.inv()
            try {
                val epsonLog = Timber.Forest
                epsonLog.tag("EpsonPrinterConnector")
                epsonLog.d("[%s] Connecting to printer.", logId)
                // The status listener is registered before connect starts. Nothing in this branch
                // unregisters it, including when connect throws.
                connector.statusMonitor.register(connector.statusListener)
                // On success the branch's value is whatever connect returns; the builder prepared
                // above is built only on the Epos2Exception path.
                connector.connect(printerInfo)
            } catch (e: Epos2Exception) {
                // Each known status maps to one log line, one FailureReason and one error code.
                // Only status 1 gives a FAILURE result; every other status, unknown ones included,
                // gives RETRY. For example, status 8 yields RETRY with PRINTER_BUSY and
                // EPSON_CONNECT_DEVICE_IS_BUSY. Exceptions other than Epos2Exception are not
                // caught and leave call().
                val errorStatus = e.errorStatus
                val retry = ResultType.RETRY
                when (errorStatus) {
                    1 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] An invalid parameter was passed.", logId)
                        builder.result(ResultType.FAILURE)
                        builder.failureReason = FailureReason.INVALID_PARAMETERS
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_INVALID_PARAMETERS
                        builder.build()
                    }
                    2 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Failed to open device.", logId)
                        builder.result(retry)
                        builder.failureReason = FailureReason.FAILED_TO_CONNECT
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_CANNOT_OPEN_DEVICE
                        builder.build()
                    }
                    3 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Connection timed out.", logId)
                        builder.result(retry)
                        builder.failureReason = FailureReason.TIMED_OUT
                        builder.errorCode = PrinterError.GENERIC_TIMED_OUT
                        builder.build()
                    }
                    4 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Printer is out of memory.", logId)
                        builder.result(retry)
                        builder.failureReason = FailureReason.PRINTER_OUT_OF_MEMORY
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_OUT_OF_MEMORY
                        builder.build()
                    }
                    5 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Printer connection appears stale.", logId)
                        // Before the retry result is built, a CONNECTED event for this printer
                        // goes to the event sink, even though this attempt threw.
                        val event = connector.createEvent(printerInfo, ConnectionState.CONNECTED)
                        connector.eventSink.send(event)
                        builder.result(retry)
                        builder.failureReason = FailureReason.FAILED_TO_CONNECT
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_ILLEGAL_ERROR
                        builder.build()
                    }
                    6 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Error processing command.", logId)
                        builder.result(retry)
                        builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_PROCESSING_ERROR
                        builder.build()
                    }
                    7 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Printer not found.", logId)
                        builder.result(retry)
                        builder.failureReason = FailureReason.PRINTER_NOT_FOUND
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_DEVICE_NOT_FOUND
                        builder.build()
                    }
                    8 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Printer is busy.", logId)
                        builder.result(retry)
                        builder.failureReason = FailureReason.PRINTER_BUSY
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_DEVICE_IS_BUSY
                        builder.build()
                    }
                    9 -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] Printer type mismatched.", logId)
                        builder.result(retry)
                        // A type mismatch reuses INVALID_PARAMETERS as its reason but, unlike
                        // status 1, stays retryable.
                        builder.failureReason = FailureReason.INVALID_PARAMETERS
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_INVALID_DEVICE
                        builder.build()
                    }
                    else -> {
                        val epsonLog = Timber.Forest
                        epsonLog.tag("EpsonPrinterConnector")
                        epsonLog.d("[%s] An unknown error has occurred.", logId)
                        // Unlisted statuses are treated as retryable internal errors rather than
                        // hard failures.
                        builder.result(retry)
                        builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR
                        builder.errorCode = EpsonErrorCode.EPSON_CONNECT_UNKNOWN_ERROR
                        builder.build()
                    }
                }
            }
        } else if (kind == 6) {
            // Reads status once and wraps it, so a null status gives an empty Optional rather than
            // null.
            Optional.ofNullable((mInput as Printer).status)
        } else if (kind == 7) {
            val xiaomiConfig = mInput as XiaomiMessaging
            val application = xiaomiConfig.application
            // Id and region are read separately from the same application object. Both go, as
            // read, into the log line and the token result.
            val strRegId = RegistrationReader.getRegId(application)
            val strRegIdArea = RegistrationReader.getRegion(application)
            val xiaomiLog = Timber.Forest
            xiaomiLog.tag("XiaomiMessaging")
            xiaomiLog.d("Retrieved regId = $strRegId, region = $strRegIdArea")
            return XiaomiMessaging.Companion.tokenResult(
                xiaomiConfig.serviceApp,
                strRegId,
                strRegIdArea
            )
        } else if (kind == 8) {
            // Returns the model's stored SSIDs as they are; no scan happens here.
            return (mInput as CloudPrinterModel).wifiSsids
        } else if (kind == 9) {
            val wifiReceiver = mInput as WifiScannerBroadcastReceiver
            // startScan only requests a scan, and its Boolean is the system's answer to that
            // request. The same value is both logged and returned.
            val started: Boolean = wifiReceiver.wifiManager.startScan()
            val wifiLog = Timber.Forest
            wifiLog.tag("WifiSupportUtils")
            wifiLog.d("StartScanning result: $started")
            started
        } else if (kind == 10) {
            val cache = mInput as io.sentry.u_2
            try {
                // b is written before c, so if e.call() or canonicalHostName throws, neither field
                // changes. c becomes the current time in milliseconds plus a.
                cache.b = cache.e.call().canonicalHostName
                cache.c = System.currentTimeMillis() + cache.a
            } finally {
                // Placed in finally so that d goes back to false on success and failure alike; any
                // exception still propagates out of call().
                cache.d.set(false)
            }
            // This kind's only effect is the field updates above, and the caller receives null.
            return null
        } else {
            // Every kind not handled above, including negative values and values above 10, builds
            // this map of device facts.
            val processor = mInput as io.sentry.android.core.z_2
            val deviceInfo = HashMap<String, Any?>()
            deviceInfo["rooted"] = processor.d.a()
            // Starts from the os.version property. When /proc/version is readable, its first line
            // replaces that value, even with null for an empty file, and a null kernelVersion
            // leaves the key out of the map.
            var kernelVersion: String? = System.getProperty("os.version")
            val file = File("/proc/version")
            val canRead = file.canRead()
            val options: h2_2 = processor.e
            if (canRead) {
                try {
                    // use closes the reader on normal return and on exception. An IOException
                    // keeps the os.version value and is logged.
                    val line: String? = BufferedReader(FileReader(file)).use { reader -> reader.readLine() }
                    kernelVersion = line
                } catch (e1: IOException) {
                    options.logger.d(f2_2.ERROR, "Exception while attempting to read kernel information", e1)
                }
            }
            if (kernelVersion != null) {
                deviceInfo["kernelVersion"] = kernelVersion
            }
            val buildInfo = processor.c
            deviceInfo["emulator"] = buildInfo.b()
            val context: Context = processor.a_11
            // Declared outside the try so the catch can log the package name, which is still null
            // if the exception comes before it is assigned.
            var packageName: String? = null
            var sideLoaded: HashMap<String, String>? = null
            try {
                val info: PackageInfo? = io.sentry.android.core.w_2.b(context, 0, options.logger, buildInfo)
                val packageManager: PackageManager? = context.packageManager
                // Installer details are gathered only when both the package info and the package
                // manager are present. Otherwise sideLoaded stays null and its key is omitted.
                if (info != null && packageManager != null) {
                    packageName = info.packageName
                    val installerPackageName = packageManager.getInstallerPackageName(packageName)
                    val installInfo = HashMap<String, String>()
                    // A known installer means not side-loaded and is recorded as installerStore. A
                    // null installer is reported as side-loaded with no store entry. The values
                    // are the strings "true" and "false", not booleans.
                    if (installerPackageName != null) {
                        installInfo["isSideLoaded"] = "false"
                        installInfo["installerStore"] = installerPackageName
                    } else {
                        installInfo["isSideLoaded"] = "true"
                    }
                    sideLoaded = installInfo
                }
            } catch (e1: IllegalArgumentException) {
                // getInstallerPackageName throws IllegalArgumentException for a package that is
                // not installed. That case is logged, and the map is returned without sideLoaded.
                options.logger.e(f2_2.DEBUG, "%s package isn't installed.", packageName)
            }
            if (sideLoaded != null) {
                deviceInfo["sideLoaded"] = sideLoaded
            }
            // rooted and emulator are always present; kernelVersion and sideLoaded appear only
            // when they were obtained.
            deviceInfo
        }
    }

}
