package logging

import analytics.Analytics

/**
 * The analytics handle of the subscription management view model.
 */
class AnalyticsLogger(val analytics: Analytics)
