package start

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import app.ui.binding2.EmailSignInBinding
import app.ui.binding2.FragmentNormeZoBinding
import com.zaldavan.internal.android.arch.ViewBindingFragment
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import splash2.PrivacyPolicyDialog

/** The expired token's refresh and the e-mail sign-in's failure path from the app's start. */
@RunWith(AndroidJUnit4::class)
class SessionFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private fun root() = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent

    /**
     * The stand-in has expired the signed-in merchant's access token; home still loads its
     * facility, because the app's OkHttp authenticator refreshed the token and repeated the calls.
     */
    @Test
    fun anExpiredAccessTokenIsRefreshedAndHomeLoads() {
        signedIn(app, backend)
        backend.hooks.expireAccessTokens()
        val (activity, nav) = launch()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        runUntil { shownText(activity, "示例餐厅（南京西路店）") != null }

        assertNotNull(shownText(activity, "示例餐厅（南京西路店）"))
        assertEquals(1, backend.requests("/users/auth_refresh").size)
        assertNotNull(root().accountProvider.get().currentUser)
    }

    /**
     * A refused refresh: the stand-in refuses the refresh as well; the app removes the account, and the
     * merchant is sent back through the splash to sign in again.
     */
    @Test
    fun aRefusedRefreshSignsOutToTheIntro() {
        signedIn(app, backend)
        backend.hooks.expireAccessTokens()
        backend.hooks.failNext("/users/auth_refresh", 401, 10)
        val (_, nav) = launch()
        runUntil { nav.currentDestination?.id == R.id.normeZoFragment }

        assertEquals(R.id.normeZoFragment, nav.currentDestination?.id)
        assertNull(root().accountProvider.get().currentUser)
    }

    /**
     * The backend fails the e-mail sign-in; the screen shows the code's error and
     * lets the user try again, and no account is stored.
     */
    @Test
    fun aFailedEmailSignInShowsTheErrorOnTheSignInScreen() {
        pointAtStandIn(app, backend)
        val activity = started(Robolectric.buildActivity(MainActivity::class.java)).get()
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        runUntil { ShadowDialog.getLatestDialog() is PrivacyPolicyDialog }
        (ShadowDialog.getLatestDialog() as PrivacyPolicyDialog).binding.acceptButton.performClick()
        runUntil { nav.currentDestination?.id == R.id.normeZoFragment }
        screen<FragmentNormeZoBinding>(activity).skipButton.performLongClick()
        runUntil { screen<Any>(activity) is EmailSignInBinding }
        val email = screen<EmailSignInBinding>(activity)

        backend.hooks.failNext("/users/sign_in", 500)
        email.emailEditText.setText("owner@merchant.test")
        email.passwordEditText.setText("otter-pass-1")
        email.signInButton.performClick()
        runUntil { email.error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, email.error.visibility)
        assertEquals(R.id.emailSignInFragment, nav.currentDestination?.id)
        assertEquals(true, email.signInButton.isEnabled)
        assertNull(root().accountProvider.get().currentUser)
    }

    /** The binding of the screen the graph shows now. */
    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(activity: FragmentActivity): B {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return (host.childFragmentManager.fragments.last() as ViewBindingFragment<*>).binding as B
    }
}
