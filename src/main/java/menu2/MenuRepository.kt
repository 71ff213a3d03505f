/*
 * Runs menu operations against a network data source and turns each outcome into a result value
 * instead of a thrown exception. The two bootstrap methods call the data source once per store, in
 * list order, and then fold the per-store results into one. getMenuItems checks the store id
 * before delegating. Any Throwable raised along the way is wrapped in the method's error type.
 */
package menu2

import app.menu2.ItemSizeResult
import app.menu2.MenuItemsResult
import app.menu2.OtherError
import app.menu2.OtherResultError
import app.menu2.OtherThrowable
import app.menu2.SyncLayoutResult
import app.menu2.UpdateConfigResult
import menu.data.MenuDataSource
import menu.data.MenuNetworkDataSource

class MenuRepository(dataSource: MenuNetworkDataSource) {
    /**
     * The network data source is held under its MenuDataSource type.
     */
    val repository: MenuDataSource = dataSource

    data class BootStrapSyncLayoutParams(
        val storeId: String,
        val ofoSlug: String,
    )

    suspend fun bootstrapMenuSyncLayout(
        storeParams: List<BootStrapSyncLayoutParams>,
    ): SyncLayoutResult = try {
        /**
         * Stores are processed one after another, and an exception from any store skips the rest.
         * An empty list makes reduce throw, which becomes an OtherThrowable.
         */
        storeParams.map { params ->
            repository.bootstrapMenuAndSyncMenu(params.storeId, params.ofoSlug)
        }.reduce { first, second ->
            if (first is SyncLayoutResult.Success && second is SyncLayoutResult.Success) {
                SyncLayoutResult.Success
            } else {
                OtherThrowable(RuntimeException("Network error"))
            }
        }
    } catch (e: Throwable) {
        OtherThrowable(e)
    }

    suspend fun bootstrapMenuUpdateConfig(
        storeParams: List<BootStrapSyncLayoutParams>,
    ): UpdateConfigResult = try {
        storeParams.map { params ->
            repository.bootstrapMenuAndUpdateStoreConfiguration(params.storeId)
        }.reduce { first, second ->
            if (first is ItemSizeResult &&
                second is ItemSizeResult) {
                // Item sizes add up across stores; for example, 3 and 5 give 8.
                ItemSizeResult(first.newItemSize + second.newItemSize)
            } else {
                // If either side is not an ItemSizeResult, the original failure is replaced by a
                // generic error.
                OtherError(RuntimeException("Network error"))
            }
        }
    } catch (e: Throwable) {
        OtherError(e)
    }

    suspend fun getMenuItems(storeId: String): MenuItemsResult = try{
        // Empty and whitespace-only ids are rejected without calling the data source.
        if (storeId.isBlank()) {
            OtherResultError(IllegalArgumentException("invalid storeId"))
        } else {
            repository.getMenuItems(storeId)
        }
    } catch (error: Throwable) {
        OtherResultError(error)
    }
}
