package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Per the field docs, at most one of menu, category, item, fenroMex or merchandiserItem
 * should be set, and nothing in this class checks that. childrenIds must list every child in the
 * tree. parentsToAdd and parentsToRemove apply only to non-leaf entities. Every field defaults to
 * t_2.a_2.
 */
public data class MenuTemplateMenuEntityDataInput(
    /**
     * The children that will be added to this entity. This must include
     *        all children that will exist in this tree.
     */
    public val childrenIds: Optional<List<String>?> = Optional.Absent,
    /**
     * The entities that are attached to this entity.
     */
    public val attachedEntityIds: Optional<List<String>?> = Optional.Absent,
    /**
     * The menu information. If this is set, do not set any others.
     */
    public val menu: Optional<MenuTemplateMenuDataInput?> = Optional.Absent,
    /**
     * The category information. If this is set, do not set any others.
     */
    public val category: Optional<MenuTemplateCategoryDataInput?> = Optional.Absent,
    /**
     * The item information. If this is set, do not set any others.
     */
    public val item: Optional<MenuTemplateItemDataInput?> = Optional.Absent,
    /**
     * The modifier group information. If this is set, do not set any others.
     */
    public val fenroMex: Optional<MenuMenuTemplateFenroMexDataInput?> = Optional.Absent,
    /**
     * The merchandiser-specific item information. If this is set, do not set any others.
     */
    public val merchandiserItem: Optional<MerchandiserMenuTemplateItemDataInput?> = Optional.Absent,
    /**
     * The parents of this entity that the entity should be attached to in this menu if it's not a leaf.
     */
    public val parentsToAdd: Optional<List<String>?> = Optional.Absent,
    /**
     * The parents of this entity that the entity should be ** NOT ** attached to in this menu if it's not a leaf.
     */
    public val parentsToRemove: Optional<List<String>?> = Optional.Absent,
)
