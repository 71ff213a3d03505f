package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * The category data of a menu template entity: localized name and description, and optionally the
 * choice limits that make a category mandatory.
 */
data class MenuTemplateCategoryDataInput(
    val id: Optional<String?> = Optional.Absent,
    val managingOrganizationId: Optional<String?> = Optional.Absent,
    val name: List<LocalizedStringInput>,
    val description: List<LocalizedStringInput>,
    val serviceVisibility: Optional<ServiceVisibilityInput?> = Optional.Absent,
    val selectionData: Optional<SelectionDataInput?> = Optional.Absent,
)
