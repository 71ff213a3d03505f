/*
 * Turns callback-style reader observables into coroutine flows for two requests: checking for a
 * reader software update and reading battery info. Each operation subscribes to its result and
 * exception observables (plus a busy observable for battery), then starts the controller request.
 * When the flow closes or its collector stops, the operation disposes every subscription. A result
 * ends the flow, while an exception or busy signal sends null and leaves it open.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Optional
import com.stripe.core.hardware.updates.ReaderVersion
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderBatteryInfo
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR
import com.stripe.stripeterminal.internal.common.makers.ReaderSoftwareUpdateMaker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * Adapter for ReaderUpdateController and ReaderInfoController APIs
 */
internal class BbposAdapterLegacy {

    internal inner class CheckForUpdateOperation {
        /**
         * The subscriptions are registered before checkForUpdates is called, so a target version
         * reported right away is still caught.
         */
        suspend fun checkTmsTargetVersion(reader: Reader): Flow<ReaderSoftwareUpdate?> = callbackFlow<ReaderSoftwareUpdate?> {
            val updateSubscription = updateListener.readerTargetVersionObservable
                .subscribe { targetVersion: Optional<ReaderVersion> ->
                    if (operationInProgress is CheckForUpdateOperation) {
                        when (targetVersion) {
                            is Optional.Present -> {
                                trySend(
                                    ReaderSoftwareUpdateMaker.create(
                                        reader,
                                        targetVersion.value
                                    )
                                )
                            }
                            is Optional.Absent -> {
                                setException(
                                    TerminalException(UNEXPECTED_SDK_ERROR,
                                        "No target version returned"
                                    )
                                )
                            }
                        }
                    }
                    // This runs for every target version, whether or not this operation is in
                    // progress, so the first report always ends the flow.
                    close()
                }

            // A reader exception yields a null update without closing the flow
            val exceptionSubscription = readerStatusListener.readerExceptionObservable
                .subscribe {
                    trySend(null)
                }

            readerUpdateController.checkForUpdates()

            // This suspends the producer until the flow is closed or cancelled, then releases both
            // subscriptions.
            awaitClose {
                updateSubscription.dispose()
                exceptionSubscription.dispose()
            }
        }

        suspend fun update(reader: Reader): ReaderSoftwareUpdate? {
            // first() returns the first value, which is null if a reader exception came first. It
            // then cancels the flow, which triggers the disposal in awaitClose.
            return checkTmsTargetVersion(reader).first()
        }
    }

    internal inner class RequestReaderBatteryInfoOperation {
        fun readerBatteryInfo() = callbackFlow<ReaderBatteryInfo?> {
            val subscription = readerStatusListener.readerBatteryInfoObservable
                .subscribe { info ->
                    trySend(ReaderBatteryInfo.fromReaderInfo(info))
                    // Only a battery report closes this flow. Exception and busy signals just emit
                    // null.
                    close()
                }

            val exceptionSubscription = readerStatusListener.readerExceptionObservable
                .subscribe {
                    trySend(null)
                }

            val deviceBusySubscription = readerStatusListener.readerDeviceBusyObservable.subscribe {
                // A busy signal counts only while this battery request is the operation in
                // progress.
                if (operationInProgress is RequestReaderBatteryInfoOperation) {
                    trySend(null)
                }
            }

            readerInfoController.requestReaderBatteryInfo()

            // All three subscriptions are disposed together on close or cancellation.
            awaitClose {
                subscription.dispose()
                exceptionSubscription.dispose()
                deviceBusySubscription.dispose()
            }
        }
    }

}
