/*
 * Groups store configuration lists for menus, categories, items, modifier groups and hours, and
 * each list defaults to Optional.Absent, so only the groups a caller sets are sent.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Only the hours list allows null elements, so a Present hours list may hold null entries.
 */
data class CreateMenuTemplateEntityStoreConfigurationsInput(
    val menus: Optional<List<CreateCustomerMenuStoreConfigurationInput>?> = Optional.Absent,
    val categories: Optional<List<CreateCustomerCategoryStoreConfigurationInput>?> = Optional.Absent,
    val items: Optional<List<CreateCustomerItemStoreConfigurationInput>?> = Optional.Absent,
    val modifierGroups: Optional<List<CreateCustomerFenroMexStoreConfigurationInput>?> = Optional.Absent,
    val hours: Optional<List<CreateCustomerHoursStoreConfigurationInput?>?> = Optional.Absent
)
