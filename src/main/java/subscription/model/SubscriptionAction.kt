/*
 * Describes where tapping a subscription item leads: an in-app deep link, a WeChat mini-program or
 * a web page. Every variant exposes trackingProperties through the shared interface property, so
 * callers can read tracking data without matching on the variant.
 */
package subscription.model

sealed interface SubscriptionAction {
    val trackingProperties: Map<String, String>

    data class DeepLinkAction(
        val uri: String,
        override val trackingProperties: Map<String, String>,
    ) : SubscriptionAction {
        // The toString overrides drop the Action suffix, so DeepLinkAction("a", emptyMap()) prints
        // as DeepLink(uri=a, trackingProperties={}).
        override fun toString(): String = "DeepLink(uri=$uri, trackingProperties=$trackingProperties)"
    }

    data class WeChatMiniAppAction(
        val miniAppId: String,
        val miniAppPath: String,
        override val trackingProperties: Map<String, String>,
    ) : SubscriptionAction {
        override fun toString(): String =
            "WeChatMiniApp(miniAppId=$miniAppId, miniAppPath=$miniAppPath, trackingProperties=$trackingProperties)"
    }

    data class WebAction(
        val uri: String,
        override val trackingProperties: Map<String, String>,
    ) : SubscriptionAction {
        override fun toString(): String = "Web(uri=$uri, trackingProperties=$trackingProperties)"
    }
}
