package device

import kotlinx.coroutines.flow.Flow

/** A source of one address value that a supplier waits for (ValueSupplier kind 1). */
interface DeliveryAddress {
    fun request(): Flow<String>
}
