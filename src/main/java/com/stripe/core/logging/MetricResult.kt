/*
 * Closed set of three metric result kinds sharing an outcome and tags, so an exhaustive `when`
 * must handle each.
 */
package com.stripe.core.logging

/**
 * Data classes representing the result of a metric.
 */
sealed class MetricResult {
    abstract val outcome: Outcome
    abstract val tags: List<Tag>

    /**
     * Adds elapsed time in milliseconds, visible only inside this module.
     */
    data class TimedMetricResult(
        override val outcome: Outcome,
        override val tags: List<Tag>,
        internal val durationMillis: Long
    ) : MetricResult()

    data class CounterMetricResult(
        override val outcome: Outcome,
        override val tags: List<Tag>
    ) : MetricResult()

    data class GaugeMetricResult(
        override val outcome: Outcome,
        override val tags: List<Tag>,
        internal val measurement: Long
    ) : MetricResult()
}
