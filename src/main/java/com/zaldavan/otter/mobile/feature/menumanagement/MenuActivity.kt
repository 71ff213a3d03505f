/*
 * Shows the menu-management Compose screen, using ids read from the launching intent's extras, and
 * finishes the activity when the screen calls onBack.
 */
package com.zaldavan.otter.mobile.feature.menumanagement

import android.os.Bundle
import androidx.activity.compose.setContent
import app.menu3.InjectableMenuActivity
import app.menu3.MenuApp

class MenuActivity : InjectableMenuActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Read the menu parameters before composing
    val brandID = intent.extras?.getString("brand_id")
    val storeID = intent.extras?.getString("store_id")
    // The "station_id" extra is held in revenueID and passed as stationId.
    val revenueID = intent.extras?.getString("station_id")
    val menuTemplateID = intent.extras?.getString("menu_template_id")
    val organizationID = intent.extras?.getString("organization_id")

    setContent {
      // If the organization, brand, store or station id is missing, nothing is composed. The menu
      // template id is optional and may be passed as null.
      if (organizationID != null && brandID != null && storeID != null && revenueID != null) {
        MenuApp(
            organizationId = organizationID,
            brandId = brandID,
            storeId = storeID,
            stationId = revenueID,
            menuTemplateId = menuTemplateID,
            context = application,
            onBack = {
              finish()
            },
        )
      }
    }
  }
}
