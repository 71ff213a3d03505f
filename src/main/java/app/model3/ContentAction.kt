package app.model3

import apollo.api.l_2

enum class ContentAction(
  val rawValue: String
) {
  DEEPLINK("DEEPLINK"),
  HTML5("HTML5"),
  WECHAT_MINI_APP("WECHAT_MINI_APP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists every constant except UNKNOWN__. Add any new action here too.
     */
    private val type: l_2 = l_2("ContentActionType", listOf("DEEPLINK", "HTML5", "WECHAT_MINI_APP"))
  }
}
