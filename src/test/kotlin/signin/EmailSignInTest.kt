package signin

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.emailsignin.EmailSignInPresenter
import app.ui.binding2.EmailSignInBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInFragment
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import signin.ScreenHost.Companion.screen

/** B2: e-mail and password sign-in on the app's fragment, presenter and view model. */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class EmailSignInTest {
    private val world = SignInWorld()

    @Before
    fun wire() {
        ScreenHost.inject = { f ->
            if (f is EmailSignInFragment) {
                ScreenHost.provide(f, EmailSignInViewModel(world.session))
                EmailSignInPresenter(f, world.analyticsSink)
            }
        }
    }

    @After
    fun close() = world.close()

    private fun signIn(email: String, password: String): Pair<androidx.navigation.fragment.NavHostFragment, EmailSignInBinding> {
        val host = ScreenHost.start(R.id.emailSignInFragment)
        val screen = (host.screen() as EmailSignInFragment).binding as EmailSignInBinding
        screen.emailEditText.setText(email)
        screen.passwordEditText.setText(password)
        screen.signInButton.performClick()
        return host to screen
    }

    @Test
    fun rightPasswordStoresTheAccountAndOpensHome() {
        val (host, _) = signIn("owner@merchant.test", "otter-pass-1")
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.homeFragment }

        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        assertEquals("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", world.session.currentUser!!.userUuid)
        assertEquals(listOf("do_signin_with_pw"), world.events)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStoresNoAccount() {
        val (host, screen) = signIn("owner@merchant.test", "wrong")
        ScreenHost.waitUntil { screen.error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, screen.error.visibility)
        assertEquals(R.id.emailSignInFragment, host.navController.currentDestination?.id)
        assertEquals(true, screen.signInButton.isEnabled)
        assertNull(world.session.currentUser)
    }
}
