/*
 * Fails a start-session operation with an unexpected-SDK-error TerminalException whose message
 * includes the message of the thrown error.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Fails [operation] when the session flow throws.
 */
internal class ExecuteStartSessionFailure(
    private val operation: BbposAdapterLegacy.StartSessionOperation
) {
    suspend operator fun invoke(e: Throwable) {
        // If the thrown error has no message, the text "null" appears after the prefix.
        operation.setException(
            TerminalException(
                TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Session initialization failed: ${e.message}"
            )
        )
    }
}
