/*
 * Pairs a trace and a metric, either of which may be null.
 */
package com.stripe.core.logginginterceptors

import com.stripe.core.logging.Metric
import com.stripe.core.logging.Trace

data class PartialPendingCall(
    val trace: Trace?,
    val metric: Metric?
)
