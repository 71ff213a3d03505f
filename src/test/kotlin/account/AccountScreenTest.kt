package account

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.HomeBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.account.AccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * K3: the Me tab opens on its Hilt base, which injects it once through AccountFragmentInjector,
 * and its hand-built binding finds every view of fragment_account in the type it casts to.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class AccountScreenTest {
    @Test
    fun meTabInjectsOnceAndBuildsItsViews() {
        var injected = 0
        ScreenHost.inject = { f -> if (f is AccountFragment) injected++ }
        val host = ScreenHost.start(R.id.accountFragment)
        val binding = (host.screen() as AccountFragment).binding as HomeBinding

        assertEquals(1, injected)
        assertEquals(R.id.list_store_account, binding.orderSummary.listStoreAccount.id)
        assertNotNull(binding.serviceItems.binding)
    }
}
