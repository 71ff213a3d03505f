package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * id, name, description, defaultLocale and fulfillmentModes have no defaults and must be passed.
 * cuisineTagIds defaults to an empty list, and additionalCharges and serviceVisibility default to
 * t_2.a_2.
 */
public data class MenuTemplateMenuDataInput(
    /**
     * An id for this object. This is usually
     *        referenced by a [MenuTemplateMenuEntityDataInput] to link a parent's children.
     */
    public val id: Optional<String?>,
    /**
     * The localized name
     */
    public val name: List<LocalizedStringInput>,
    /**
     * The localized description
     */
    public val description: List<LocalizedStringInput>,
    /**
     * The cuisine tags for this template, if any
     */
    public val cuisineTagIds: List<String> = emptyList(),
    /**
     * The default locale to show for this menu
     */
    public val defaultLocale: String,
    /**
     * The supported fulfillment modes for this menu.
     */
    public val fulfillmentModes: Optional<List<MenuFulfillmentMode>?>,
    public val additionalCharges: Optional<List<AdditionalChargeInput>?> = Optional.Absent,
    public val serviceVisibility: Optional<ServiceVisibilityInput?> = Optional.Absent,
)
