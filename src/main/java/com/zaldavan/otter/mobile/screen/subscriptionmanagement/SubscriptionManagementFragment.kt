/*
 * Hosts the subscription management Compose screen inside the app theme, with the screen's back
 * action handed to the activity's back dispatcher.
 */
package com.zaldavan.otter.mobile.screen.subscriptionmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import theme.AppTheme

import ui.BaseFragment

class SubscriptionManagementFragment : BaseFragment() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View =
      ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.b_2.a)
        setContent {
          AppTheme {
            SubscriptionManagementScreen(
                onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() })
          }
        }
      }
}
