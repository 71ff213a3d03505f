/*
 * Turns connected USB readers into public Reader models. Each device's info is read, converted and
 * updated, and readers without a serial are dropped. Locations are then looked up by serial, and
 * the list is posted on a separate scope. A TerminalException goes to onFailure and any other
 * exception to onUnexpectedFailure, while cancellation is rethrown.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.LocationStatus
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.makers.DeviceTypeMaker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Updates the set of [Reader]'s discovered by the adapter.
 *
 * Resolves the device info and location of each connected USB reader and reports the
 * resulting readers for [operation] on [defaultScope].
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun BbposUsbAdapterLegacy.discoverUsbReaders(
    usbReaders: List<Reader.UsbReader>,
    operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
    scope: CoroutineScope,
    defaultScope: CoroutineScope
) {
    val discoveredReaders = try {
        if (usbReaders.isNotEmpty()) {
            // Readers with no usbDevice are skipped. transformLatest cancels the block for a
            // device if the next device arrives before its readDeviceInfo returns.
            val usbDevicesWithDeviceInfo = usbReaders.asFlow()
                .cancellable()
                .mapNotNull { usbReader -> usbReader.usbDevice }
                .transformLatest { usbDevice ->
                    emit(usbDevice to operation.readDeviceInfo(scope, usbDevice))
                }
            // toList collects the whole flow here, inside the try. The serial filter is what the
            // later readerInfo.serial!! depends on.
            val readersWithDeviceInfo = usbDevicesWithDeviceInfo
                .map { (usbDevice, deviceInfo) -> usbDevice to operation.createReaderInfo(deviceInfo) }
                .map { (usbDevice, readerInfo) -> usbDevice to operation.updateReaderInfo(readerInfo) }
                .filter { (_, readerInfo) -> readerInfo.serial != null }
                .toList()

            if (readersWithDeviceInfo.isNotEmpty()) {
                BbposUsbAdapterLegacy.LOGGER.d("readersWithDeviceInfo = $readersWithDeviceInfo")
                // One lookup covers all serials, and a serial missing from the map gives a null
                // location.
                val locationsById = getLocationsForDiscovery(readersWithDeviceInfo.mapNotNull { it.second.serial })
                readersWithDeviceInfo.map { (usbDevice, readerInfo) ->
                    val location = locationsById[readerInfo.serial]
                    // For example, a reader whose serial has no entry in locationsById gets a null
                    // location and LocationStatus.NOT_SET.
                    com.stripe.stripeterminal.external.models.Reader(
                        deviceType = DeviceTypeMaker.fromSerial(readerInfo.serial!!),
                        // Only set location info if we have a real location
                        locationStatus = if (location == null) LocationStatus.NOT_SET else LocationStatus.SET,
                        location = location,
                        readerInfo = readerInfo,
                        usbDevice = usbDevice
                    )
                }
            } else {
                // An empty result is still passed to updateDiscoveredReaders unless the operation
                // is cancelled.
                emptyList()
            }
        } else {
            emptyList()
        }
    } catch (e: TerminalException) {
        // Nothing is posted to defaultScope after a failure.
        onFailure(e)
        return
    } catch (e: CancellationException) {
        // Discovery was cancelled by the user
        logger.w(e, "DiscoverReaders was canceled by the user")
        // Rethrown so the calling coroutine ends as cancelled rather than failed.
        throw e
    } catch (e: Exception) {
        onUnexpectedFailure(e)
        return
    }

    // Only report the readers if the operation has not been cancelled
    if (!operation.isCancelled) {
        // Runs on defaultScope rather than scope, and isCancelled is checked only once, before the
        // launch.
        defaultScope.launch {
            updateDiscoveredReaders(
                operation = operation,
                readers = discoveredReaders
            )
        }
    }
}
