package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * id is wrapped in t_2 but has no default, so it must be passed.
 */
public data class CreateMenuTemplateInput(
    /**
     * The id of the menu template.
     */
    public val id: Optional<String?>,
    /**
     * The name of the menu template.
     */
    public val name: String,
)
