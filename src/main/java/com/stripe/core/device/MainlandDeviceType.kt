/*
 * Wraps a device type string; equality and hashing follow that string.
 */
package com.stripe.core.device

data class MainlandDeviceType(val value: String)
