/*
 * Terminal listener whose unexpected-reader-disconnect handler is empty, so such disconnects
 * trigger nothing.
 */
package app.cardreader2

import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.Reader

internal class DisconnectListener : TerminalListener {
    override fun onUnexpectedReaderDisconnect(reader: Reader) {}
}
