/*
 * A function object that opens a URL with an ACTION_VIEW intent from the given activity, doing
 * nothing unless the URL is http or https and some installed app can handle it.
 */
package com.zaldavan.otter.mobile.feature.qrco.home

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

class OpenUrlInBrowser(private val activity: QrcoHomeActivity) : (String) -> Unit {
  override fun invoke(url: String) {
    if (URLUtil.isNetworkUrl(url)) {
      val browserIntent = Intent(Intent.ACTION_VIEW)
      browserIntent.data = Uri.parse(url)
      // resolveActivity returns null when no app handles the intent; startActivity would then
      // throw ActivityNotFoundException.
      if (browserIntent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(browserIntent)
      }
    }
  }
}
