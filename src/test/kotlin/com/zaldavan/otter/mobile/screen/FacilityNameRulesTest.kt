package com.zaldavan.otter.mobile.screen

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationViewModel
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityNameWatcher
import com.zaldavan.otter.mobile.screen.solvetix.AddressTextWatcher
import com.zaldavan.otter.mobile.screen.solvetix.NameTextWatcher
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import organization2.OrganizationRepository
import java.lang.reflect.Proxy

/**
 * The name and address rules of creating and editing a facility: a blank or
 * whitespace-only new facility name is BLANK_NAME and keeps the last good name; on the edit screen
 * a blank name wins over a blank address, and a blank address alone is BLANK_ADDRESS.
 */
@RunWith(AndroidJUnit4::class)
class FacilityNameRulesTest {
    // No facility is selected; the rules read nothing else from the repository.
    private val noFacility = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ -> null } as OrganizationRepository

    private fun type(watcher: android.text.TextWatcher, text: String) = watcher.afterTextChanged(SpannableStringBuilder(text))

    @Test
    fun aBlankNewFacilityNameIsRefusedAndTheLastNameKept() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val vm = FacilityCreationViewModel(null, noFacility)
        val error = TextView(context).apply { visibility = View.GONE }
        val hint = TextView(context)
        val watcher = FacilityNameWatcher(vm, error, hint)
        type(watcher, " 新店 ")
        assertEquals(FacilityCreationViewModel.State.IDLE, vm.state.value!!.state)
        type(watcher, "   ")
        assertEquals(FacilityCreationViewModel.State.BLANK_NAME, vm.state.value!!.state)
        assertEquals("新店", vm.state.value!!.name)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, hint.visibility)
    }

    @Test
    fun aBlankNameWinsOverABlankAddress() {
        val vm = SolveTixViewModel(null, noFacility)
        type(NameTextWatcher(vm), "示例餐厅")
        type(AddressTextWatcher(vm), "")
        assertEquals(SolveTixViewModel.State.BLANK_ADDRESS, vm.viewState.value!!.state())
        type(NameTextWatcher(vm), "")
        assertEquals(SolveTixViewModel.State.BLANK_NAME, vm.viewState.value!!.state())
        type(AddressTextWatcher(vm), "南京西路 100 号")
        assertEquals(SolveTixViewModel.State.BLANK_NAME, vm.viewState.value!!.state())
        type(NameTextWatcher(vm), "示例餐厅")
        assertEquals(SolveTixViewModel.State.READY_FOR_UPDATE, vm.viewState.value!!.state())
    }
}
