/*
 * Maps one home container child to the data shown on a premium card.
 */
package app.home.premium

import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.ContentBlock
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.HomeContainerChild

// Only content blocks map to a premium item; any other child yields null.
fun toPremiumItem(subContent: HomeContainerChild): PremiumItemData? {
    val contentItem = subContent as? ContentBlock ?: return null
    // Missing title, description or layout become empty strings. Both action fields read only the
    // first action, so a block with no actions gives empty text and a null label.
    return PremiumItemData(
        title = contentItem.title ?: "",
        desc = contentItem.description ?: "",
        imageRes = contentItem.image,
        markerRes = contentItem.badge,
        layout = contentItem.layout ?: "",
        actionText = contentItem.actions.firstOrNull()?.text ?: "",
        actionRes = contentItem.actions.firstOrNull()?.label,
        contentContentItemFields = contentItem
    )
}
