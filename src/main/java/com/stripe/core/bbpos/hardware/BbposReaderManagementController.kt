/*
 * Provides reader management for these readers. Through Kotlin class delegation, the connection
 * and info interfaces are served by the given BBPOS controllers. Signing and the choice of
 * encryption methods are handled here, and the encryption method list depends on the client device
 * type.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.device.ClientDeviceType
import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.ReaderEncryptionController.EncryptionMethod
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.ReaderManagementController

internal class BbposReaderManagementController(
    private val deviceController: DeviceControllerWrapper,
    private val bbposReaderConnectionController: BbposReaderConnectionController,
    private val bbposReaderInfoController: BbposReaderInfoController,
    private val clientDeviceType: ClientDeviceType
) : ReaderManagementController,
    ReaderConnectionController by bbposReaderConnectionController,
    ReaderInfoController by bbposReaderInfoController {

    /**
     * The when has no else branch, so adding a new ClientDeviceType will not compile until a
     * branch covers it. Etna gets only MAC_ANSI_X9_19. Every other listed type gets AES_CMAC first
     * and MAC_ANSI_X9_19 second.
     */
    override fun getEncryptionMethodsToTry() = when (clientDeviceType) {
        ClientDeviceType.Etna -> listOf(EncryptionMethod.MAC_ANSI_X9_19)
        ClientDeviceType.Unknown, ClientDeviceType.SunmiWhistler, is ClientDeviceType.S700,
        ClientDeviceType.Emulator, is ClientDeviceType.WisePosE -> {
            listOf(EncryptionMethod.AES_CMAC, EncryptionMethod.MAC_ANSI_X9_19)
        }
    }

    /**
     * Returns nothing. This call only forwards the data and method to the device controller
     * wrapper.
     */
    override fun signData(data: ByteArray, encryptionMethod: EncryptionMethod) {
        deviceController.encryptDataWithSettings(data, encryptionMethod)
    }

    companion object {
        const val TAG = "BbposReaderManagementController"
    }
}
