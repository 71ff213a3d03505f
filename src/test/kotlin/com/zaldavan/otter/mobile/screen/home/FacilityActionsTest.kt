package com.zaldavan.otter.mobile.screen.home

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import popup.HomePagePopupDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * From the app's start: the home header's settings icon opens the facility sheet; a CSS facility's
 * sheet hides edit and delete, and its "new store" action starts pairing a store account for the
 * shown facility (the onboarding's entrance selection).
 */
@RunWith(AndroidJUnit4::class)
class FacilityActionsTest {
    private val backend = Backend().start()

    @After
    fun close() {
        start.closeApp()
        backend.close()
    }

    @Test
    fun theFacilitySheetStartsPairingANewStore() {
        val app = SignedInApp(backend).start()
        app.waitUntil { ShadowDialog.getLatestDialog() is HomePagePopupDialog }
        ShadowDialog.getLatestDialog().dismiss() // the facility's pop-up

        app.click("home_settings_icon")
        app.waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.action_delete).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.action_edit).visibility)
        sheet.findViewById<TextView>(R.id.action_new_store).performClick()
        app.waitUntil { app.nav.currentDestination?.id == R.id.entranceSelectionFragment }

        assertEquals(R.id.entranceSelectionFragment, app.nav.currentDestination?.id)
        assertFalse(sheet.isShowing)
    }
}
