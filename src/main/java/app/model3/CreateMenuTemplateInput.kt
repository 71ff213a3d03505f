package app.model3

import apollo.api.t_2

/**
 * id is wrapped in t_2 but has no default, so it must be passed.
 */
public data class CreateMenuTemplateInput(
    /**
     * The id of the menu template.
     */
    public val id: t_2<String>,
    /**
     * The name of the menu template.
     */
    public val name: String,
)
