package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bralanex.ChinaServiceConfigs
import app.outcome.Facility
import app.outcome.ImmutableFacility
import app.outcome.Settings2
import app.outcome.Store2
import com.google.common.collect.ImmutableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

/**
 * H7 (import a delivery platform's menu): the sync screen's view model takes the platform store,
 * the target store and the platform's slug from its arguments and starts loading with that
 * platform's service model; it finds the platform store and its facility among the user's
 * organisations, and refuses arguments without a target store.
 */
@RunWith(AndroidJUnit4::class)
class SyncMenuInfoViewModelTest {
    private val platform: ChinaServiceConfigs.ServiceModel = ChinaServiceConfigs.unknownService

    private fun facility(id: String, vararg storeIds: String) = ImmutableFacility(
        id, "Shop $id", null, "Shop $id", false, "Asia/Shanghai", "zh-CN", true, true, "org-1",
        storeIds.map { Store2(it, "Brand", "brand-1", id) }, emptyList(),
    )

    private val organizations = object : Settings2 {
        override fun entries(): List<Facility> = listOf(facility("fac-1", "store-1"), facility("fac-2", "store-2", "mt-9"))
    }

    private fun viewModel() = SyncMenuInfoViewModel_Factory.newInstance(null, null, ImmutableMap.of("unknown", platform))

    private fun args(target: String?) = Bundle().apply {
        putString("ofo_store_id", "mt-9")
        putString("target_store_id", target)
        putString("ofo_slug", "unknown")
    }

    @Test
    fun argumentsStartTheSyncForThePlatformStore() {
        val viewModel = viewModel()
        viewModel.bindArguments(args("store-1"), true)
        val state = viewModel.viewState.value!!
        assertSame(platform, state.serviceModelItem)
        assertEquals("store-1", state.targetStoreId)
        assertEquals("mt-9", viewModel.arguments.ofoStoreId)

        assertEquals("fac-2", viewModel.findStore(organizations, "mt-9")!!.facilityId)
        assertEquals("mt-9", SyncMenuInfoViewModel.findServiceModelItem(organizations, "mt-9")!!.storeId)
        assertNull(SyncMenuInfoViewModel.findServiceModelItem(organizations, "elm-1"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun argumentsWithoutATargetStoreAreRefused() {
        viewModel().bindArguments(args(null), true)
    }
}
