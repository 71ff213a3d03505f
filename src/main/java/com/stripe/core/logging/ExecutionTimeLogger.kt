/*
 * Wraps suspend calls and flows in health-logger timers: each helper starts a timer through the
 * shared HealthLogger, runs or collects the work, then ends that timer with an outcome and tags.
 * The suspend helpers time one call inside a coroutineScope. The flow helpers end the timer from
 * emitted values or from completion. Outcomes come either from caller-supplied mappers or from
 * whether the work threw.
 */
package com.stripe.core.logging

import com.squareup.wire.Message
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ExecutionTimeLogger<D : Message<D, DB>,
        DB : Message.Builder<D, DB>,
        S : Message<S, SB>,
        SB : Message.Builder<S, SB>> (
    private val logger: HealthLogger<D, DB, S, SB>
) {
    suspend fun <R> reportExecution(
        eventSetter: SB.(Timer) -> Unit,
        runnable: suspend () -> R,
        outcomeAndTags: (R) -> Pair<Outcome, Map<String, String>>,
    ) = coroutineScope {
        val timer = logger.startTimer(eventSetter = eventSetter)
        // An exception from runnable leaves this method before outcomeAndTags and endTimer run.
        val executionResult = async { runnable.invoke() }.await()
        val (outcome, tags) = outcomeAndTags(executionResult)
        logger.endTimer(timer, outcome, tags)
        executionResult
    }

    suspend fun <R> reportExecutionWithException(
        tags: Map<String, String> = emptyMap(),
        eventSetter: SB.(Timer) -> Unit,
        runnable: suspend () -> R,
    ) = coroutineScope {
        val timer = logger.startTimer(tags, eventSetter)
        try {
            val executionResult = async { runnable() }.await()
            logger.endTimer(timer, Outcome.Ok)
            executionResult
        } catch (e: Throwable) {
            logger.endTimer(timer, Outcome.GenericError)
            throw e
        }
    }

    fun <R> reportFlowExecution(
        runnable: () -> Flow<R>,
        shouldTimerEnd: (R) -> Boolean,
        getOutcomeAndTags: (R) -> Pair<Outcome, Map<String, String>>,
        eventSetter: SB.(Timer) -> Unit,
    ): Flow<R> {
        // The timer starts when this method is called, not when the flow is collected. It ends
        // once for every element that satisfies shouldTimerEnd.
        val timer = logger.startTimer(eventSetter = eventSetter)
        return runnable()
            .onEach {
                if (shouldTimerEnd(it)) {
                    val (outcome, tags) = getOutcomeAndTags(it)
                    logger.endTimer(timer = timer, outcome = outcome, tags = tags)
                }
            }
    }

    fun <R> Flow<R>.reportFlowExecutionWithException(
        tags: Map<String, String> = emptyMap(),
        eventSetter: SB.(Timer) -> Unit,
    ): Flow<R> {
        // Set at the start of each collection. It stays null only if startTimer threw, and then
        // onCompletion logs nothing.
        var timer : PendingTimer? = null
        return onStart {
            timer = logger.startTimer(tags, eventSetter)
        }.onCompletion { cause ->
            timer?.let {
                // A null cause means normal completion; an exception or a cancellation gives
                // GenericError.
                if (cause == null) {
                    logger.endTimer(timer = it, outcome = Outcome.Ok)
                } else {
                    logger.endTimer(timer = it, outcome = Outcome.GenericError)
                }
            }
        }
    }
}
