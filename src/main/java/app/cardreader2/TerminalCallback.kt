/*
 * Terminal operation callback whose success and failure handlers are both empty, so neither
 * outcome is acted on.
 */
package app.cardreader2

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

internal class TerminalCallback : Callback {
    override fun onSuccess() {}
    override fun onFailure(e: TerminalException) {}
}
