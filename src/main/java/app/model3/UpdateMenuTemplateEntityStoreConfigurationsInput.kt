/*
 * Groups update lists for menu, item and hours store configurations, each defaulting to
 * Optional.Absent so that unset groups are left out of the request.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class UpdateMenuTemplateEntityStoreConfigurationsInput(
    val menus: Optional<List<UpdateCustomerMenuStoreConfigurationInput>?> = Optional.Absent,
    val items: Optional<List<UpdateCustomerItemStoreConfigurationInput>?> = Optional.Absent,
    val hours: Optional<List<UpdateCustomerHoursStoreConfigurationInput>?> = Optional.Absent
)
