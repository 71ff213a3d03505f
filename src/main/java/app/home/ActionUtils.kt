package app.home

import android.net.Uri
import app.content.model2.MenuItemBase
import app.model3.ContentAction
import app.support.toLinkedMap

fun List<MenuItemBase>.findClickItem(): MenuItemBase? {
    return find { it.name == "click" }
}

/**
 * Converts this item into a [NavigationAction], or returns null when its target is missing or invalid.
 */
fun MenuItemBase.toNavigationAction(): NavigationAction? {
    // This when has no else, so adding a ContentAction value breaks compilation until it is
    // handled here.
    return when (actionType) {
        ContentAction.DEEPLINK -> {
            // A failed parse yields null; on success the raw url string is kept, not the
            // parsed Uri.
            runCatching { Uri.parse(url) }.getOrNull()
                ?.let { NavigationAction.DeepLink(url, options.toLinkedMap()) }
        }

        ContentAction.HTML5 -> {
            runCatching { Uri.parse(url) }.getOrNull()
                ?.let { NavigationAction.Web(url, options.toLinkedMap()) }
        }

        ContentAction.WECHAT_MINI_APP -> {
            val parameters = parameters.toLinkedMap()
            val appId = parameters["WECHAT_MINI_APP_ID"]
            val path = parameters["WECHAT_MINI_APP_PATH"]
            // A blank ID or path gives null rather than a half-filled action; options still become
            // tracking properties.
            if (appId.isNullOrBlank() || path.isNullOrBlank()) null else {
                NavigationAction.WeChatMiniApp(appId, path, options.toLinkedMap())
            }
        }

        ContentAction.UNKNOWN__ -> null
    }
}
