/*
 * Suspend operations keyed by store id that write a store's configuration and read back its
 * configuration or per-store link stats. Results come back as ViewState, LinkStatsState or
 * StoreConfigState values.
 */
package storeconfig

import com.zaldavan.internal.android.network.models.organization.ImmutableStoreConfig
import storestate.LinkStatsState
import storestate.StoreConfigState
import storestate.ViewState

interface StoreConfigDataSource {

    suspend fun updateStoreConfig(
        storeId: String,
        config: ImmutableStoreConfig,
    ): ViewState

    suspend fun getStoreLinkStatsMap(storeId: String): LinkStatsState

    suspend fun getStoreConfig(storeId: String): StoreConfigState
}
