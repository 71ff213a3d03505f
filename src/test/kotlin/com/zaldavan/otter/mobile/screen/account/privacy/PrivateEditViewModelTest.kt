/*
 * Grants camera and internet through Robolectric's shadow application, builds the privacy view
 * model, binds its arguments and checks the listed permission items keyed by permission name.
 */
package com.zaldavan.otter.mobile.screen.account.privacy

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The privacy settings list each permission the app asks for with its current grant. */
@RunWith(AndroidJUnit4::class)
class PrivateEditViewModelTest {
    @Test
    fun listsThePermissionsWithTheirGrantedState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only these two are granted; any other listed permission, such as fine location, reads as
        // not granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        val viewModel = PrivateEditViewModel(app)

        // The list is read right after bindArguments, with no looper idling in between.
        viewModel.bindArguments(null, true)

        val items = viewModel.permissionItemsState.value.associateBy { it.permission }
        // associateBy keys the items by permission, so the count of 8 means eight distinct
        // permissions.
        assertEquals(8, items.size)
        assertEquals(true, items.getValue(Manifest.permission.CAMERA).isGranted)
        assertEquals(false, items.getValue(Manifest.permission.ACCESS_FINE_LOCATION).isGranted)
        assertEquals("相机", items.getValue(Manifest.permission.CAMERA).label)
        // The enabled items are compared in list order: four of the eight, and camera is among
        // them.
        assertEquals(listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA),
            items.values.filter { it.isEnabled }.map { it.permission })
    }
}
