package app.home.premium

import app.content.model.ContentQuery.Data.Page.Section.Container.ContentBlock
import app.content.model.ContentQuery.Data.Page.Section.Container.HomeContainerChild
import f60.v_2

// Only content blocks map to a premium item; any other child yields null.
fun toPremiumItem(subContent: HomeContainerChild): PremiumItemData? {
    val contentItem = subContent as? ContentBlock ?: return null
    // Null title, description, layout and action text become empty strings. Resource fields pass
    // through as-is, so null ones stay null.
    return PremiumItemData(
        title = contentItem.title ?: "",
        desc = contentItem.description ?: "",
        imageRes = contentItem.image,
        markerRes = contentItem.badge,
        layout = contentItem.layout ?: "",
        actionText = v_2.h1(contentItem.actions)?.text ?: "",
        actionRes = v_2.h1(contentItem.actions)?.label,
        contentContentItemFields = contentItem
    )
}
