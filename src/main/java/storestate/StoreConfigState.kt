/*
 * Sealed store configuration result; success pairs a store id with its configuration, and
 * ThrowableOther carries errors.
 */
package storestate

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration

sealed interface StoreConfigState {
    data class StoreSuccess(val storeId: String, val storeConfig: StoreConfiguration) : StoreConfigState {
        override fun toString(): String = "Success(storeId=$storeId, storeConfig=$storeConfig)"
    }
}
