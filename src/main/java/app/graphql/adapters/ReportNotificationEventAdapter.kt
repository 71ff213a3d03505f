package app.graphql.adapters

import app.content.model.ReportNotificationEventMutation.ReportNotificationEventData
import app.content.model.ReportNotificationEventMutation.ReportNotificationEventData.ReportNotificationEventResult

/**
 * Same shape as ReportNetworkConnectivityAdapter: one required result object holding a required
 * success flag.
 */
object ReportNotificationEventAdapter : sa.a_2<ReportNotificationEventData> {
  val RESPONSE_NAMES = listOf("reportNotificationEvent")

  override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: ReportNotificationEventData) {
    writer.C0("reportNotificationEvent")
    writer.l()
    ReportNotificationEventDataAdapter.l(writer, customScalarAdapters, `value`.reportNotificationEvent)
    writer.r()
  }

  override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): ReportNotificationEventData {
    var _reportNotificationEvent: ReportNotificationEventResult? = null
    while(true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _reportNotificationEvent = sa.r_2(ReportNotificationEventDataAdapter, false).o(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if "reportNotificationEvent" never appeared before the loop
    // ended.
    return ReportNotificationEventData(
      reportNotificationEvent = _reportNotificationEvent!!
    )
  }

  object ReportNotificationEventDataAdapter : sa.a_2<ReportNotificationEventResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: ReportNotificationEventResult) {
      writer.C0("success")
      sa.c_2.d.l(writer, customScalarAdapters, `value`.success)
    }

    /**
     * The cast throws ClassCastException on a non-Boolean value, and the !! below throws
     * NullPointerException when success is missing.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): ReportNotificationEventResult {
      var _success: kotlin.Boolean? = null
      while(true) {
        when (reader.E1(RESPONSE_NAMES)) {
          0 -> _success = sa.c_2.d.o(reader, customScalarAdapters) as kotlin.Boolean
          else -> break
        }
      }
      return ReportNotificationEventResult(
        success = _success!!
      )
    }
  }
}
