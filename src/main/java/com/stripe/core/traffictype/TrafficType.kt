/*
 * Two traffic kinds: Crpc, named by service and method, or the singleton Rest.
 */
package com.stripe.core.traffictype

sealed class TrafficType {
    data class Crpc(val service: String, val method: String) : TrafficType()
    object Rest : TrafficType()
}
