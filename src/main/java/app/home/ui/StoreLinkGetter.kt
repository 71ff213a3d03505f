/*
 * Reads the store settings held as an organization's account info, which may be null.
 */
package app.home.ui

import app.facility.OrganizationStatus
import com.zaldavan.internal.android.network.models.organization.StoreSettings

internal object StoreLinkGetter {

  fun get(organization: OrganizationStatus): StoreSettings? {
    return organization.accountInfo()
  }
}
