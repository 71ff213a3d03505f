/*
 * Holds the deactivation reason screen's state in one StateFlow, and exposes the API router and
 * analytics tracker that DeactivateClickAction reads when it sends the request.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason

import app.analytics.setup.AnalyticsTracker
import auth.UserAccountManager
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.otter.mobile.screen.deactivationreason.view.ReasonSelectionView
import kotlinx.coroutines.flow.MutableStateFlow
import app.network2.ApiClientRouter

class DeactivationReasonViewModel(
  val apiClientManager: ApiClientRouter,
  cssAccountManager: UserAccountManager,
  val analytics: AnalyticsTracker
) : LifecycleViewModel() {

  /**
   * Starts with no reason selected, status 2 (not loading) and no pending logout.
   */
  val state = MutableStateFlow(DeactivationReasonState(null, 2, false))

  data class DeactivationReasonState(
    val selectedItem: ReasonSelectionView.DeactivationReason?,
    // 1 = loading, 2 = not loading, 3 = failed
    val loadingStatus: Int,
    val readyToLogout: Boolean,
  )
}
