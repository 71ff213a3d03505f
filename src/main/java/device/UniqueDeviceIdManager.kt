/*
 * Resolves three device identifiers, each cached in SharedPreferences under its own key and
 * otherwise requested from an SDK-backed identifier source. The display identifier falls back to
 * the unique identifier, and the unique identifier falls back to a random UUID, so a missing or
 * "unknown" value is replaced and persisted.
 */
package device

import android.content.Context
import android.content.SharedPreferences
import analytics.Analytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.UUID
import prefs.putString
import sdk.connect.DeviceSdkClient

class UniqueDeviceIdManager(
    context: Context,
    val analytics: Analytics,
    val preferences: SharedPreferences,
) {
    val storage = lazy { DeviceSdkClient.getInstance(context) }
    private val serialFetcherFactory = SerialFetcherFactory(sdkSupplier = {
        DeviceSdkClient.getInstance(context
        )
    }, analytics)
    /**
     * Lazy, so the SDK client is first queried on the first cache miss; a level of zero or below
     * makes every miss use "unknown" instead of asking the identifier source.
     */
    val sdkLevel = lazy { storage.value.getApiLevel() }
    val identifierSource = lazy { serialFetcherFactory.invoke() }

    fun fetchCurrentUniqueDeviceIdentifier(): Flow<String> {
        return flow {
            emit(fetchUniqueDeviceIdentifier())
        }
    }

    suspend fun fetchDisplayDeviceIdentifier(): String {
        val displayDeviceId = preferences.getString("display_device_id", "") ?: ""

        if (displayDeviceId == "" || displayDeviceId == "unknown") {
            var accessoryId = if (sdkLevel.value > 0) identifierSource.value.requestDeviceIdNumber() else "unknown"
            // An empty or "unknown" accessory ID is never stored here; it is replaced by the
            // unique identifier, which is never empty.
            if (accessoryId == null || accessoryId == "" || accessoryId == "unknown") {
                accessoryId = fetchUniqueDeviceIdentifier()
            }
            preferences.putString("display_device_id", accessoryId)
            return accessoryId
        } else {
            return displayDeviceId
        }
    }

    suspend fun fetchSerialNumber(): String? {
        val serialNumber = preferences.getString("serial_number", "") ?: ""
        // Unlike the other fetches, a cached "unknown" is kept and returned, and the result is
        // written back even when it came from the cache.
        val result = if (serialNumber != "") {
            serialNumber
        } else {
            if (sdkLevel.value > 0) identifierSource.value.requestSerialNumber() else "unknown"
        }
        preferences.putString("serial_number", result)
        return result
    }

    suspend fun fetchUniqueDeviceIdentifier(): String {
        val persistedValue = preferences.getString("device_id", "") ?: ""
        if (persistedValue != "" && persistedValue != "unknown") {
            return persistedValue
        }

        val sdkId = if (sdkLevel.value > 0) identifierSource.value.requestSerialNumber() else "unknown"

        // Fall back to a random identifier when the device reports no usable serial number
        val shouldUpdateIdentifier = if (sdkId == null || sdkId == "" || sdkId == "unknown") {
            UUID.randomUUID().toString()
        } else {
            sdkId
        }
        val shouldStoredIdentifier = preferences.getString("device_id", "") ?: ""
        // The stored value was just found empty or "unknown", and the new value is neither, so the
        // two normally differ and the write happens.
        val shouldUseNewIdentifier = shouldUpdateIdentifier != (shouldStoredIdentifier)

        if (shouldUseNewIdentifier) {
            preferences.putString("device_id", shouldUpdateIdentifier)
        }
        // Returned even if the write was skipped, so callers always get a non-empty identifier.
        return shouldUpdateIdentifier
    }

}
