/*
 * Plain pair of a host and its status, both strings.
 */
package app.model3

data class NetworkConnectivity(val host: String, val status: String)
