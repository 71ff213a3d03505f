package com.zaldavan.otter.mobile.screen.reportconnectivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.NavHostFragment
import app.connectivity2.BaseConnectivityFragment
import app.connectivity2.CheckConnectivityScreen
import theme.AppTheme

/**
 * The connectivity check (destination checkConnectivityFragment, deep link
 * otter://checkconnectivity): the Hilt base injects it, the screen takes its view model from the
 * fragment's Hilt factory and navigates up when it is done.
 */
class CheckConnectivityFragment : BaseConnectivityFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeContent {
                    CheckConnectivityScreen(navigateUp = {
                        NavHostFragment.findNavController(this@CheckConnectivityFragment).navigateUp()
                    })
                }
            }
        }
}
