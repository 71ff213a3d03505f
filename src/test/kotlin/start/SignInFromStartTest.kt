/*
 * Drives two sign-in routes against a per-test backend: phone number with an SMS code through the
 * intro's pages, and e-mail with a password through the intro's long-pressed skip button. Both
 * begin in toIntro, which launches MainActivity against the backend and accepts the privacy
 * dialog. Each screen is then read through binding, which takes the view binding of the navigation
 * host's last child fragment. Every wait goes through waitFor or waitUntil, which poll and then
 * drain the main looper. Each route tries a wrong input first and checks that it keeps the screen,
 * then sleeps past the click throttle and tries the right one.
 */
package start

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import app.ui.binding2.EmailSignInBinding
import app.ui.binding2.FragmentCysaDexBinding
import app.ui.binding2.FragmentNormeZoBinding
import app.ui.binding2.FragmentPhoneSignInSuccessBinding
import backend.Backend
import backend.obj
import backend.parseJson
import backend.str
import cn.jpush.android.api.JPushInterface
import bindings.PhoneNumberInputBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.zaldavan.otter.mobile.activity.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import splash2.PrivacyPolicyDialog

/**
 * From the app's start: consent, the intro, the sign-in screen the intro opens, the stand-in
 * backend's answer, then home.
 */
@RunWith(AndroidJUnit4::class)
class SignInFromStartTest {
    private companion object {
        /**
         * The user id the e-mail route must end up signed in as; the phone route uses MERCHANT,
         * which it inserts itself.
         */
        const val OWNER = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        const val MERCHANT = "7c2e4a10-3b5d-4f6e-8a9b-0c1d2e3f4a51"
    }
    private val backend = Backend().start()

