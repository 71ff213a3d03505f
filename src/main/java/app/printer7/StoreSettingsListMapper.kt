/*
 * An RxJava Function that maps each OrganizationStatus element, in order, to its accountInfo().
 * Any other element type throws ClassCastException.
 */
package app.printer7

import app.facility.OrganizationStatus
import com.zaldavan.internal.android.network.models.organization.StoreSettings
import io.reactivex.rxjava3.functions.Function

object StoreSettingsListMapper : Function<List<*>, List<StoreSettings?>> {
    override fun apply(printers: List<*>): List<StoreSettings?> {
        return printers.map { (it as OrganizationStatus).accountInfo() }
    }
}
