/*
 * Handles TGS push messages. When TGS is enabled, WAKEUP messages are pushed into a relay that
 * throttles them and calls the wakeup callback, while other outcomes are logged as a
 * tgs_notification analytics event with a numeric result code. The relay pipeline is built once in
 * init and subscribed unbound, so it runs for the handler's lifetime. Send timestamps come from
 * the payload as epoch seconds and, with visible notifications enabled, update the state manager's
 * last activity.
 */
package app.gateway

import android.content.Context
import android.util.Pair
import no.TgsFeatureFlag
import no.TgsTimingProperty
import app.dispatch.MessageHandler
import app.tgs.getActionResultName
import autodispose2.AutoDispose
import autodispose2.ScopeProvider
import com.zaldavan.android.internal.messaging.Message
import com.zaldavan.internal.android.tgs.TgsStateLogger
import com.zaldavan.internal.android.tgs.TgsStateManager
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import com.google.common.collect.ImmutableList
import belnovel.ConfigStore
import timber.log.Timber
import java.time.Clock
import java.time.Instant
import java.util.LinkedHashMap
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

class TgsNotificationHandler(
  context: Context,
  val featureFlags: ConfigStore,
  val analytics: TgsStateLogger,
  val stateManager: TgsStateManager,
  val clock: Clock,
  scheduler: Scheduler,
  wakeupCallback: Consumer<Context>
) : MessageHandler {

  interface WakeupCallback {
    fun onWakeup(context: Context)
  }

  val handlers =
    ImmutableList.of(
      Pair.create("foreground_service") { ctx: Context, msg: Message -> reportWakeupResult(msg, 3, null) },
      Pair.create("workmanager") { ctx: Context, msg: Message -> reportWakeupResult(msg, 4, null) },
      Pair.create("execute_work") { ctx: Context, msg: Message -> reportWakeupResult(msg, 5, null) }
    )
  /**
   * Carries wakeup requests, where an empty Optional is a request that has no message attached.
   */
  val messageSubject = PublishRelay.create<Optional<Message>>()
  val wakeupCallback: Consumer<Context> = wakeupCallback

  init {
    val timeoutFlag = TgsTimingProperty.TGS_CONNECTING_STATE_TIMEOUT_SECONDS
    // throttleFirst passes the first item and drops the rest for the flag's number of seconds. An
    // empty Optional takes that window but completes without calling the callback.
    messageSubject.throttleFirst(
        featureFlags.getLong(timeoutFlag),
        TimeUnit.SECONDS,
        scheduler
      )
    .switchMapCompletable { message: Optional<Message> ->
      message.map { Completable.fromAction { this.wakeupCallback.accept(context) } }
        .orElse(Completable.complete())
    }
      .to(AutoDispose.autoDisposable<Any>(ScopeProvider.UNBOUND))
      .subscribe()
  }

  /**
   * The analytics entry is sent at once, but the relay push waits until the returned Completable
   * is subscribed.
   */
  override fun createDefault(): Completable {
    Timber.tag("TgsNotificationMessage").i("Received 'missed messages' signal from the push provider. Trying wakeup anyways.")
    reportWakeupResult(null, 6, null)
    return Completable.fromAction { messageSubject.accept(Optional.empty()) }
  }

  override fun handle(context: Context, message: Message): Completable {
    val action = message.data["action"] as String?
    if (WAKEUP_ACTION == action) {
      if (!featureFlags.getBoolean(TgsFeatureFlag.ENABLE_TGS)) {
        Timber.tag("TgsNotificationMessage").i("Received TGS message, but TGS is disabled in")
        reportWakeupResult(message, 2, null)
        return Completable.complete()
      } else {
        val timestamp = parseWakeupTimestamp(message)
        if (featureFlags.getBoolean(TgsFeatureFlag.ENABLE_TGS_VISIBLE_NOTIFICATION)) {
          // Falls back to the injected clock's current time when the payload has no parsable
          // timestamp.
          val timestampValue = timestamp ?: Instant.now(clock)
          stateManager.lastActivity.accept(timestampValue)
        }
        // Like createDefault, this defers the push, so the message reaches the throttled pipeline
        // only once the caller subscribes.
        return Completable.fromAction { messageSubject.accept(Optional.of(message)) }
      }
    } else {
      Timber.tag("TgsNotificationMessage").i("Received unknown message action: %s", action)
      reportWakeupResult(message, 1, null)
      return Completable.complete()
    }
  }

  /**
   * Builds an insertion-ordered string map. With a null message every field falls back, giving an
   * empty id, action "unknown", and empty priority and timestamps.
   */
  fun reportWakeupResult(message: Message?, result: Int, traces: Map<String, String>?) {
    val action = (message?.data?.get("action") as String?)
    val id = (message?.data?.get("id") as String?)
    val priority = message?.priority
    val timestamp = message?.timestamp
    val sentAt = parseWakeupTimestamp(message)
    val logEntry: MutableMap<String, String> = LinkedHashMap()
    logEntry["id"] = id?:""
    logEntry["action"] = action ?: "unknown"
    logEntry["result"] = getActionResultName(result)
    logEntry["priority"] = if (priority != null) priority.name else ""
    logEntry["sent_timestamp"] = if (sentAt != null) sentAt.toString() else ""
    logEntry["received_timestamp"] = if (timestamp != null) timestamp.toString() else ""
    if (traces != null) {
      val traceEntries: MutableMap<String, String> = LinkedHashMap()
      // Trace keys are prefixed, so {"a": "x"} becomes step_a = x; every call in this class passes
      // null traces.
      for ((key, value) in traces) traceEntries["step_$key"] = value
      logEntry.putAll(traceEntries)
    }
    analytics.analytics.logEvent("tgs_notification", logEntry)
    Timber.tag("TgsNotificationMessage").v("Waking up TGS service while in background: %s.", getActionResultName(result))
  }

  override fun getMessageType(): String = "TGS"

  companion object {

    private const val WAKEUP_ACTION = "WAKEUP"

    // The payload carries the send time in epoch seconds.
    @JvmStatic
    fun parseWakeupTimestamp(message: Message?): Instant? {
      // Example: a timestamp of "120" gives the instant 120 seconds after the epoch. A non-numeric
      // value is logged and yields null, as does a missing one.
      try {
        val timestampPayload = message?.data?.get("timestamp") as String?
        if (timestampPayload != null) {
          return Instant.ofEpochSecond(timestampPayload.toLong())
        }
      } catch (e: NumberFormatException) {
        Timber.tag("TgsNotificationMessage").e(e, "WAKEUP notification included malformed timestamp")
      }
      return null
    }
  }
}
