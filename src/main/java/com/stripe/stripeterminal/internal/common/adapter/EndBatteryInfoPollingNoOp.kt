/*
 * A stateless, shared function object; invoking it does nothing.
 */
package com.stripe.stripeterminal.internal.common.adapter

internal object EndBatteryInfoPollingNoOp : () -> Unit {
    override fun invoke() {}
}
