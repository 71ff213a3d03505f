/*
 * Turns the reader's data-signing callback into a SignedData result for the SignedDataListener, on
 * top of the status, configuration and discovery handling this class inherits from
 * BbposControllerListener. A signature is built only when the callback reports success and both
 * the ksn and mac entries are present. Any other case passes null, so each callback leads to
 * exactly one handleSignedData call.
 */
package com.stripe.core.bbpos.hardware

import android.util.Base64
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter
import com.stripe.core.bytearray.Extensions.hexStringToByteArray
import com.stripe.core.hardware.ReaderEncryptionController.EncryptionMethod
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.management.SignedDataListener
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.stripeterminal.log.Log

internal class BbposManagementListener(
    readerStatusListener: ReaderStatusListener,
    configurationListener: ConfigurationListener,
    private val signedDataListener: SignedDataListener,
    bbposReaderInfoFactory: BbposReaderInfoFactory,
    discoveryFilter: BbposBluetoothDiscoveryFilter
) : BbposControllerListener(
    readerStatusListener,
    configurationListener,
    bbposReaderInfoFactory,
    discoveryFilter
) {
    override fun onReturnEncryptDataResult(result: Boolean, data: MutableMap<String, String>) {
        LOGGER.d("onReturnEncryptDataResult $result")
        if (result) {
            // Both entries are read before checking them, so a success result with either key
            // absent is treated like a failure.
            val ksn = data["ksn"]
            val mac = data["mac"]
            if (mac != null && ksn != null) {
                LOGGER.d("Valid Signature Response data: $data")

                // The mac text is turned into bytes and then Base64-encoded with NO_WRAP, so the
                // signature reaches the listener as one line with no line breaks.
                val signature = mac.hexStringToByteArray()
                val signatureBase64 = Base64.encodeToString(signature, Base64.NO_WRAP)
                // The method is set to UNKNOWN, since nothing in this callback's data says which
                // encryption method was used.
                val bbposSignature =
                    SignedDataListener.SignedData(ksn, signatureBase64, EncryptionMethod.UNKNOWN)
                signedDataListener.handleSignedData(bbposSignature)
            } else {
                LOGGER.d("Invalid Signature Response $data")
                signedDataListener.handleSignedData(null)
            }
        } else {
            // A failed result also delivers null, so the listener always gets an answer.
            LOGGER.d("Signing Failed $data")
            // TODO: When can the signing fail?
            signedDataListener.handleSignedData(null)
        }
    }

    companion object {
        private val LOGGER = Log.getLogger(BbposManagementListener::class.java)
    }
}
