/*
 * Treats an address as valid only when a TCP connection to its port 4443 opens within
 * CONNECT_TIMEOUT; any IOException, timeouts included, yields false.
 */
package com.stripe.stripeterminal.internal.common.validators

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/**
 * [InetAddress] validator that uses [Socket.connect].
 */
internal class SocketConnectInetAddressValidator : InetAddressValidator {
    override fun isValid(address: InetAddress): Boolean {
        return try {
            // use() closes the socket automatically
            Socket().use { socket ->
                socket.connect(InetSocketAddress(address, 4443), CONNECT_TIMEOUT)
                true
            }
        } catch (e: IOException) {
            false
        }
    }

    private companion object {
        /**
         * Socket.connect reads this as milliseconds, so each isValid call can block its thread for
         * up to five seconds.
         */
        private const val CONNECT_TIMEOUT = 5000
    }
}
