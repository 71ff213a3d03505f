package storesettings2

import app.ui.util.CommonUtils
import storeresult.StoreSettingsError
import storeresult.StoreSettingsResult
import java.io.IOException

class StoreSettingsRepository(service: CommonUtils) {
    private val service: StoreSettingsService = service

    /**
     * An IOException from the fetch becomes a StoreSettingsError result, while any other exception
     * still reaches the caller.
     */
    suspend fun getStoreSettings(storeId: String?): StoreSettingsResult {
        return try {
            service.fetchStoreSettings()
        } catch (e: IOException) {
            StoreSettingsError(e)
        }
    }
}
