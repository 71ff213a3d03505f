package com.zaldavan.feature.subscriptionmanagement.ui

import androidx.navigation.NavController

/**
 * Wraps navigator.navigateUp() as a no-argument function for the screen.
 */
class NavigateUpAction(private val navigator: NavController) : () -> Unit{
    override operator fun invoke() {
        navigator.navigateUp()
    }
}
