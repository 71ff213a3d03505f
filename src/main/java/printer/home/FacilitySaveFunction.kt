/*
 * Maps a picked facility to a Completable that logs a switch_facility analytics event and stores
 * the facility id under key_current_facility_id in the facility repository's shared preferences.
 */
package printer.home

import io.reactivex.rxjava3.functions.Action
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.google.common.collect.ImmutableMap
import dev.braveza.rxpreferences.RxPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/** Tracks the facility switch and stores the picked facility as the current one. */
class FacilitySaveFunction(val presenter: PrinterHomeScreenPresenter) : Function<Facility, Completable> {

    override fun apply(facility: Facility): Completable {
        val analytics = presenter.analyticsHolder
        val properties = ImmutableMap.of("page_name", "PRINTER_TAB")
        // The event is logged as soon as apply runs, before anything subscribes to the returned
        // Completable.
        analytics.logEvent("switch_facility", properties)
        val facilityId = facility.facilityId
        val facilityRepository = presenter.facilityRepository
        val sharedEditor = facilityRepository.preferences.preferences.edit()
        val editor = RxPreferences.Editor(sharedEditor)
        sharedEditor.putString("key_current_facility_id", facilityId)
        // The id is put on the editor right away, but commit runs only when the Completable is
        // subscribed, and then on the io scheduler.
        val commitAction = Action { editor.commit() }
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(commitAction)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }
}
