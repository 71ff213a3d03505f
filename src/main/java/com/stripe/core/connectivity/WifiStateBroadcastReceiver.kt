package com.stripe.core.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.stripe.core.stripeterminal.log.Log
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A [BroadcastReceiver] to parse Wi-Fi state changes
 *
 * @property [isProcessing] A flag for processing state
 * @property [authResult] An auth result
 * @property [logger] A logger
 */
class WifiStateBroadcastReceiver(
    private val isProcessing: MutableStateFlow<Boolean>,
    private val authResult: MutableStateFlow<WifiAuthenticationResult?>,
    private val logger: Log
) : BroadcastReceiver() {
    companion object {
        private const val TIMEOUT_MILLIS = 7_500L
    }

    private val supplicantStates: MutableList<SupplicantState> = mutableListOf()

    /**
     * Posting to the main looper runs the timeout on the main thread, whichever thread delivers
     * onReceive.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onReceive(context: Context, intent: Intent) {
        intent.getParcelableExtra<SupplicantState>(WifiManager.EXTRA_NEW_STATE)?.let { state ->
            onSupplicantState(state)

            // Dropping every pending callback restarts the 7.5 s timeout on each new state, so it
            // fires only 7.5 s after the last one.
            handler.removeCallbacksAndMessages(null)
            // If no further state arrives in time, give up with an unknown error
            handler.postDelayed({
                // Reports a timeout only if no result has already set isProcessing to false.
                if (isProcessing.compareAndSet(true, false)) {
                    supplicantStates.clear()
                    authResult.value = WifiAuthenticationResult.UnknownError
                }
            }, TIMEOUT_MILLIS)
        }
    }

    /**
     * If the [SupplicantState] changes to COMPLETED, the connection result is set to Success.
     *
     * If the state changes to DISCONNECTED, the last recorded state decides the result: after
     * SCANNING the SSID is treated as invalid, after FOUR_WAY_HANDSHAKE the password is treated
     * as invalid. Any other state is recorded.
     */
    @VisibleForTesting
    internal fun onSupplicantState(supplicantState: SupplicantState) {
        logger.d("New Wifi Supplicant State: $supplicantState")

        var shouldReset = false

        when (supplicantState) {
            SupplicantState.DISCONNECTED -> {
                // DISCONNECTED itself is never recorded. After any other last state the attempt
                // stays open until the timeout.
                when (supplicantStates.lastOrNull()) {
                    SupplicantState.SCANNING -> {
                        authResult.value = WifiAuthenticationResult.InvalidSsid
                        shouldReset = true
                    }

                    SupplicantState.FOUR_WAY_HANDSHAKE -> {
                        authResult.value = WifiAuthenticationResult.InvalidPassword
                        shouldReset = true
                    }

                    else -> {
                        // NO-OP
                    }
                }
            }

            SupplicantState.COMPLETED -> {
                authResult.value = WifiAuthenticationResult.Success
                shouldReset = true
            }

            else -> {
                supplicantStates.add(supplicantState)
            }
        }

        // Clearing the history makes the next attempt judge DISCONNECTED only by its own states.
        if (shouldReset) {
            supplicantStates.clear()
            isProcessing.value = false
        }
    }
}
