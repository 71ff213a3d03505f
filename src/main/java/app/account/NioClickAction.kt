/*
 * Handles a tap on the nio entry of the account screen by recording analytics, reading a base URL
 * from the navigator's property store, adding the facility id as a query parameter and opening the
 * result. Query names are written in sorted order, so the link does not depend on the parameter
 * order of the base URL.
 */
package app.account

import android.net.Uri
import app.outcome.Facility
import no.OrderManagerUrlProperty
import com.google.common.collect.ImmutableMap
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import java.util.HashMap
import com.google.common.base.Strings

class NioClickAction(
    private val screen: AccountPresenter,
    private val viewModel: AccountViewModel,
    private val facility: Facility,
) : Function0<Unit> {
  override fun invoke() {
    screen
        .analyticsTracker
        .trackEventWithProperties("enter_me_services", ImmutableMap.of("type", "nio"))

    screen.logEvent("product_clicked", "NIO", "NATIVE")

    val facilityId = facility.facilityId
    val baseUrl = screen.navigator2.getString(OrderManagerUrlProperty.NIO_URL)

    // Rebuild the URL with its query parameters plus facility_id, sorted by name
    val url =
        with(Uri.parse(baseUrl)) {
          // The map keeps one value per name. A name repeated in the base URL keeps only its first
          // value, and any existing facility_id is replaced by this facility's id.
          val queryParams = HashMap<String, String>()

          queryParameterNames.forEach { key ->
            getQueryParameter(key)?.also { value -> queryParams[key] = value }
          }

          queryParams["facility_id"] = facilityId

          Uri.Builder()
              .also {
                it.scheme(scheme)
                it.authority(authority)
                it.path(path)

                queryParams.keys.sorted().forEach { key ->
                  queryParams[key]?.also { value -> it.appendQueryParameter(key, value) }
                }
              }
              .build()
              .toString()
        }

    if (!Strings.isNullOrEmpty(url)) {
      screen.navigateToLink(viewModel, url)
    }
  }
}
