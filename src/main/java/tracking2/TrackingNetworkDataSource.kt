/*
 * Sends a tracking event as an upsert-user-event mutation through the unified API client, turning
 * each property entry into a PropertyInput in the map's insertion order.
 */
package tracking2

import app.content.model.UpsertUserEventMutation
import app.error.OtherError
import app.error.Result
import app.model3.PropertyInput
import app.model3.UpsertUserEventInput
import app.network.UnifiedApiClient

class TrackingNetworkDataSource(private val apiClient: UnifiedApiClient) : TrackingDataSource {

    override suspend fun track(eventName: String, properties: LinkedHashMap<String, String>): Result {
        // Any throwable, from building the input or from the call, becomes OtherError, and so does
        // a response whose success flag is false, so callers get a Result instead of an exception.
        return try {
            val upsertUserEventInput = UpsertUserEventInput(
                event = eventName,
                properties = properties.map { (key, value) ->
                    PropertyInput(key = key, value = value)
                }
            )
            val response =
                apiClient.executeMutation(UpsertUserEventMutation(upsertUserEventInput))
            if (response.upsertUserEvent.success) {
                Result.Success
            } else {
                OtherError(Throwable("Response Failure"))
            }
        } catch (throwable: Throwable) {
            OtherError(throwable)
        }
    }
}
