package content

import android.net.Uri
import app.content.model.ContentQuery
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.content.model2.ContentContentItemFields
import app.content.model2.MenuItemBase
import app.home.findClickItem
import app.model3.ContentAction
import app.support.toLinkedMap
import com.apollographql.apollo3.api.Optional
import subscription.model.ContentResult
import subscription.model.SubscriptionAction
import subscription.model.SubscriptionGroup
import subscription.model.SubscriptionManagementContent
import subscription.model.SubscriptionManagementSubscription

/** The server-driven container of the subscription management page. */
internal const val SUBSCRIPTION_MANAGEMENT_CONTAINER_ID = "subscription_management"

/**
 * Loads the subscription management page of a store as server-driven content (ContentQuery) and
 * maps its container tree: the page title, each section (ContentItem) a group of its content
 * blocks, and a section without blocks the group's empty state with its image.
 */
internal suspend fun ContentSubscriptionFetch(
    dataSource: ContentNetworkDataSource,
    organizationId: String,
    facilityId: String,
    storeId: String,
): ContentResult {
    val node = dataSource.apiClient.executeQuery(
        ContentQuery(
            containerId = SUBSCRIPTION_MANAGEMENT_CONTAINER_ID,
            organizationId = Optional.Present(organizationId),
            facilityId = Optional.Present(facilityId),
            storeId = Optional.Present(storeId),
        )
    ).content?.containerNode ?: throw IllegalStateException("No subscription management content")
    val groups = node.subContents.filterIsInstance<ContainerNode.ContentItem>().map { section ->
        val blocks = section.subContents.filterIsInstance<ContainerNode.ContentItem.ContentBlock>()
        if (blocks.isEmpty()) {
            SubscriptionGroup.NoSubscriptions(
                title = section.title.orEmpty(),
                illustrationUrl = section.properties.toLinkedMap()["illustrationUrl"].orEmpty(),
            )
        } else {
            SubscriptionGroup.Subscriptions(
                title = section.title.orEmpty(),
                subscriptions = blocks.map { it.toSubscription(dataSource) },
            )
        }
    }
    return ContentResult.Success(SubscriptionManagementContent(node.title.orEmpty(), groups))
}

private fun ContentContentItemFields.toSubscription(dataSource: ContentNetworkDataSource) = SubscriptionManagementSubscription(
    // A bundled icon (its name in secondLabel) wins over the icon's url.
    leadingIconUri = dataSource.resourceUriResolver.resourceUri(icon?.secondLabel) ?: icon?.firstLabel.orEmpty(),
    title = title.orEmpty(),
    subtitle = subtitle.orEmpty(),
    subtitleColor = properties.toLinkedMap()["subtitleColor"].orEmpty(),
    actionText = detail.orEmpty(),
    action = actions.findClickItem()?.toSubscriptionAction(),
)

/** As toNavigationAction: null when the target is missing or invalid. */
private fun MenuItemBase.toSubscriptionAction(): SubscriptionAction? = when (actionType) {
    ContentAction.DEEPLINK -> runCatching { Uri.parse(url) }.getOrNull()
        ?.let { SubscriptionAction.DeepLinkAction(url, options.toLinkedMap()) }
    ContentAction.HTML5 -> runCatching { Uri.parse(url) }.getOrNull()
        ?.let { SubscriptionAction.WebAction(url, options.toLinkedMap()) }
    ContentAction.WECHAT_MINI_APP -> {
        val parameters = parameters.toLinkedMap()
        val appId = parameters["WECHAT_MINI_APP_ID"]
        val path = parameters["WECHAT_MINI_APP_PATH"]
        if (appId.isNullOrBlank() || path.isNullOrBlank()) null
        else SubscriptionAction.WeChatMiniAppAction(appId, path, options.toLinkedMap())
    }
    ContentAction.UNKNOWN__ -> null
}
