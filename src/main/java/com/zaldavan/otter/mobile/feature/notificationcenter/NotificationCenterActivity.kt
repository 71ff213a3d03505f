/*
 * Shows the analytics screen as this activity's content, with back handled by
 * FinishActivityAction, which finishes the activity without a closing animation.
 */
package com.zaldavan.otter.mobile.feature.notificationcenter

import android.os.Bundle
import androidx.activity.compose.setContent
import javax.inject.Inject
import app.navigation.AnalyticsTracker
import app.navigation.GeneratedNotificationCenterActivity
import app.navigation.showAnalyticsScreen

class NotificationCenterActivity : GeneratedNotificationCenterActivity() {

  /**
   * Must be injected before onCreate composes content, since reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var analytics: AnalyticsTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      showAnalyticsScreen(analytics,
        goBack = FinishActivityAction(this@NotificationCenterActivity)
      )
    }
  }
}
