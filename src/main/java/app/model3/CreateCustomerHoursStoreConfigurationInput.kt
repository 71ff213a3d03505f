package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * A store's sale hours for one template hours entity.
 */
data class CreateCustomerHoursStoreConfigurationInput(
    val id: Optional<String?>,
    val templateEntityId: String,
    val storeId: String,
    val hours: HoursDataInput,
    val includeChildren: Boolean = false,
)
