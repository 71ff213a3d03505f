/*
 * Receives callbacks from the Xiaomi push SDK and forwards them to the MessagingManager that a
 * subclass supplies. Pass-through messages are parsed from JSON into a string map and passed to
 * processMessage, tagged as Xiaomi push. If parsing throws a Gson exception, the message is logged
 * and dropped. Command results and register results share one handler, which acts only on a
 * successful register command that carries a token. That handler turns the token into a device
 * token for handleNewToken, and the companion holds the shared Gson instance and map type.
 */
package com.zaldavan.internal.messaging.xiaomi

import android.content.Context
import com.zaldavan.android.internal.messaging.Message
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Base implementation of [PushMessageReceiver] which handles the processing of incoming messages.
 * This class passes incoming messages off to the
 * [MessagingManager] as appropriate.
 */
abstract class XiaomiMessagingReceiver : PushMessageReceiver() {

    /** Gets the [MessagingManager] that handles incoming messages. */
    abstract fun getMessagingService(context: Context): MessagingManager

    /**
     * Content is read as a JSON object, null values are dropped and every other value is turned into a string with toString, so
     * non-string values are not kept in their JSON form. Null content still reaches the manager,
     * with a null type and an empty map.
     */
    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        Timber.tag("XiaomiMessaging")
            .i("Received new message: $message")
        try {
            val receivedMessage = if (message.content == null) {
                null
            } else {
                // Gson reads untyped JSON numbers as Double, so content
                // {"type":"a","n":3,"x":null} becomes {"type":"a","n":"3.0"}. Empty content makes
                // fromJson return null, which the safe calls carry through as a null map.
                gson.fromJson<Map<String, Any?>>(message.content, mapType)?.filterValues { it != null }?.mapValues { it.value.toString() }
            }

            // The message type is the "type" entry of the map, so it is null when that key is
            // missing. The priority passed here is always UNKNOWN.
            getMessagingService(context).processMessage(
                receivedMessage?.get("type"),
                receivedMessage.orEmpty(),
                Message.MessagePriority.UNKNOWN,
                ServiceApp2.PushService.PUSH_SERVICE_XIAOMI
            )
        } catch (jsonSyntaxException: JsonSyntaxException) {
            Timber.tag("XiaomiMessaging")
                .d("Invalid json format in custom content (message: '$message', customContentString: '${message.content}')")
        } catch (parseException: JsonParseException) {
            // JsonSyntaxException is a subclass of JsonParseException, so the earlier catch must
            // stay first. This branch only sees the remaining parse failures.
            Timber.tag("XiaomiMessaging")
                .d("Unable to parse custom content (message: '$message', customContentString: '${message.content}')")
        }
    }

    /**
     * Both SDK callbacks go to the same handler, so a register result is processed whichever of
     * the two delivers it.
     */
    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        handleCommandResult(context, message)
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        handleCommandResult(context, message)
    }

    fun handleCommandResult(context: Context, message: MiPushCommandMessage) {
        Timber.tag("XiaomiMessaging")
            .i("Received command result: $message")
        val command = message.command
        // The token is the first command argument. A null or empty argument list leaves it null.
        val token = if ((message.commandArguments == null) || (message.commandArguments.size <= 0)) {
            null
        } else {
            message.commandArguments[0]
        }
        if (MiPushClient.COMMAND_REGISTER == command) {
            // A result code of 0 is treated as success. Any other code, or a missing token, only
            // logs the reason.
            if (message.resultCode == 0L && (token != null)) {
                val pushSource = ImmutableServiceApp(context.packageName, ServiceApp2.PushService.PUSH_SERVICE_XIAOMI)
                val region = MiPushClient.getAppRegion(context)
                Timber.tag("XiaomiMessaging")
                    .i("Received new token: $token, region: $region")
                val deviceToken = XiaomiPushService.TokenFactory.createToken(pushSource, token, region)
                getMessagingService(context).handleNewToken(deviceToken)
            } else {
                Timber.tag("XiaomiMessaging")
                    .d("Registration error: ${message.reason} (code: ${message.resultCode})")
            }
        } else {
            // Commands other than register are logged and ignored.
            Timber.tag("XiaomiMessaging")
                .i("Received result for unknown command: $command")
        }
    }

    companion object {

        val gson = Gson()
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
    }
}
