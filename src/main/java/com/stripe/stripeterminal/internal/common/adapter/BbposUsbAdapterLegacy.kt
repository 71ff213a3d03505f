package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private class BbposUsbAdapterLegacy {
    private inner class DiscoverUsbReadersOperation() {
        /**
         * Checks if the SDK permissions are enabled to access the USB device.
         */
        private suspend fun checkUsbPermission(usbDevice: UsbDevice?): UsbDevice {
            // Suspends until one of the two callbacks fires. A denial is thrown from here as a
            // TerminalException with USB_PERMISSION_DENIED. Resuming the continuation twice would
            // throw IllegalStateException.
            val permissionCheckResult = suspendCoroutine<UsbDevice> { continuation ->
                requestUsbPermission(
                    usbDevice,
                    onPermissionAllowed = continuation::resume,
                    onPermissionDenied = {
                        continuation.resumeWithException(
                            TerminalException(
                                TerminalErrorCode.USB_PERMISSION_DENIED,
                                "You must grant Terminal SDK permission to connect to USB reader."
                            )
                        )
                    }
                )
            }
            return permissionCheckResult
        }

        /**
         * Makes the initial USB connection to the device.
         */
        suspend fun connect(usbDevice: UsbDevice): Flow<UsbDevice> = callbackFlow<UsbDevice> {
            // Subscribe before starting USB so a connect event raised during
            // startUsbWithDeviceName is not missed. Only the first event is emitted, then the flow
            // closes.
            val connectSubscription = readerStatusListener.readerConnectObservable.subscribe {
                trySendBlocking(usbDevice)
                close()
            }

            deviceController.startUsbWithDeviceName(usbDevice.deviceName)

            awaitClose {
                connectSubscription.dispose()
            }
        }

        /**
         * Disconnects the BBPOS activeReader.
         */
        suspend fun disconnect(): Flow<Unit> = callbackFlow<Unit> {
            val subscription = readerStatusListener.readerDisconnectObservable.subscribe {
                trySendBlocking(Unit)
                close()
            }

            // temporarily disable handler while we shuddown
            removeReaderDisconnectHandler()
            deviceController.stopUsb()

            // Runs on close or on collector cancellation, so the disconnect handler is
            // re-registered either way.
            awaitClose {
                subscription.dispose()
                // re-enable previous handler when device controller no longer connected
                registerReaderDisconnectHandler()
            }
        }

        // Blocks the calling thread until the reader has disconnected.
        fun disconnectUnsafe() {
            runBlocking {
                disconnect().collect()
            }
        }

        /**
         * Gathers information about the device.
         */
        suspend fun getDeviceInfo(usbDevice: UsbDevice): Flow<Pair<UsbDevice, ReaderInfo>> =
            callbackFlow<Pair<UsbDevice, ReaderInfo>> {
                // Subscribe before requesting info so a reply raised during getDeviceInfo is not
                // missed. Only the first readerInfo event is emitted, then the flow closes.
                val subscription = readerStatusListener.readerInfoObservable.subscribe {
                    trySendBlocking(Pair(usbDevice, it))
                    close()
                }

                deviceController.getDeviceInfo()

                awaitClose {
                    subscription.dispose()
                }
            }

        fun cancel() {
            // Cancels discoveryJob and waits for it to finish. When the job is null this
            // returns at once.
            runBlocking {
                discoveryJob?.cancelAndJoin()
            }
        }
    }
}
