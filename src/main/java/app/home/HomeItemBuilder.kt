package app.home

import com.zaldavan.otter.mobile.screen.home.model.Action
import com.zaldavan.otter.mobile.screen.home.model.BottomBannerItem
import com.zaldavan.otter.mobile.screen.home.model.BottomBannerState
import com.zaldavan.otter.mobile.screen.home.model.LargeMagnetListState
import com.zaldavan.otter.mobile.screen.home.model.LargeMagnetState
import com.zaldavan.otter.mobile.screen.home.model.MagnetEntry
import com.zaldavan.otter.mobile.screen.home.model.MagnetState
import com.google.gson.Gson
import app.model3.ContentAction
import coupon.PlainTextLabel
import coupon.TextOnlyLabel
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.ContentBlock
import app.home.premium.toPremiumItem
import app.testing.ResourceUriResolver
import app.support.resolveDisplayName
import app.todo.ui.TodoTaskData
import app.home.ui.parseHexColor

/**
 * 按容器 id 将单个 ContentItem 转换为首页条目，并追加到 [homeItems]。
 */
fun buildHomeItems(
    homeItems: ArrayList<HomeItem>,
    container: ContainerNode,
    node: ContentItem,
    index: Int,
    resourceUriResolver: ResourceUriResolver,
    gson: Gson,
) {
    // The id alone chooses the branch. The container is read only by the magnet branch, and index
    // only by the quick entry branch.
    val id = node.id

    // Every branch appends through add or addAll and none removes anything, so entries already in
    // homeItems keep their places.
    when (id) {
        // ── 优惠券轮播 ──────────────────────────────────────────────
        "coupon_banner_container" -> homeItems.add(HomeItem.CouponBannerItem(node))

        // ── 磁贴（大磁贴 / 磁贴列表 / 广告位） ─────────────────────
        "magnet_container" -> {
            // Starts from MagnetState() defaults and is carried across all entries, so each
            // recognized entry changes only the fields it owns: "magnet" sets a large magnet
            // field, "ad1_magnet" the left banner and "ad2_magnet" the right banner.
            var magnetState = MagnetState()
            // This branch walks the container's subContents rather than the node's, so the magnet
            // entries come from the container passed in, while the node is only attached to the
            // final item.
            for (entry in container.subContents) {
                // An entry that is not a ContentItem becomes null and fails every name check
                // below, so it adds nothing.
                val magnet = entry as? ContentItem
                // Shared fallback for Action parameters and eventTrackingParams when a block has
                // no action.
                val empty = emptyMap<String, String>()

                // Names are matched exactly, and an entry with any other name is skipped. For
                // entries in the order "magnet", "ad1_magnet", "ad2_magnet", the state ends with
                // one large magnet field and both banners set.
                if (magnet != null && magnet.name == "magnet") {
                    // Each return@pick stops the scan at the first "list_magnet" or
                    // "big_cta_magnet" block. One "magnet" entry therefore sets only one of
                    // largeMagnetListState or largeMagnetState, and it ignores any blocks after that one.
                    magnetState = run pick@{
                        // Blocks are read in their stored order, so the position of a block among
                        // its siblings decides whether it is the one picked.
                        for (child in magnet.subContents) {
                            // continue skips a child that is not a ContentBlock without leaving
                            // the loop, so a later block can still match.
                            val block = child as? ContentBlock ?: continue
                            when (block.id) {
                                "list_magnet" -> {
                                    // Only this first action feeds act, and any further actions on
                                    // the block are ignored.
                                    val action = block.actions.firstOrNull()
                                    // Both icons are optional. A missing key gives null here, and
                                    // the label built from it below is null too.
                                    val okIcon = block.properties.firstOrNull { it.key == "status_ok_icon" }?.value
                                    val errIcon = block.properties.firstOrNull { it.key == "status_error_icon" }?.value
                                    // The block title holds a JSON array that Gson parses into
                                    // MagnetEntry objects, and magnetEntryList keeps the order of
                                    // that array.
                                    val items = gson.fromJson(block.title, Array<MagnetEntry>::class.java).toList()
                                    val bgColor = block.properties.firstOrNull { it.key == "background_color" }?.value
                                    val btnText = block.properties.firstOrNull { it.key == "button_text_color" }?.value
                                    val btnBorder = block.properties.firstOrNull { it.key == "button_border_color" }?.value
                                    // The ok icon is wrapped as TextOnlyLabel, while the error
                                    // icon is wrapped as PlainTextLabel.
                                    val okLabel = okIcon?.let { TextOnlyLabel(it) }
                                    val errLabel = errIcon?.let { PlainTextLabel(it) }
                                    // A missing action still yields an Action with an empty text
                                    // and url, ContentAction.HTML5, and empty maps. Null
                                    // parameter or option values become "", and for duplicate keys
                                    // associate keeps the last value.
                                    val act = Action(
                                        text = action?.text.orEmpty(),
                                        actionType = action?.actionType ?: ContentAction.HTML5,
                                        actionUrl = action?.url.orEmpty(),
                                        iconUrlFields = action?.label,
                                        parameters = action?.let { p ->
                                            p.parameters.associate { it.key to it.value.orEmpty() }
                                        } ?: empty,
                                        eventTrackingParams = action?.let { o ->
                                            o.options.associate { it.key to it.value.orEmpty() }
                                        } ?: empty,
                                    )
                                    // copy keeps whatever leftBottomBannerState and rightBottomBannerState values
                                    // earlier sibling entries already set.
                                    return@pick magnetState.copy(
                                        largeMagnetListState = LargeMagnetListState(
                                            magnetEntryList = items, backgroundColor = bgColor,
                                            buttonTextColor = btnText, buttonBorderColor = btnBorder,
                                            statusOkIconUrlFields = okLabel, statusErrorIconUrlFields = errLabel,
                                            action = act,
                                        )
                                    )
                                }
                                "big_cta_magnet" -> {
                                    // As in list_magnet, only the first action is mapped into the
                                    // Action passed at the end, and a block with no actions still
                                    // gets the default Action.
                                    val action = block.actions.firstOrNull()
                                    val fromStr = block.properties.firstOrNull { it.key == "background_from_color" }?.value
                                    val from = fromStr?.let { parseHexColor(it) }
                                    val toStr = block.properties.firstOrNull { it.key == "background_to_color" }?.value
                                    val to = toStr?.let { parseHexColor(it) }
                                    // Stops are built only when both color keys are present and
                                    // parseHexColor returns a value for each. The start color sits
                                    // at position 0f and the end color at 1f. If either is missing
                                    // or does not parse, the gradient is null rather than a single
                                    // stop.
                                    val gradient = if (from != null && to != null) {
                                        arrayOf(Pair(0f, from), Pair(1f, to))
                                    } else null

                                    // A missing title, subtitle or detail becomes an empty string,
                                    // while the badge and the color properties stay nullable.
                                    val title = block.title.orEmpty()
                                    val subtitle = block.subtitle.orEmpty()
                                    val desc = block.detail.orEmpty()
                                    val action2 = block.actions.firstOrNull()
                                    val ctaText = action2?.url.orEmpty()
                                    val titleColor = block.properties.firstOrNull { it.key == "title_color" }?.value
                                    val subtitleColor = block.properties.firstOrNull { it.key == "subtitle_color" }?.value
                                    val btnText = block.properties.firstOrNull { it.key == "button_text_color" }?.value
                                    val btnBorder = block.properties.firstOrNull { it.key == "button_border_color" }?.value
                                    // Converts the two-element array into a list, or keeps null
                                    // when there is no gradient.
                                    val stops = gradient?.toList()

                                    // LargeMagnetState gets positional arguments, so their order
                                    // here must match its constructor or values land in the wrong
                                    // fields.
                                    return@pick magnetState.copy(
                                        largeMagnetState = LargeMagnetState(
                                            title, block.badge, subtitle, desc,
                                            ctaText, titleColor,
                                            subtitleColor, btnText,
                                            btnBorder, stops,
                                            Action(
                                                text = action?.text.orEmpty(),
                                                actionType = action?.actionType ?: ContentAction.HTML5,
                                                actionUrl = action?.url.orEmpty(),
                                                iconUrlFields = action?.label,
                                                parameters = action?.let { p ->
                                                    p.parameters.associate { it.key to it.value.orEmpty() }
                                                } ?: empty,
                                                eventTrackingParams = action?.let { o ->
                                                    o.options.associate { it.key to it.value.orEmpty() }
                                                } ?: empty,
                                            ),
                                        )
                                    )
                                }
                                else -> {}
                            }
                        }
                        // 磁贴内容匹配不到 list_magnet/big_cta_magnet 时，走到这里保留已有状态
                        magnetState
                    }
                } else if (magnet != null && magnet.name == "ad1_magnet") {
                    // A fresh state is built for each "ad1_magnet" entry. A later entry of that
                    // name replaces leftBottomBannerState as a whole instead of adding to it.
                    var bottomBanner = BottomBannerState()
                    // Each "ad_magnet" block under this entry adds one banner item. Any other
                    // child is ignored.
                    for (child in magnet.subContents) {
                        val block = child as? ContentBlock
                        // Items come out in reverse block order. Blocks A, B, C under one entry
                        // end as items [C, B, A], because each new item goes ahead of the list
                        // built so far.
                        if (block != null && block.id == "ad_magnet") {
                            val fromStr = block.properties.firstOrNull { it.key == "background_from_color" }?.value
                            val from = fromStr?.let { parseHexColor(it) }
                            val toStr = block.properties.firstOrNull { it.key == "background_to_color" }?.value
                            val to = toStr?.let { parseHexColor(it) }
                            // Same two-stop rule as the large magnet: both colors must parse, or
                            // stops is null.
                            val gradient = if (from != null && to != null) {
                                arrayOf(Pair(0f, from), Pair(1f, to))
                            } else null

                            // Only the first action is mapped. A block without actions still gets
                            // an Action with empty text and url, ContentAction.HTML5 and empty
                            // maps.
                            val action = block.actions.firstOrNull()
                            val title = block.title.orEmpty()
                            val subtitle = block.subtitle.orEmpty()
                            val titleColor = block.properties.firstOrNull { it.key == "title_color" }?.value
                            val subtitleColor = block.properties.firstOrNull { it.key == "subtitle_color" }?.value
                            val actionTextColor = block.properties.firstOrNull { it.key == "action_text_color" }?.value
                            val stops = gradient?.toList()

                            // BottomBannerItem also takes positional arguments. Reordering them
                            // here changes which field each value ends up in. The icon and badge
                            // are passed as read from the block.
                            val item = BottomBannerItem(
                                title, subtitle,
                                titleColor, subtitleColor,
                                block.icon, actionTextColor,
                                stops,
                                Action(
                                    text = action?.text.orEmpty(),
                                    actionType = action?.actionType ?: ContentAction.HTML5,
                                    actionUrl = action?.url.orEmpty(),
                                    iconUrlFields = action?.label,
                                    parameters = action?.let { p ->
                                        p.parameters.associate { it.key to it.value.orEmpty() }
                                    } ?: empty,
                                    eventTrackingParams = action?.let { o ->
                                        o.options.associate { it.key to it.value.orEmpty() }
                                    } ?: empty,
                                ),
                                block.badge,
                            )
                            // 新条目放在已有条目之前
                            bottomBanner = bottomBanner.copy(items = listOf(item) + bottomBanner.items)
                        }
                    }
                    // This is assigned even when no "ad_magnet" block matched, which leaves
                    // leftBottomBannerState with an empty item list.
                    magnetState = magnetState.copy(leftBottomBannerState = bottomBanner)
                } else if (magnet != null && magnet.name == "ad2_magnet") {
                    // Mirrors the "ad1_magnet" branch step for step, but its result goes to
                    // rightBottomBannerState.
                    var bottomBanner = BottomBannerState()
                    for (child in magnet.subContents) {
                        val block = child as? ContentBlock
                        // Items are prepended here too, so the last "ad_magnet" block under the
                        // entry comes first in the list.
                        if (block != null && block.id == "ad_magnet") {
                            val fromStr = block.properties.firstOrNull { it.key == "background_from_color" }?.value
                            val from = fromStr?.let { parseHexColor(it) }
                            val toStr = block.properties.firstOrNull { it.key == "background_to_color" }?.value
                            val to = toStr?.let { parseHexColor(it) }
                            val gradient = if (from != null && to != null) {
                                arrayOf(Pair(0f, from), Pair(1f, to))
                            } else null

                            val action = block.actions.firstOrNull()
                            val title = block.title.orEmpty()
                            val subtitle = block.subtitle.orEmpty()
                            val titleColor = block.properties.firstOrNull { it.key == "title_color" }?.value
                            val subtitleColor = block.properties.firstOrNull { it.key == "subtitle_color" }?.value
                            val actionTextColor = block.properties.firstOrNull { it.key == "action_text_color" }?.value
                            val stops = gradient?.toList()

                            val item = BottomBannerItem(
                                title, subtitle,
                                titleColor, subtitleColor,
                                block.icon, actionTextColor,
                                stops,
                                Action(
                                    text = action?.text.orEmpty(),
                                    actionType = action?.actionType ?: ContentAction.HTML5,
                                    actionUrl = action?.url.orEmpty(),
                                    iconUrlFields = action?.label,
                                    parameters = action?.let { p ->
                                        p.parameters.associate { it.key to it.value.orEmpty() }
                                    } ?: empty,
                                    eventTrackingParams = action?.let { o ->
                                        o.options.associate { it.key to it.value.orEmpty() }
                                    } ?: empty,
                                ),
                                block.badge,
                            )
                            // 新条目放在已有条目之前
                            bottomBanner = bottomBanner.copy(items = listOf(item) + bottomBanner.items)
                        }
                    }
                    // As with leftBottomBannerState, a later "ad2_magnet" entry replaces this, and it is
                    // set even when it has no items.
                    magnetState = magnetState.copy(rightBottomBannerState = bottomBanner)
                }
            }
            // The item is added for every magnet_container node, even when no entry matched and
            // magnetState still holds its defaults.
            homeItems.add(HomeItem.MagnetItem(node, magnetState))
        }

        // ── 卡片信息 ──────────────────────────────────────────────
        "image_card_container" -> {
            // Only the first child is examined. An image_card block at any later position is not
            // used, and a first child of another type or id yields no card.
            val card = node.subContents.firstOrNull()?.let { block ->
                if (block is ContentBlock && block.id == "image_card") {
                    // The display name goes through resolveDisplayName with the resolver, and a
                    // null displayName gives a null name.
                    val name = block.displayName?.let { resolveDisplayName(it, resourceUriResolver) }
                    // findClickItem picks the action that drives the card, and toNavigationAction
                    // converts it. A null from either step leaves blocks null.
                    val root = block.actions.findClickItem()
                    val blocks = root?.toNavigationAction()
                    // A card needs both a non-blank name and a navigation action. If either is
                    // missing, card stays null.
                    if (!name.isNullOrBlank() && blocks != null) ImageCardUiState(name, blocks) else null
                } else null
            }
            // Nothing is added when card is null, so a card with missing data is dropped instead
            // of shown empty.
            if (card != null) homeItems.add(HomeItem.ImageCardItem(card))
        }

        // ── 待办任务 ─────────────────────────────────────────────
        "todo_list_container" -> {
            // Children that are not ContentBlock are dropped. The block id is used as the
            // subtitle, and the end icon comes from the first action only.
            val tasks = node.subContents.mapNotNull { child -> (child as? ContentBlock)?.let { block ->
                val title: String = block.title.orEmpty()
                val subtitle: String = block.id.orEmpty()
                val icon = block.icon
                // Only the first action is read for the category, and a block without actions
                // gives a null category.
                val action2 = block.actions.firstOrNull()
                val category = action2?.label
                // The block itself is passed along with the extracted fields, so each task keeps
                // its source data.
                TodoTaskData(title, icon, category, subtitle, block)
            } }
            if (tasks.isNotEmpty()) {
                homeItems.add(HomeItem.TodosItem(node.title.orEmpty(), tasks))
            }
        }

        // ── 优质服务 ─────────────────────────────────────────────
        "list_container" -> {
            // toPremiumItem can return null for a child, and mapNotNull drops those, so items
            // holds only converted entries in their original order.
            val items = node.subContents.mapNotNull { child ->
                toPremiumItem(child)?.let { HomeItem.PremiumServiceItem(it) }
            }
            // The section title is added only when there is at least one item, and it goes in
            // before them so the header sits directly above its list.
            if (items.isNotEmpty()) {
                homeItems.add(HomeItem.SectionTitleItem(node.title.orEmpty()))
                homeItems.addAll(items)
            }
        }

        // ── 快捷入口 ─────────────────────────────────────────────
        "quick_entrance_root_container" -> {
            // Tabs are built from the node's children together with the resolver. An empty result
            // adds no quick entry item.
            val entrys = node.subContents.toQuickEntryTabs(resourceUriResolver)
            if (entrys.isNotEmpty()) {
                // The selected index is capped at the last tab. With three tabs (lastIndex 2), an
                // index of 5 becomes 2, while an index of 1 stays 1.
                homeItems.add(
                    HomeItem.QuickEntryItem(entrys, if (index >= entrys.lastIndex) entrys.lastIndex else index)
                )
            }
        }

        else -> {}
    }
}
