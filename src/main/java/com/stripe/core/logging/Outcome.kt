package com.stripe.core.logging

/**
 * Outcome a metric ends with (MetricResult carries one); Ok and GenericError are the outcomes
 * ExecutionTimeLogger ends its timers with.
 */
sealed class Outcome {
    object Ok : Outcome()

    object GenericError : Outcome()
}
