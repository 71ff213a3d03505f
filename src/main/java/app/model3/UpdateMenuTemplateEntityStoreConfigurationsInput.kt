package app.model3

import apollo.api.Maybe

/**
 * Each list defaults to Maybe.None, so callers supply only what changes.
 */
data class UpdateMenuTemplateEntityStoreConfigurationsInput(
    val menus: Maybe<List<UpdateCustomerMenuStoreConfigurationInput>> = Maybe.None,
    val items: Maybe<List<UpdateCustomerItemStoreConfigurationInput>> = Maybe.None,
    val hours: Maybe<List<UpdateCustomerHoursStoreConfigurationInput>> = Maybe.None
)
