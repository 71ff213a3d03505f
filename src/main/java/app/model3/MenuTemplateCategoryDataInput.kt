package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * The category data of a menu template entity: localized name and description, and the choice
 * limit that makes a category mandatory.
 */
data class MenuTemplateCategoryDataInput(
    val id: Optional<String?>,
    val name: List<LocalizedStringInput>,
    val description: List<LocalizedStringInput>,
    val serviceVisibility: Optional<ServiceVisibilityInput?>,
    val selectionData: Optional<CategorySelectionDataInput?>,
    val managingOrganizationId: Optional<String?> = Optional.Absent,
)
