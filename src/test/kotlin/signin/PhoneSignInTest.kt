package signin

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.AppMetrics
import app.config.AppInfo
import app.ui.binding2.FragmentCysaDexBinding
import bindings.PhoneNumberInputBinding
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessFragment
import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessViewModel
import app.signin.PhoneSignInSuccessPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexFragment
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputFragment
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import phone.PhoneNumberHelper
import reporting.ErrorReporter
import signin.ScreenHost.Companion.screen
import tracking.TrackingRepository
import tracking2.TrackingNetworkDataSource

/**
 * B1/B4: phone number, SMS code, success screen, on the app's fragments, presenters and view
 * models with the real clients against the stand-in backend.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class PhoneSignInTest {
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    private val phone = "13800000001"
    private val world = SignInWorld()
    private val metrics = object : AppMetrics { override fun track(map: Map<String, String>) {} }

    @Before
    fun wire() {
        val errors = ErrorReporter(Observable.never())
        ScreenHost.inject = { f ->
            when (f) {
                is PhoneNumberInputFragment -> {
                    ScreenHost.provide(f, PhoneNumberInputViewModel(world.router, PhoneNumberHelper(PhoneNumberUtil.createInstance(world.app)), metrics))
                    PhoneNumberInputPresenter(f, errors, world.analytics, CircularProgressOverlayManager())
                }
                is CysaDexFragment -> {
                    ScreenHost.provide(f, CysaDexViewModel(world.router, world.analytics,
                        TrackingRepository(TrackingNetworkDataSource(world.client), AppInfo(world.app)), metrics))
                    CysaDexPresenter(f, world.session, errors, world.store, CircularProgressOverlayManager())
                }
                is PhoneSignInSuccessFragment -> {
                    ScreenHost.provide(f, PhoneSignInSuccessViewModel(world.session, world.retrofit.create(UpsertUserApi::class.java)))
                    PhoneSignInSuccessPresenter(f)
                }
            }
        }
    }

    @After
    fun close() = world.close()

    /** Enters the number, accepts the terms, sends the code and lands on the code screen. */
    private fun sendCode(): androidx.navigation.fragment.NavHostFragment {
        val host = ScreenHost.start(R.id.phoneNumberInputFragment)
        val input = (host.screen() as PhoneNumberInputFragment).binding as PhoneNumberInputBinding
        input.editTextPhoneNumber.setText(phone)
        input.disclaimer.isChecked = true
        input.primaryButton.performClick()
        ScreenHost.waitUntil { host.screen() is CysaDexFragment }
        return host
    }

    private fun submit(host: androidx.navigation.fragment.NavHostFragment, code: String): FragmentCysaDexBinding {
        val codeScreen = (host.screen() as CysaDexFragment).binding as FragmentCysaDexBinding
        codeScreen.pinBox.setText(code)
        codeScreen.primaryButton.performClick()
        return codeScreen
    }

    @Test
    fun theSentCodeSignsInAndOpensTheSuccessScreen() {
        val host = sendCode()
        val codeScreen = submit(host, world.backend.hooks.lastSmsCode(phone)!!)
        ScreenHost.waitUntil { host.screen() is PhoneSignInSuccessFragment }

        assertTrue(codeScreen.textViewSmsCodeSent.text.contains(phone))
        assertEquals(owner, world.session.currentUser!!.userUuid)
        ScreenHost.waitUntil { world.backend.requests("/fms_push/push/upsertUser").isNotEmpty() }
        assertEquals(1, world.backend.requests("/fms_push/push/upsertUser").size)
    }

    @Test
    fun aWrongCodeShowsTheNoticeAndSignsNobodyIn() {
        val host = sendCode()
        val sent = world.backend.hooks.lastSmsCode(phone)!!
        val codeScreen = submit(host, if (sent == "000000") "111111" else "000000")
        ScreenHost.waitUntil { codeScreen.textViewErrorNotice.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, codeScreen.textViewErrorNotice.visibility)
        assertEquals("", codeScreen.pinBox.text.toString())
        assertTrue(host.screen() is CysaDexFragment)
        assertNull(world.session.currentUser)
    }
}
