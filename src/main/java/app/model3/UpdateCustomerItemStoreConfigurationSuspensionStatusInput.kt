package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Puts the listed item store configurations on or off shelf: with a suspension status they are
 * suspended, with none they are available again.
 */
data class UpdateCustomerItemStoreConfigurationSuspensionStatusInput(
    val customerItemStoreConfigurationAndStoreIds: List<EntityAndOwningEntityIdInput>,
    val suspensionStatus: Optional<SuspensionStatusInput?> = Optional.Absent,
)
