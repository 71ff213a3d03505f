/*
 * Sets Compose content to a themed container around a nav host, whose navigate-up callback
 * finishes this activity and whose web callback opens URLs in a browser.
 */
package com.zaldavan.otter.mobile.feature.qrco.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.hilt.HiltActivity
import app.hilt.buildNavHost
import app.theme.ContentContainer.ThemedContent as ContentContainer

class QrcoHomeActivity : HiltActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      ContentContainer {
        buildNavHost(
            navigateUp = remember(this) { FinishActivityFunction(this) },
            navigateToWeb = remember(this) { OpenUrlInBrowser(this) },
        )
      }
    }
  }
}
