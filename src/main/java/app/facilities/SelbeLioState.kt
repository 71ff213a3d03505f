/*
 * Holds the facility repository and analytics tracker that SelbeLioPresenter reads while
 * presenting.
 */
package app.facilities

import app.order2.FacilityRepository
import app.orders3.AnalyticsTracker
import com.zaldavan.internal.android.arch.LifecycleViewModel

class SelbeLioState(
    @JvmField val store: FacilityRepository,
    @JvmField val tracker: AnalyticsTracker
) : LifecycleViewModel()
