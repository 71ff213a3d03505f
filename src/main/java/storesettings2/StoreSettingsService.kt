/*
 * Supplies store settings to StoreSettingsRepository, which catches IOException failures.
 */
package storesettings2

import storeresult.StoreSettingsResult

interface StoreSettingsService {
    suspend fun fetchStoreSettings(): StoreSettingsResult
}
