/*
 * Builds an empty Facilities message, which clears every stored facility when written.
 */
package app.facilities.store

import com.zaldavan.otter.mobile.feature.printer.data.Facilities

class DeleteFacilitiesAction {

  fun delete(): Facilities {
    return Facilities.newBuilder().build()
  }
}
