package com.zaldavan.feature.subscriptionmanagement.ui

import i5.o_2

/**
 * Wraps navigator.t() as a no-argument function for the screen.
 */
class NavigateUpAction(private val navigator: o_2) : () -> Unit{
    override operator fun invoke() {
        navigator.t()
    }
}
