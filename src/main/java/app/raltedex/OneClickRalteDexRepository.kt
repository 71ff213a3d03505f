package app.raltedex

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Written for its callers (the one-click Wi-Fi pairing view models and fragments): they build it
 * from a Context and hand it on. The manual-select step reads the network the phone is on from its
 * wifiManager (DispatchConsumer kind 9), and the config send its resources for the failure text.
 */
class OneClickRalteDexRepository(context: Context) {
    @JvmField
    val wifiManager: WifiManager = context.applicationContext.getSystemService(WifiManager::class.java)

    @JvmField
    val resources: android.content.res.Resources = context.resources

    /**
     * What registering the printer as a print queue gave (PairingStepFunction builds it, and
     * PairingStateFunction reads it): the queue's id, null when none was created, and the error code
     * shown with the step.
     */
    class RegisterResult(private val queueId: String?, private val errorCode: Int) {
        fun queueId(): String? = queueId

        fun errorCode(): Int = errorCode
    }
}
