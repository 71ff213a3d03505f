package com.zaldavan.internal.android.tgs

/**
 * The network transport of a [TgsState.Network]; the state logger sends its name. Written for the
 * build: the tree names the type but does not hold it. The constants follow the transports of
 * android.net.NetworkCapabilities.
 */
enum class Transport {
  CELLULAR,
  WIFI,
  BLUETOOTH,
  ETHERNET,
  VPN,
  /** No transport known yet: network.CurrentNetworkState's default. */
  UNKNOWN,
}
