/*
 * Implements ReaderController for these readers on top of DeviceControllerWrapper. Connection goes
 * to BbposReaderConnectionController, and battery and info requests go to
 * BbposReaderInfoController. enableDevice sets the kernel's transaction type first. It then picks
 * a card-check mode from the kind of reader currently connected and starts EMV with it.
 * disableDevice cancels a card check only when the card status is not idle.
 */
package com.stripe.core.bbpos.hardware

import android.util.Log
import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.emv.CheckCardModeConverter
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.dagger.BluetoothUsbPinPadReaders
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.core.time.Clock
import com.stripe.proto.model.config.ReaderFeatureFlags
import java.util.EnumSet
import javax.inject.Provider

/**
 * Implementation which is used to manage a [Reader].
 */
internal class BbposReaderController(
    kernelInterface: CombinedKernelInterface,
    override val clock: Clock,
    private val deviceController: DeviceControllerWrapper,
    private val bbposReaderConnectionController: BbposReaderConnectionController,
    private val bbposReaderInfoController: BbposReaderInfoController,
    private val connectedReaderProvider: Provider<Reader>,
    override val featureFlagsProvider: Provider<ReaderFeatureFlags>,
) : ReaderController(kernelInterface),
    DelegatedDeviceController {

    /**
     * Connecting and disconnecting are passed on unchanged.
     */
    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    // If status is not idle, cancel transaction.
    override fun disableDevice(cardStatus: CardStatus) {
        Log.i(TAG, "disableDevice $cardStatus")
        if (cardStatus != CardStatus.CARD_IDLE) {
            deviceController.cancelCheckCard()
        }
    }

    @BluetoothUsbPinPadReaders
    override fun disableInputAmount() {
        Log.i(TAG, "disableInputAmount")
        // Takes the amount-entry prompt off the device, the reverse of enableInputAmount below.
        deviceController.disableInputAmount()
    }

    override fun enableDevice(configuration: ReaderConfiguration) {
        Log.i(TAG, "enableDevice")

        // Sets Reader Transaction Type
        kernelInterface.setTransactionType(configuration.emvTransactionType)

        // A Chipper1x reader always gets SWIPE_OR_INSERT, whatever the configuration enables. A
        // Wisepad3 reader, Bluetooth or USB, or a USB Wisepad3S, gets a mode built from the
        // enabled reader types with MAGSTRIPE removed. Any other reader gets null. The type comes
        // from connectedReaderProvider at call time, so it is the reader connected when
        // enableDevice runs.
        val checkCardMode = when (connectedReaderProvider.get()) {
            is Reader.BluetoothReader.Chipper1xReader -> CheckCardMode.SWIPE_OR_INSERT
            is Reader.BluetoothReader.Wisepad3Reader,
            is Reader.UsbReader.Wisepad3Reader,
            is Reader.UsbReader.Wisepad3SReader -> {
                // EnumSet.copyOf cannot build a set from an empty list, so at least one type other
                // than MAGSTRIPE must be enabled. If the configuration enabled only MAGSTRIPE,
                // this throws IllegalArgumentException.
                CheckCardModeConverter.toCheckCardMode(
                    EnumSet.copyOf(
                        configuration.readersEnabled.filterNot { it == ReaderConfiguration.ReaderType.MAGSTRIPE }
                    )
                )
            }
            else -> null
        }

        // Runs after setTransactionType, so the kernel already has the transaction type when EMV
        // starts. The mode passed here may be null.
        startEmv(deviceController, configuration, checkCardMode)
    }

    @BluetoothUsbPinPadReaders
    override fun enableInputAmount(tipConfigValidationResult: TipConfigValidationResult) {
        Log.i(TAG, "enableInputAmount")
        // Calls the two-argument enableInputAmount with the wrapper, so the same device controller
        // handles both enabling and disabling.
        enableInputAmount(deviceController, tipConfigValidationResult)
    }

    /**
     * Both info requests go straight to the info controller.
     */
    override fun requestReaderBatteryInfo() = bbposReaderInfoController.requestReaderBatteryInfo()

    override fun requestReaderInfo() = bbposReaderInfoController.requestReaderInfo()

    companion object {
        const val TAG = "BbposReaderController"
    }
}
