/*
 * Wraps one AppMetrics instance in a holder that exposes it read-only as content.
 */
package app.content

import analytics.AppMetrics

class ContentHolder(val content: AppMetrics)
