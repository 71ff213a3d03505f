package app.model3

import apollo.api.Maybe

/**
 * All five lists default to Maybe.None, so any subset may be sent.
 */
data class CreateMenuTemplateEntityStoreConfigurationsInput(
    val menus: Maybe<List<CreateCustomerMenuStoreConfigurationInput>> = Maybe.None,
    val categories: Maybe<List<CreateCustomerCategoryStoreConfigurationInput>> = Maybe.None,
    val items: Maybe<List<CreateCustomerItemStoreConfigurationInput>> = Maybe.None,
    val modifierGroups: Maybe<List<CreateCustomerFenroMexStoreConfigurationInput>> = Maybe.None,
    val hours: Maybe<List<CreateCustomerHoursStoreConfigurationInput>> = Maybe.None
)
