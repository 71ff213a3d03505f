/*
 * Function that maps a facility to its list of stores.
 */
package printer.syncmenu

import app.outcome.Facility
import app.outcome.Store

val FacilityStoresFunction: Function1<Facility, List<Store>> =
    { facility -> facility.stores }
