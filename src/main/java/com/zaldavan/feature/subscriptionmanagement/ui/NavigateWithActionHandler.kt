package com.zaldavan.feature.subscriptionmanagement.ui

import subscription.model.SubscriptionAction

class NavigateWithActionHandler(private val fragment: SubscriptionManagementFragment): (SubscriptionAction) -> Unit {
    override operator fun invoke(action: SubscriptionAction) {
        // n7.a_2.I(fragment) runs on each call, not when the handler is built.
        fragment.navigateWithAction.render(n7.a_2.I(fragment), action)
    }
}
