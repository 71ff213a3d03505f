/*
 * Builds the User-Agent from AppInformation and Build fields. It gives the app name and id, a
 * slash-joined build descriptor, the test flag, the Android release and SDK level, then the
 * manufacturer and model.
 */
package app.network

import android.os.Build

class UserAgentProvider(
  private val appInformation: AppHeaderInterceptor.AppInformation
) : () -> String {
  override fun invoke(): String {
    return with(appInformation) {
      "${name} (${applicationId})" +
        " ${joinTags("/", "Build", versionName!!, versionCode, flavor, buildType)}" +
        " (Test: $isTest)" +
        " (${
          joinTags(
            "; ",
            "Android ${Build.VERSION.RELEASE}",
            "SDK ${Build.VERSION.SDK_INT}"
          )
        })" +
        " ${joinTags("; ", Build.MANUFACTURER, Build.MODEL)}"
    }
  }

  /**
   * Forwards to the array overload, which puts head first and joins. For example, ("/", "Build",
   * "1.2", "42") gives "Build/1.2/42".
   */
  private fun joinTags(separator: String, head: String, vararg tail: String) =
    joinTags(separator, head, tail)

  @JvmName("joinTagArray") // the vararg overload has the same JVM signature
  private fun joinTags(separator: String, head: String, tail: Array<out String>) =
    listOf(head, *tail).joinToString(separator = separator)
}
