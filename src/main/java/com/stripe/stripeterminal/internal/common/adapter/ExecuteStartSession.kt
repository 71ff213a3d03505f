/*
 * Runs the session flow to its end, turning any error it throws into a failed operation. It then
 * completes the operation, ends the connection manager's current operation and refreshes the
 * adapter.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Starts a session on [hardwareReader], then completes [operation] and ends the connection operation.
 */
internal class ExecuteStartSession(
    private val operation: BbposAdapterLegacy.StartSessionOperation,
    private val hardwareReader: Reader,
    private val legacy: BbposAdapterLegacy
) {
    suspend operator fun invoke() {
        // collect() discards the emitted values and suspends until the flow finishes normally or
        // the catch block has handled an error.
        operation.startSession(hardwareReader)
            .catch { ExecuteStartSessionFailure(operation)(it) }
            .collect()

        operation.set(Unit)
        legacy.connectionManager.endOperation()
        legacy.update()
    }
}
