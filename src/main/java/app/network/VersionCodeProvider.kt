/*
 * Returns the version code as text, reading longVersionCode on API 28 and later, or "Unknown" when
 * package info is null.
 */
package app.network

import android.os.Build

class VersionCodeProvider(private val appInformation: AppHeaderInterceptor.AppInformation) :
  () -> String {
  override fun invoke(): String {
    return appInformation
      .packageInfo
      ?.run {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode else versionCode.toLong()).toString()
      } ?: "Unknown"
  }
}
