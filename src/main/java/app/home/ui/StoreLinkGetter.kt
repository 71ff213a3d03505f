package app.home.ui

import app.facility.OrganizationStatus
import com.zaldavan.internal.android.network.models.organization.StoreLink

internal object StoreLinkGetter {

  /**
   * Returns null when the organization has no store link.
   */
  fun get(organization: OrganizationStatus): StoreLink? {
    return organization.storeLink()
  }
}
