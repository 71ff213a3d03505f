/*
 * Turns home content children into quick-entry tab states. Only containers with the id
 * "tab_container" become tabs. Each of their sub-containers is matched by id to a row builder, and
 * an unknown id or a row with no items yields nothing. Rows keep sub-container order, and a tab
 * with no rows is dropped. The resolver is used only to resolve group and subtitle-attachment
 * labels.
 */
package app.home

import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem
import app.support.resolveDisplayName
import app.support.toLinkedMap
import app.testing.ResourceUriResolver

/**
 * Returns a new ArrayList, so the caller owns it. An empty input gives an empty list.
 */
fun List<ContentItem.HomeContainerChild>.toQuickEntryTabs(
    resolver: ResourceUriResolver,
): ArrayList<QuickEntryTabUiState> {
    // mapNotNullTo drops each null, so skipped children and empty tabs leave no gap, and input
    // order is kept.
    return mapNotNullTo(ArrayList()) { attachment ->
        if (attachment !is ContentItem.Container || attachment.id != "tab_container") return@mapNotNullTo null

        val title = attachment.title
        // Only SubContainer children are read and other kinds are ignored. flatMap lets each
        // sub-container add zero or more rows.
        val uiStates: List<QuickEntryUiState> = attachment.subContents.filterIsInstance<ContentItem.Container.SubContainer>().flatMap { subContentContainer ->
            val subContents = subContentContainer.subContents
            // Example: a tab with a 4-tile container of three grid items and a notifications
            // container of two items, one of them with the id "notification_item_layout", yields
            // [one Vas with three items, one Banner].
            when (subContentContainer.id) {
                // The layout of the first item decides how the whole row is shown
                "4_tile_per_line_container" -> when ((subContents.firstOrNull() as? ContentItem.Container.SubContainer.Item)?.id) {
                    "quick_entrance_grid_item_layout" -> {
                        // Every Item is mapped whatever its own id, because only the first child
                        // chose this branch. If that first child is not an Item, the row is
                        // skipped even when later children are.
                        val vasStates = subContents
                            .filterIsInstance<ContentItem.Container.SubContainer.Item>()
                            .map {
                                QuickEntryItemVasUiState(
                                    group = it.group?.let { group -> resolveDisplayName(group, resolver) }.orEmpty(),
                                    title = it.title.orEmpty(),
                                    subTitle = it.subTitle,
                                    subTitleAttachment = it.subTitleAttachment?.let { attachment -> resolveDisplayName(attachment, resolver) },
                                    action = it.actions.findClickItem()?.toNavigationAction(),
                                )
                            }

                        // The whole row becomes one Vas state wrapping all its items.
                        return@flatMap if (vasStates.isNotEmpty()) listOf(QuickEntryUiState.Vas(vasStates)) else emptyList()
                    }
                    "quick_entrance_grid_item_without_subtitle_layout" -> {
                        val generalStates = subContents
                            .filterIsInstance<ContentItem.Container.SubContainer.Item>()
                            .map {
                                QuickEntryItemGeneralUiState(
                                    group = it.group?.let { group -> resolveDisplayName(group, resolver) }.orEmpty(),
                                    title = it.title.orEmpty(),
                                    subTitleAttachment = it.subTitleAttachment?.let { attachment -> resolveDisplayName(attachment, resolver) },
                                    action = it.actions.findClickItem()?.toNavigationAction(),
                                )
                            }

                        return@flatMap if (generalStates.isNotEmpty()) listOf(QuickEntryUiState.General(generalStates)) else emptyList()
                    }
                    else -> return@flatMap emptyList()
                }

                "3_score_per_line_container" -> {
                    // Each Item becomes a quantity cell, with a suffix read from its
                    // "sub_title_suffix" property that is empty when absent.
                    val itemQuantityStates = subContents
                        .filterIsInstance<ContentItem.Container.SubContainer.Item>()
                        .map {
                            // The click item is looked up once because both the icon and the
                            // action come from it. With no click item, both are null.
                            val clickItem = it.actions.findClickItem()

                            QuickEntryItemQuantityUiState(
                                title = it.title.orEmpty(),
                                subTitle = it.subTitle.orEmpty(),
                                subTitleSuffix = it.properties.toLinkedMap()["sub_title_suffix"].orEmpty(),
                                iconUrl = clickItem?.category,
                                action = clickItem?.toNavigationAction(),
                            )
                        }

                    return@flatMap if (itemQuantityStates.isNotEmpty()) listOf(QuickEntryUiState.Quantity(itemQuantityStates)) else emptyList()
                }

                "notifications_container" -> {
                    // Unlike the other rows, each matching item becomes its own Banner row. Items
                    // with any other id are dropped.
                    val banners = subContents
                        .filterIsInstance<ContentItem.Container.SubContainer.Item>()
                        .filter { it.id == "notification_item_layout" }
                        .map {
                            QuickEntryUiState.Banner(
                                banner = QuickEntryBannerUiState(
                                    group = it.group?.let { group -> resolveDisplayName(group, resolver) }.orEmpty(),
                                    title = it.title.orEmpty(),
                                    action = it.actions.findClickItem()?.toNavigationAction(),
                                )
                            )
                        }

                    return@flatMap banners
                }

                else -> return@flatMap emptyList()
            }

        }
        if (uiStates.isNotEmpty()) {
            val trackingProperties = attachment.properties.toLinkedMap()
            // Colour values are stored with a "#" prefix. The gradient always has two entries, the
            // from colour and then the to colour.
            QuickEntryTabUiState(
                title = title.orEmpty(),
                unselectedBackgroundColor = "#${trackingProperties["unselected_background_color"]}",
                selectedBackgroundGradient = listOf(
                    "#${trackingProperties["selected_background_from_color"]}",
                    "#${trackingProperties["selected_background_to_color"]}"
                ),
                contents = uiStates,
                trackingProperties = trackingProperties.filterKeys { key -> ALLOWED_TRACKING_KEYS.contains(key) },
            )
        } else {
            null
        }
    }
}

/**
 * This is a static field for Java. Only these keys from the tab's properties reach
 * trackingProperties, so a "page_name" entry is kept and a colour key is dropped.
 */
@JvmField
val ALLOWED_TRACKING_KEYS = setOf("ui_name", "page_name", "ui_type")
