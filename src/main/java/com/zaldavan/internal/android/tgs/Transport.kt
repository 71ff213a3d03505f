package com.zaldavan.internal.android.tgs

/**
 * The network transport of a [TgsState.Network]; RegisterMessageBuilder sends it as the gateway
 * status's transport type (any other transport as UNKNOWN).
 */
enum class Transport {
  WIFI,
  CELLULAR,
  ETHERNET
}
