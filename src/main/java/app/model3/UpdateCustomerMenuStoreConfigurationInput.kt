package app.model3

/**
 * A store's configuration of a menu: its hours and its default locale.
 */
data class UpdateCustomerMenuStoreConfigurationInput(
    val id: String,
    val storeId: String,
    val hours: HoursDataInput,
    val defaultLocale: String,
)
