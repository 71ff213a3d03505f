package app.model3

import apollo.api.t_2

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
    public val childrenIds: t_2<List<String>> = t_2.a_2,
    /**
     * The entities that are attached to this entity.
     */
    public val attachedEntityIds: t_2<List<String>> = t_2.a_2,
    /**
     * The menu information. If this is set, do not set any others.
     */
    public val menu: t_2<MenuTemplateMenuDataInput> = t_2.a_2,
    /**
     * The category information. If this is set, do not set any others.
     */
    public val category: t_2<MenuTemplateCategoryDataInput> = t_2.a_2,
    /**
     * The item information. If this is set, do not set any others.
     */
    public val item: t_2<MenuTemplateItemDataInput> = t_2.a_2,
    /**
     * The modifier group information. If this is set, do not set any others.
     */
    public val fenroMex: t_2<MenuMenuTemplateFenroMexDataInput> = t_2.a_2,
    /**
     * The merchandiser-specific item information. If this is set, do not set any others.
     */
    public val merchandiserItem: t_2<MerchandiserMenuTemplateItemDataInput> = t_2.a_2,
    /**
     * The parents of this entity that the entity should be attached to in this menu if it's not a leaf.
     */
    public val parentsToAdd: t_2<List<String>> = t_2.a_2,
    /**
     * The parents of this entity that the entity should be ** NOT ** attached to in this menu if it's not a leaf.
     */
    public val parentsToRemove: t_2<List<String>> = t_2.a_2,
)
