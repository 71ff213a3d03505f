/*
 * A stateless function object that does nothing, usable as a `() -> Unit` callback.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menuitem

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No Op
    }
}
