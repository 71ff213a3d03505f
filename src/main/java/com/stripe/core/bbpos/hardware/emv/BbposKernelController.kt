/*
 * Adapts the generic KernelController calls to a BBPOS device controller by forwarding each kernel
 * step (card check, account and application selection, PIN pad setup, online result, final
 * confirmation and session start) to the wrapper. Every override is @Synchronized on this
 * instance, so calls from different threads reach the device one at a time, and each call fetches
 * the wrapper afresh through deviceController.get().
 */
package com.stripe.core.bbpos.hardware.emv

import android.graphics.Rect
import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.selectAccountType
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.AccountType
import com.stripe.core.hardware.emv.KernelController
import com.stripe.core.hardware.emv.Phase
import provider.AccountType2

class BbposKernelController(
    private val deviceController: AccountType2<DeviceControllerWrapper>
) : KernelController {
    @Synchronized override fun cancel(currentPhase: Phase) {
        // Cancelling depends on the phase: final confirmation is refused by sending false,
        // authorization is ended by sending a null online result, and any phase not listed here
        // does nothing.
        when (currentPhase) {
            Phase.ACCOUNT_TYPE_SELECTION -> deviceController.get().cancelSelectAccountType()
            Phase.APPLICATION_SELECTION -> deviceController.get().cancelSelectApplication()
            Phase.PIN -> deviceController.get().cancelPinEntry()
            Phase.FINAL_CONFIRMATION -> deviceController.get().sendFinalConfirmResult(false)
            Phase.AUTH -> deviceController.get().sendOnlineProcessResult(null)
            else -> Unit
        }
    }

    @Synchronized override fun checkforInsertedCard() {
        deviceController.get().checkCard(
            CheckCardMode.INSERT,
            1
        )
    }

    @Synchronized override fun selectAccountType(accountType: AccountType) {
        // Calls the imported selectAccountType extension, not a method declared on the wrapper
        // itself.
        deviceController.get().selectAccountType(accountType)
    }

    @Synchronized override fun selectApplication(appIndex: Int) {
        deviceController.get().selectApplication(appIndex)
    }

    @Synchronized override fun sendAuthResponse(tlvBlob: String) {
        deviceController.get().sendOnlineProcessResult(tlvBlob)
    }

    @Synchronized override fun sendConfirmation(confirmed: Boolean) {
        deviceController.get().sendFinalConfirmResult(confirmed)
    }

    /**
     * Configures the bounds of all PIN pad buttons.
     */
    @Synchronized override fun startPinEntry() {
        // The arguments are positional, so their order must match what setPinPadButtons expects.
        // The rectangles form three rows of three keys, each 112 pixels tall, then a full-width
        // strip, then a bottom row of three.
        deviceController.get().setPinPadButtons(
            Rect(8, 1032, 712, 1144),
            Rect(8, 648, 224, 760),
            Rect(240, 648, 478, 760),
            Rect(494, 648, 712, 760),
            Rect(8, 776, 224, 888),
            Rect(240, 776, 478, 888),
            Rect(494, 776, 712, 888),
            Rect(8, 904, 224, 1016),
            Rect(240, 904, 478, 1016),
            Rect(494, 904, 712, 1016),
            Rect(240, 1160, 478, 1272),
            Rect(8, 1160, 224, 1272),
            Rect(494, 1160, 712, 1272)
        )
    }

    @Synchronized override fun startSession(reader: Reader) {
        // The session key is both values in hex, concatenated
        val keyIndex = SHOPIFY_SESSION_TOKEN_1.toString(16) + SHOPIFY_SESSION_TOKEN_2.toString(16)
        deviceController.get().initSession(keyIndex)
    }

    companion object {
        private const val SHOPIFY_SESSION_TOKEN_1 = 3164773023L
        private const val SHOPIFY_SESSION_TOKEN_2 = 1689864296
    }
}
