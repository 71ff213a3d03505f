package app.graphql.adapters

import app.content.model.ReportNetworkConnectivityMutation.ReportNetworkConnectivityData
import app.content.model.ReportNetworkConnectivityMutation.ReportNetworkConnectivityData.ReportNetworkConnectivityResult

/**
 * Unlike facilityById, the result object here is required, so reading fails instead of returning
 * null when it is missing.
 */
object ReportNetworkConnectivityAdapter : sa.a_2<ReportNetworkConnectivityData> {
  val RESPONSE_NAMES = listOf("reportNetworkConnectivity")

  override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: ReportNetworkConnectivityData) {
    writer.C0("reportNetworkConnectivity")
    writer.l()
    ReportNetworkConnectivityDataAdapter.l(writer, customScalarAdapters, `value`.reportNetworkConnectivity)
    writer.r()
  }

  override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): ReportNetworkConnectivityData {
    var _reportNetworkConnectivity: ReportNetworkConnectivityResult? = null
    while(true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _reportNetworkConnectivity = sa.r_2(ReportNetworkConnectivityDataAdapter, false).o(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if "reportNetworkConnectivity" did not appear before the loop
    // ended.
    return ReportNetworkConnectivityData(
      reportNetworkConnectivity = _reportNetworkConnectivity!!
    )
  }

  object ReportNetworkConnectivityDataAdapter : sa.a_2<ReportNetworkConnectivityResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: ReportNetworkConnectivityResult) {
      writer.C0("success")
      sa.c_2.d.l(writer, customScalarAdapters, `value`.success)
    }

    /**
     * success is required. The cast throws ClassCastException on a non-Boolean value, and the !!
     * below throws if the field is absent.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): ReportNetworkConnectivityResult {
      var _success: kotlin.Boolean? = null
      while(true) {
        when (reader.E1(RESPONSE_NAMES)) {
          0 -> _success = sa.c_2.d.o(reader, customScalarAdapters) as kotlin.Boolean
          else -> break
        }
      }
      return ReportNetworkConnectivityResult(
        success = _success!!
      )
    }
  }
}
