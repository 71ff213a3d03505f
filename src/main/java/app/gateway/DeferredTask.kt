/*
 * Runs one of three actions picked by taskType, casting arg0 to arg2 to the types that action
 * needs, so each can be submitted as a Callable. Type 0 applies a gateway message to a connection,
 * type 1 reads a string preference with a default, and any other type passes its arguments to
 * n_2.b.
 */
package app.gateway

import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.tgs.gateway.v1.GatewayMessage
import dev.braveza.rxpreferences.RxPreferences
import io.sentry.android.core.n_2
import io.sentry.h0_2
import java.util.concurrent.Callable
import timber.log.Timber

class DeferredTask(
  val taskType: Int,
  val arg0: Any?,
  val arg1: Any?,
  val arg2: Any?,
) : Callable<Any?> {

  override fun call(): Any? {
    return when (taskType) {
      0 -> {
        val connection = arg0 as TgsConnection
        val message = arg1 as GatewayMessage
        val network = arg2 as TgsState.TgsNetwork
        // Any Throwable, not only an Exception, becomes a failure state tagged with the message's
        // tablet session instead of propagating out of call.
        try {
          connection.handleMessage(message)
          TgsState(
            TgsState.Status.CONNECTED,
            sessionId = connection.sessionId,
            lastActivity = connection.clock.instant(),
            network = network,
          )
        } catch (e: Throwable) {
          Timber.tag("TgsConnection").e(
            e,
            "Exception detected while handling gateway message: %s, session: %s",
            message.msgCase.name,
            message.tabletSessionId,
          )
          TgsState.failure(message.tabletSessionId, e)
        }
      }
      1 -> (arg0 as RxPreferences).getString(arg1 as String, arg2 as String?)
      else -> {
        (arg0 as n_2).b(
          arg1 as h0_2,
          false,
          arg2 as List<*>,
        )
      }
    }
  }
}
