/*
 * Maps a facility to the list its stores property returns.
 */
package printer.syncmenu

import app.outcome.Facility
import app.outcome.Store3

val FacilityStoresFunction: Function1<Facility, List<Store3>> =
    { facility -> facility.stores }
