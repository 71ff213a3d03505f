/*
 * Waits three seconds without blocking the thread, then always returns Success holding a default
 * StoreSettingsData.
 */
package app.storesettings.network

import storeresult.StoreSettingsData
import storeresult.StoreSettingsResult
import kotlinx.coroutines.delay

class GetStoreSettingsSuspend {
    suspend operator fun invoke(): StoreSettingsResult {
        delay(3000)
        return StoreSettingsResult.Success(
            StoreSettingsData()
        )
    }
}
