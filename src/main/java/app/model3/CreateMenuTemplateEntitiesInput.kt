package app.model3

import apollo.api.Maybe

/**
 * templateEntities defaults to Maybe.None, so an empty construction is allowed.
 */
data class CreateMenuTemplateEntitiesInput(
    val templateEntities: Maybe<List<MenuTemplateEntityInput>> = Maybe.None
)