    /** Ends the activity, so that the home's loads still running end with it, then the backend. */
    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun phoneAndSmsCodeSignInOpensHome() {
        // A merchant added to the stand-in, owner of the seeded organisation.
        backend.withState { state ->
            state.insert("users", obj("userId" to MERCHANT, "email" to "zhao@merchant.test", "name" to "赵老板", "phone" to "13912345678",
                "organizationId" to "org-1", "active" to true))
            // The role's resource is the same org-1 as the user row's organizationId.
            state.insert("roles", obj("id" to "role-owner-3", "userId" to MERCHANT, "name" to "OWNER",
                "resources" to listOf(obj("resourceId" to "org-1", "type" to "ORGANIZATION"))))
        }
        val nav = toIntro()
        val intro = binding<FragmentNormeZoBinding>(nav)
        // The button's clicks are throttled (500 ms of real time): one click a page, three pages on.
        repeat(4) { Thread.sleep(600); intro.primaryButton.performClick(); idle() }
        waitFor(nav) { it == R.id.phoneNumberInputFragment }
        val phone = binding<PhoneNumberInputBinding>(nav)
        // A 9-digit number shows the phone screen's notice and sends no code.
        phone.editTextPhoneNumber.setText("139123456")
        // The disclaimer stays ticked for the second attempt below, so only the number changes
        // between the two tries.
        phone.disclaimer.isChecked = true
        phone.primaryButton.performClick()
        waitUntil { phone.textViewPhoneNumberErrorNotice.visibility == View.VISIBLE }
        assertEquals("请输入正确的11位手机号码", phone.textViewPhoneNumberErrorNotice.text.toString())
        assertEquals(R.id.phoneNumberInputFragment, nav.currentDestination?.id)

        // Outlasts the throttle window that the rejected click opened on the same button.
        Thread.sleep(600)
        phone.editTextPhoneNumber.setText("13912345678")
        phone.primaryButton.performClick()
        waitFor(nav) { it == R.id.cysaDexFragment }
        val code = binding<FragmentCysaDexBinding>(nav)
        // Reads the code the backend recorded as sent to this number; the !! fails the test if no
        // code went out.
        val sent = backend.hooks.lastSmsCode("13912345678")!!
        assertTrue(code.textViewSmsCodeSent.text.contains("13912345678"))

        // A wrong code shows the notice, clears the box and keeps the code screen.
        code.pinBox.setText(if (sent == "000000") "111111" else "000000")
        // The code typed above never equals the sent one: it is 000000, or 111111 when the sent
        // code is itself 000000.
        code.primaryButton.performClick()
        waitUntil { code.textViewErrorNotice.visibility == View.VISIBLE }
        assertEquals("验证码错误，请重新输入", code.textViewErrorNotice.text.toString())
        assertEquals("", code.pinBox.text.toString())
        assertEquals(R.id.cysaDexFragment, nav.currentDestination?.id)

        // Another wait past the throttle, since the rejected submit just used this button.
        Thread.sleep(600)
        code.pinBox.setText(sent)
        code.primaryButton.performClick()
        waitFor(nav) { it == R.id.phoneSignInSuccessFragment }
        // The success screen upserts the merchant's push user (this device's JPush id) with FMS, which keeps it.
        waitUntil { backend.requests("/fms_push/push/upsertUser").isNotEmpty() }
        // single() also fails if the success screen upserted more than once.
        val upsert = backend.requests("/fms_push/push/upsertUser").single()
        val registrationId = JPushInterface.getRegistrationID(ApplicationProvider.getApplicationContext())
        // The body is compared as parsed JSON, so key order and spacing in the request do not
        // matter.
        assertEquals(obj("userId" to MERCHANT, "registrationId" to registrationId), parseJson(upsert.body))
        assertEquals(200, upsert.status)
        // The backend must hold exactly one push user, the merchant with this device's id.
        assertEquals(listOf("$MERCHANT $registrationId"),
            backend.withState { s -> s.rows("pushUsers").map { "${it.str("userId")} ${it.str("registrationId")}" } })
        binding<FragmentPhoneSignInSuccessBinding>(nav).primaryButton.performClick()
        waitFor(nav) { it == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // The stored account must be the inserted merchant, not the seeded OWNER.
        assertEquals(MERCHANT, root().accountProvider.get().currentUser?.userUuid)
    }

    @Test
    fun emailAndPasswordSignInOpensHome() {
        val nav = toIntro()
        // A long click, not a plain click, on the skip button is what leads to the e-mail screen.
        binding<FragmentNormeZoBinding>(nav).skipButton.performLongClick()
        waitFor(nav) { it == R.id.emailSignInFragment }
        val email = binding<EmailSignInBinding>(nav)

        // A wrong password shows the error, stores no account and lets the user retry.
        email.emailEditText.setText("owner@merchant.test")
        email.passwordEditText.setText("wrong")
        email.signInButton.performClick()
        waitUntil { email.error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, email.error.visibility)
        // The button is enabled again after the failure, so the retry below can click it.
        assertTrue(email.signInButton.isEnabled)
        assertNull(root().accountProvider.get().currentUser)

        // Clears the throttle window left by the failed click.
        Thread.sleep(600)
        email.passwordEditText.setText("otter-pass-1")
        email.signInButton.performClick()
        waitFor(nav) { it == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertEquals(OWNER, root().accountProvider.get().currentUser?.userUuid)
    }

    /**
     * The Hilt application component, cast to the app's component to reach the account provider.
     */
    private fun root() = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager<*>)
        .generatedComponent() as OtterAppComponent

    /** A fresh install on the stand-in: the launcher, consent, then the intro. */
    private fun toIntro(): NavController {
        // This runs before the activity is built, so the app starts out using this test's backend.
        pointAtStandIn(ApplicationProvider.getApplicationContext(), backend)
        val launcher = started(Robolectric.buildActivity(MainActivity::class.java))
        val nav = launcher.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        runUntil { ShadowDialog.getLatestDialog() is PrivacyPolicyDialog }
        (ShadowDialog.getLatestDialog() as PrivacyPolicyDialog).binding.acceptButton.performClick()
        // The intro appears only after consent.
        waitFor(nav) { it == R.id.normeZoFragment }
        assertEquals(R.id.normeZoFragment, nav.currentDestination?.id)
        return nav
    }

    /** The binding of the screen the graph shows now. */
    @Suppress("UNCHECKED_CAST")
    private fun <B> binding(nav: NavController): B {
        val host = (nav.context as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The host's last child fragment is taken as the screen on show. The cast throws for a
        // screen that is not a ViewBindingFragment; the unchecked cast to B fails only where the
        // caller uses the result.
        val screen: Fragment = host.childFragmentManager.fragments.last()
        return (screen as ViewBindingFragment<*>).binding as B
    }

    /**
     * Passes null while the graph has no current destination.
     */
    private fun waitFor(nav: NavController, done: (Int?) -> Boolean) = waitUntil { done(nav.currentDestination?.id) }

    private fun waitUntil(done: () -> Boolean) {
        runUntil(done)
        // Drains work that the last poll left posted on the main looper, so assertions see its
        // effects.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
