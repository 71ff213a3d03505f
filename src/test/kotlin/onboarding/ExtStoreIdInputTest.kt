package onboarding

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import bindings.ExtStoreIdInputBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputFragment
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputPresenter
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * D4: the platform store id screen refuses a blank id with its own tip, and a typed id goes on to
 * the sync-store-info step inside the pair-store account data.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class ExtStoreIdInputTest {
    @Test
    fun aBlankIdIsRefusedAndATypedIdGoesToTheSyncStep() {
        ScreenHost.inject = { f ->
            if (f is ExtStoreIdInputFragment) {
                ScreenHost.provide(f, ExtStoreIdInputViewModel(SavedStateHandle()))
                ExtStoreIdInputPresenter(f)
            }
        }
        val account = PairStoreAccountData("user-1", "org-1")
        account.accountType = "meituan"
        val host = ScreenHost.start(R.id.extStoreIdInputFragment, bundleOf("pair_store_account_data" to Parcels.wrap(account)))
        val input = (host.screen() as ExtStoreIdInputFragment).binding as ExtStoreIdInputBinding

        input.primaryButton.performClick()
        ScreenHost.waitUntil { input.tipsText.text.isNotEmpty() }
        assertEquals("请输入店铺 ID", input.tipsText.text.toString())
        assertEquals(R.id.extStoreIdInputFragment, host.navController.currentDestination?.id)

        input.editText.setText("12345678")
        Thread.sleep(600) // past the button's click throttle
        input.primaryButton.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.syncStoreInfoFragment }
        val sent = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data")
        assertEquals("12345678", Parcels.unwrap<PairStoreAccountData>(sent).extStoreId)
    }
}
