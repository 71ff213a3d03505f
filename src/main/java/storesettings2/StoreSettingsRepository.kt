package storesettings2

import android.net.Uri
import storeresult.StoreSettingsError
import storeresult.StoreSettingsResult
import java.io.IOException

class StoreSettingsRepository(service: StoreSettingsService) {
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

    /**
     * No image service is named anywhere yet (the screen's other versions wait and show the picked
     * uri): the picked image's uri is its URL.
     */
    suspend fun uploadBackgroundImage(storeId: String, uri: Uri): String = uri.toString()

    /** Nothing is stored remotely yet, so nothing is deleted. */
    suspend fun deleteBackgroundImage(storeId: String) {}
}
