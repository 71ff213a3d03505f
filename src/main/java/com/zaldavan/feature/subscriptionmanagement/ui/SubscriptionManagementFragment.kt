/*
 * Hosts the subscription management screen as Compose content in the fragment's view. The screen
 * gets a navigate-up callback bound to this fragment's nav controller, and an action handler that
 * goes through navigateWithAction.
 */
package com.zaldavan.feature.subscriptionmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import subscription2.InjectedFragment
import subscription2.SubscriptionManagementScreen
import subscription2.SubscriptionRenderer
import theme.AppTheme
import androidx.navigation.fragment.NavHostFragment

class SubscriptionManagementFragment : InjectedFragment() {

    /**
     * Must be assigned before the screen sends an action, because NavigateWithActionHandler reads
     * it and a lateinit property throws if it is unset.
     */
    lateinit var navigateWithAction: SubscriptionRenderer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeContent {
                    SubscriptionManagementScreen(
                        navigateUp = NavigateUpAction(NavHostFragment.findNavController(this@SubscriptionManagementFragment)),
                        navigateWithAction = NavigateWithActionHandler(fragment = this@SubscriptionManagementFragment)
                    )
                }
            }
        }
    }
}
