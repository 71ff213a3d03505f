/*
 * Holds template entities; left as Optional.Absent, the list is omitted from the request.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class CreateMenuTemplateEntitiesInput(
    val templateEntities: Optional<List<MenuTemplateEntityInput>?> = Optional.Absent
)
