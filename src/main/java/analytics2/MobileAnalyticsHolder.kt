package analytics2

import analytics.Analytics
import android.content.Context

class MobileAnalyticsHolder(context: Context, mobileAnalytics: Analytics) {
    @JvmField
    val analytics: Analytics = mobileAnalytics
}
