/*
 * Passes each subscription action to the fragment's navigateWithAction renderer, along with the
 * fragment's nav controller; that renderer must already be assigned.
 */
package com.zaldavan.feature.subscriptionmanagement.ui

import subscription.model.SubscriptionAction
import androidx.navigation.fragment.NavHostFragment

class NavigateWithActionHandler(private val fragment: SubscriptionManagementFragment): (SubscriptionAction) -> Unit {
    override operator fun invoke(action: SubscriptionAction) {
        fragment.navigateWithAction.render(NavHostFragment.findNavController(fragment), action)
    }
}
