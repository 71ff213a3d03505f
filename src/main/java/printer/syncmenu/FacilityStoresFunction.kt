package printer.syncmenu

import app.outcome.Facility2
import app.outcome.Store3

/**
 * Returns the facility's stores as given, with no filtering or copying here.
 */
val FacilityStoresFunction: Function1<Facility2, List<Store3>> =
    { facility -> facility.stores() }
