package com.zaldavan.otter.mobile.feature.notificationcenter

/**
 * Holds a strong reference to the activity, so it should not outlive it.
 */
class FinishActivityAction(val activity: NotificationCenterActivity) : () -> Unit {

  override fun invoke() {
    // The transition override below only takes effect when it is called right after finish().
    activity.finish()

    // Remove the animation when finishing this activity
    activity.overridePendingTransition(0, 0)
  }
}
