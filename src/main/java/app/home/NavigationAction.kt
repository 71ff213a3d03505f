/*
 * Models a tap destination as a web page, deep link or WeChat mini program, each with tracking
 * properties.
 */
package app.home

sealed interface NavigationAction  {
    /**
     * Every variant must supply this map, so it can be read without a type check.
     */
    val trackingProperties: Map<String, String>

    data class Web(
        val uri: String,
        override val trackingProperties: Map<String, String>,
    ) : NavigationAction

    data class DeepLink(
        val uri: String,
        override val trackingProperties: Map<String, String>,
    ) : NavigationAction

    data class WeChatMiniApp(
        val miniAppId: String,
        val miniAppPath: String,
        override val trackingProperties: Map<String, String>,
    ) : NavigationAction
}
