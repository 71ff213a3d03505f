package app.home

sealed interface NavigationAction  {
    /**
     * Nullable on the interface, yet every variant here declares it non-null.
     */
    val trackingProperties: Map<String, String>?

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
