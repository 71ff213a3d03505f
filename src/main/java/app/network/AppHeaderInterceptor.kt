/*
 * Adds the same set of app and device headers to every request passing through OkHttp. Package
 * info is read once when the interceptor is built and stored in AppInformation. Version, language
 * and user-agent values are computed by provider classes on first access and then cached.
 * intercept copies the request, sets these headers and passes the copy down the chain.
 */
package app.network

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AppHeaderInterceptor(
  context: Context,
  isTest: Boolean
) : Interceptor {
  data class AppInformation(
    val packageInfo: PackageInfo?,
    val applicationId: String,
    val buildType: String = "release",
    val flavor: String = "retail",
    val isTest: Boolean,
    val name: String = "Acme Merchant",
  ) {
    val versionCode: String by lazy(VersionCodeProvider(this))
    val versionName: String? by lazy(VersionNameProvider(this))
    /**
     * Being lazy, the locale tags are fixed at the first read, so a later change of system
     * language is not reflected.
     */
    val language: String by lazy(LanguageTagsProvider())
    val userAgent: String by lazy(UserAgentProvider(this))
  }

  val appInformation = AppInformation(
    packageInfo = try {
      context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      Timber.tag("AppHeaderInterceptor").e(e, "Failed to get package info.")
      null
    },
    applicationId = context.packageName,
    isTest = isTest
  )

  override fun intercept(chain: Interceptor.Chain): Response {
    val original = chain.request().newBuilder().apply {
      // header() replaces any existing value with the same name, so these values override headers
      // set earlier in the chain.
      header("Application-Name", appInformation.name)
      header("Application-Version-Code", appInformation.versionCode)
      header("Application-Version", appInformation.versionName!!)
      header("Accept-Language", appInformation.language)
      header("User-Agent", appInformation.userAgent)
      header("X-OS", "Android")
    }.build()
    return chain.proceed(original)
  }
}
