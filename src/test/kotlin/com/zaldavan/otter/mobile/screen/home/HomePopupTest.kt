package com.zaldavan.otter.mobile.screen.home

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import popup.HomePagePopupDialog

/**
 * From the app's start: the home shows the selected facility's pop-up (the stand-in's
 * GetPopupItems for fac-1, first by rank, a daily one) as a dialog; closing it records the day it
 * was shown.
 */
@RunWith(AndroidJUnit4::class)
class HomePopupTest {
    private val backend = Backend().start()

    @After
    fun close() {
        start.closeApp()
        backend.close()
    }

    @Test
    fun theFacilitysPopupShowsOnceAndIsRecorded() {
        val app = SignedInApp(backend).start()
        app.waitUntil { ShadowDialog.getLatestDialog() is HomePagePopupDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("经营套餐限时优惠", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())

        dialog.findViewById<TextView>(R.id.dialog_negative_button).performClick()
        app.idle()
        assertFalse(dialog.isShowing)
        val root = (app.app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.inject.OtterAppComponent
        assertTrue(root.featureSetProvider.get().getDisplayRecords().containsKey("popup-bundle"))
    }
}
