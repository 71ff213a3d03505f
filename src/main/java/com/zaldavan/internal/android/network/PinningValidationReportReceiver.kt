package com.zaldavan.internal.android.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.datatheorem.android.trustkit.reporting.PinningFailureReport
import app.analytics.Analytics
import timber.log.Timber

/**
 * [BroadcastReceiver] subclass which purpose is to receive **Intents** sent by TrustKit.
 *
 * To provide reporting to this receiver, [FailureReportCallback] must be passed to this receiver.
 */
class PinningValidationReportReceiver(callback: FailureReportCallback) : BroadcastReceiver() {
  /**
   * Receives the report carried by a pinning failure broadcast. The report may be null.
   */
  interface ReportCallback {
    /**
     * Callback with pinning failure report.
     *
     * @param report pinning failure report, can be null.
     */
    fun onPinningReport(report: PinningFailureReport?)
  }

  private class MissingReportException(report: PinningFailureReport?) :
      RuntimeException(report?.toString() ?: "Missing Report!")

  private val callback: ReportCallback?

  /** [ReportCallback] for pinning validation failures, backed by [Analytics]. */
  class FailureReportCallback(private val reportSink: Analytics) : ReportCallback {
    override fun onPinningReport(report: PinningFailureReport?) {
      if (report != null) {
        reportSink.track(
          "Certificate Pinning Failure",
          mapOf(
            "noted_hostname" to report.notedHostname,
            "server_hostname" to report.serverHostname,
            "validation_result" to report.validationResult.toString(),
          )
        )
      }
    }
  }

  init {
    this.callback = callback
  }

  override fun onReceive(context: Context, intent: Intent) {
    // Handles only TrustKit's validation-event broadcast and reads the report from its "Report"
    // serializable extra.
    if (ACTION_REPORT_VALIDATION_EVENT == intent.action) {
      val report = intent.getSerializableExtra(KEY_REPORT) as PinningFailureReport?
      if (callback != null) {
        // Logs through an exception whose message is the report's text, or "Missing Report!" when
        // no report came. Logging happens before the callback runs.
        Timber.Forest.tag(TAG).e(MissingReportException(report), "Certificate pinning failed!")
        callback.onPinningReport(report)
      }
    }
  }

  companion object {
    private const val TAG = "PinningReportReceiver"
    private const val ACTION_REPORT_VALIDATION_EVENT =
        "com.datatheorem.android.trustkit.reporting.BackgroundReporter:REPORT_VALIDATION_EVENT"
    private const val KEY_REPORT = "Report"
    const val DEFAULT_FLAGS = 0
  }
}
