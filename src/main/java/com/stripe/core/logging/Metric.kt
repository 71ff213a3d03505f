/*
 * Holds one metric's domain, scope, event name, tags and start time.
 */
package com.stripe.core.logging

data class Metric(
    internal val domain: String,
    internal val scope: String,
    internal val event: String,
    internal val tags: List<Tag>,
    internal val startTimeMillis: Long,
)
