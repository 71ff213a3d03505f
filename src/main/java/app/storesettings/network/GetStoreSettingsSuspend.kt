package app.storesettings.network

import app.storesettings.model.StoreSettingsData
import app.storesettings.model.StoreSettingsResult
import kotlinx.coroutines.delay

class GetStoreSettingsSuspend {
    suspend operator fun invoke(): StoreSettingsResult {
        // Waits three seconds, then always returns Success with default StoreSettingsData.
        delay(3000)
        return StoreSettingsResult.Success(
            StoreSettingsData()
        )
    }
}
