/*
 * Wraps a list of suspension-status updates for customer item store configurations.
 */
package app.model3

data class BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput(
    val inputs: List<UpdateCustomerItemStoreConfigurationSuspensionStatusInput>
)
