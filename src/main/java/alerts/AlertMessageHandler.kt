/*
 * Handles messages of type ALERT. The payload must be a CommsAlert, which is mapped to an Alert
 * and passed to the notifier along with the push source and the message's service. The work is
 * deferred inside a Completable, so nothing runs until it is subscribed. Each run records one
 * analytics event, either success or failure.
 */
package alerts

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.dispatch.MessageHandler
import com.zaldavan.android.internal.messaging.Message
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService
import io.reactivex.rxjava3.core.Completable
import java.time.Clock

class AlertMessageHandler
(private val clock: Clock, private val alertsProcessor: AlertNotifier, private val analytics: AlertsAnalytics):
    MessageHandler {

        override fun getMessageType(): String {
            return "ALERT"
        }

        override fun handle(context: Context, message: Message): Completable {
            return Completable.fromAction {
                try {
                    val payload = message.payload()
                    // Any other payload type throws IllegalStateException through error(), and the
                    // catch below reports it as a failure.
                    val commsalert = if (payload is CommsAlert) {
                        payload
                    } else {
                        error("expected CommsAlert, but got $payload")
                    }

                    val alert = AlertMessageMappers.mapAlert(commsalert, clock)
                    alertsProcessor.handleAlert(ProcessLifecycleOwner.get(), alert, AlertService.PUSH, message.service)
                    analytics.trackAlertEvent(
                        alertId = null,
                        status = AlertStatus.SUCCESS,
                        source = AlertService.PUSH,
                        pushService = message.service,
                        error = ""
                    )
                } catch (e: Exception) {
                    analytics.trackAlertEvent(
                        alertId = null,
                        status = AlertStatus.FAILURE,
                        source = AlertService.PUSH,
                        pushService = message.service,
                        error = e.toString()
                    )
                    // Rethrown after tracking, so the Completable ends with the error instead of
                    // completing.
                    throw e
                }
            }
        }
}
