/*
 * Immutable record of a premium item's texts, optional Labeled resources, layout string and
 * optional content fields, compared by all eight values.
 */
package app.home.premium

import app.content.model2.Labeled
import app.content.model2.ContentContentItemFields

data class PremiumItemData(
    val title: String,
    val desc: String,
    val actionText: String,
    val imageRes: Labeled?,
    val markerRes: Labeled?,
    val actionRes: Labeled?,
    val layout: String,
    val contentContentItemFields: ContentContentItemFields?,
)
