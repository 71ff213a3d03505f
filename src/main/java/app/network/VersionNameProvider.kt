/*
 * Returns the package's version name, or "Unknown" when package info is null.
 */
package app.network

class VersionNameProvider(private val appInformation: AppHeaderInterceptor.AppInformation) :
  () -> String? {
  override fun invoke(): String? {
    val packageInfo = appInformation.packageInfo
    return if (packageInfo != null) packageInfo.versionName else "Unknown"
  }
}
