/*
 * Hosts SyncMenuServiceSelectionFragment through ScreenHost. ScreenHost's inject hook gives the
 * fragment a view model whose organization repository answers null to every call, and it builds
 * the presenter, which the test keeps so it can read the snackbar. Once the screen has started and
 * idled, the test compares the snackbar's text with the generic workflow error and checks that the
 * fragment's list adapter holds no items.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection

import analytics.CompositeAnalytics
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.setup.AnalyticsTracker
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import organization2.OrganizationRepository
import signin.ScreenHost
import signin.ScreenHostApp

/**
 * First step, pick the platform store: without a selected facility the service list is not
 * loaded; the screen shows the workflow error instead, and the list stays empty.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class SyncMenuServiceSelectionTest {
    @Test
    fun withoutASelectedFacilityTheScreenShowsTheError() {
        // Every method of this proxy returns null, so no selected facility can be found.
        val noFacility = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ -> null } as OrganizationRepository
        var presenter: SyncMenuServiceSelectionPresenter? = null
        // The hook is set before ScreenHost.start, and it wires only the service-selection
        // fragment.
        ScreenHost.inject = { f ->
            if (f is SyncMenuServiceSelectionFragment) {
                ScreenHost.provide(f, SyncMenuServiceSelectionViewModel(noFacility, null, null, ImmutableMap.of()))
                // The presenter is captured so its snackbar can be read after the screen settles.
                presenter = SyncMenuServiceSelectionPresenter(f, AnalyticsTracker(CompositeAnalytics(emptyList()), false), CircularProgressOverlayManager())
            }
        }
        // The store_id argument is given, so the missing facility is the only gap the screen
        // meets.
        val host = ScreenHost.start(R.id.syncMenuServiceSelectionFragment, bundleOf("store_id" to "store-1"))
        ScreenHost.idle()

        // Either !! fails the test if no presenter was built or no snackbar was shown.
        val snackbar = presenter!!.snackbar!!
        assertTrue(snackbar.isShownOrQueued)
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        assertEquals(host.requireContext().getString(R.string.generic_workflow_unknown_error), text)
        val list = (host.childFragmentManager.fragments.last() as SyncMenuServiceSelectionFragment).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // An empty adapter shows that the service list was never filled.
        assertEquals(0, list.adapter!!.itemCount)
    }
}
