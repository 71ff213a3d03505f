/*
 * Reads the host app's version name and manifest meta-data values through the package manager of
 * the given Context. It keeps no state and queries the package manager again on every call. Any
 * error is turned into a default value rather than thrown.
 */
package com.stripe.stripeterminal.internal.common.appinfo

import android.content.Context
import android.content.pm.PackageManager

/**
 * Provides access to app info encoded within the app's metadata
 */
internal class AppInfoParser(
    private val context: Context
) {
    companion object {
        const val ENABLE_SHOPIFY_KEY = "com.stripe.stripeterminal.enable_shopify_readers"
        const val ENABLE_WISEPAD_3S_KEY = "com.stripe.stripeterminal.enable_wisepad3s"
        const val ENABLE_READER_LOGGING_KEY = "com.stripe.stripeterminal.enable_reader_logging"
        const val IS_REACT_NATIVE_SDK_KEY = "com.stripe.stripeterminal.is_react_native"
        const val REACT_NATIVE_SDK_VERSION_KEY = "com.stripe.stripeterminal.react_native_sdk_version"
    }

    /**
     * If the lookup of the app's own package throws, the result is an empty string.
     */
    fun getAppVersion() = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0)
            .versionName
    }.getOrElse { "" }

    /**
     * Returns false when the lookup fails, when there is no meta-data bundle, or when the key is
     * absent. Comparing with true turns the nullable result into a plain Boolean.
     */
    fun getMetadataBoolean(key: String) = runCatching {
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData?.getBoolean(key)
    }.getOrElse { false } == true

    fun getMetadataString(key: String): String? = runCatching {
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData?.getString(key)
    }.getOrElse { null }
}
