package app.menu

import app.model3.LocalizedStringInput
import app.model3.MenuTemplateCategoryDataInput
import com.apollographql.apollo3.api.Optional
import menu3.Category

/** A category's data as the menu template takes it, its texts in the given locale. */
internal fun toCategoryDataInput(category: Category, languageCode: String) = MenuTemplateCategoryDataInput(
    id = Optional.Present(category.id),
    name = listOf(LocalizedStringInput(languageCode, category.name)),
    description = listOf(LocalizedStringInput(languageCode, category.description)),
)
