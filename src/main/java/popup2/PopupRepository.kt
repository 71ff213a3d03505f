/*
 * Fetches popup items for the user's organization and selected facility, and stores a
 * string-to-string display record map as JSON in shared preferences. The popupShown flag and
 * seenPopups set live only in memory and are shared by every holder of this repository.
 */
package popup2

import android.content.SharedPreferences
import app.analytics.setup.AnalyticsTracker
import app.content.model.GetPopupItemsQuery
import app.network.UnifiedApiClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import organization2.OrganizationRepository
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import tracking.TrackingRepository

class PopupRepository(
    val unifiedClientManager: UnifiedApiClient,
    val organizationRepository: OrganizationRepository,
    val analytics: AnalyticsTracker,
    val sharedPreferences: SharedPreferences,
    val trackingRepository: TrackingRepository,
) {
    var popupShown = false

    val seenPopups = HashSet<String>()

    /**
     * Pop-up adverts are on unless the user switched them off on the Me tab.
     */
    val popupsSuppressed: Boolean
        get() = !sharedPreferences.getBoolean("POPUP_ADVERT_ENABLED", true)

    suspend fun getPopupItems(): PopupState {
        return try {
            val orgId = organizationRepository.getUserOrganizationId()
            val facilityId = organizationRepository.getSelectedFacility()?.facilityId
            val storeIds = organizationRepository.getSelectedFacility()?.storeIds
            // A failed require throws IllegalArgumentException, which the catch below turns into
            // Failure.Other, so a blank org ID or a missing facility never reaches the network.
            require(orgId.isNotBlank() && facilityId != null && storeIds != null) { "invalid query params" }
            val query = GetPopupItemsQuery(Optional.Present(orgId), Optional.Present(facilityId), Optional.Present(storeIds))
            val result = unifiedClientManager.executeQuery(query)
            // Null entries in the returned list are dropped, and an empty list still counts as
            // Success.
            PopupState.Success(result.popups.popupItems.filterNotNull())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            PopupState.Failure.Other(t)
        }
    }

    fun getDisplayRecords(): Map<String, String> {
        return try {
            // With nothing stored, the default is the text of an empty JSON object, which parses
            // to an empty map.
            val popupDisplayMap = sharedPreferences.getString("POPUP_DISPLAY_KEY", JSONObject().toString()).orEmpty()
            val type = object : TypeToken<Map<String, String>>() {}.type
            val result = Gson().fromJson(popupDisplayMap, type) as Map<String, String>
            Timber.tag("PopupRepository").d("get $result")
            result
        } catch (_: Exception) {
            emptyMap()
        }
    }

    fun saveDisplayRecords(map: MutableMap<String, String>) {
        val jsonString = Gson().toJson(map)
        Timber.tag("PopupRepository").d("save $jsonString")
        // The whole map replaces the previously stored JSON, and apply writes it in the
        // background.
        sharedPreferences.edit().putString("POPUP_DISPLAY_KEY", jsonString).apply()
    }
}
