/*
 * Checks, under Robolectric with CountingWebStorage in place of WebStorage, that the launch tasks
 * bound to a process lifecycle clear WebView storage once on logout and never on a start with no
 * account. The component's API client is wired to the SignInWorld client, and its account session
 * is handed to the world and starts listening. Only then is the launch task runner bound and the
 * lifecycle moved to CREATED. Between checks, polling through await and idle drains the main
 * looper so that posted work runs.
 */
package app.jsbridge

import android.app.Application
import android.os.Looper
import android.webkit.WebStorage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import auth.UserState
import signin.SignInWorld
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebStorage

/** Counts what the WebView's storage is asked to delete. */
@Implements(WebStorage::class)
class CountingWebStorage : ShadowWebStorage() {
    /**
     * Takes the place of WebStorage.deleteAllData while the shadow is active, so no real storage
     * is touched and each call only adds one to cleared.
     */
    @Implementation
    fun deleteAllData() {
        cleared++
    }

    companion object {
        /**
         * Lives on the companion, so it persists across tests in the process; a test must reset it
         * to 0 before counting.
         */
        var cleared = 0
    }
}

/**
 * The root component's launch tasks, bound to the process lifecycle as the app binds them,
 * watch the account; the WebView's storage is cleared when a signed-in account is logged out
 * (login required), not while the app starts with no account.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [CountingWebStorage::class])
class WebStorageCleanupTest {

    @Test
    fun logoutClearsWebStorageButStartWithoutAccountDoesNot() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val world = SignInWorld()
        val component = OtterAppComponent(ContextHolder(app))
        // The component's API client, on the stand-in backend.
        component.apiClientProvider = Provider { world.client }
        val session = component.accountProvider.get()
        world.session = session
        session.startListening()
        // createUnsafe skips LifecycleRegistry's main-thread checks, so the test thread can set
        // the state directly.
        val process = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // Reset before binding, so only deletions caused from here on are counted.
        CountingWebStorage.cleared = 0
        component.launchTaskRunnerProvider.get().bind(app, process.lifecycle)
        process.lifecycle.currentState = Lifecycle.State.CREATED
        await { session.currentUser == null }
        // One more drain of the looper, so the zero below is not read before work queued after
        // sign-out has run.
        idle()
        assertEquals(0, CountingWebStorage.cleared)

        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = world.backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        await { status == UserState.FULL }
        session.logout().blockingAwait()
        await { status == UserState.DISABLED }
        watch.dispose()

        // Waits for the first deletion, then asserts exactly 1, so a second clear on the same
        // logout fails the test.
        await { CountingWebStorage.cleared > 0 }
        assertEquals(1, CountingWebStorage.cleared)
        world.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls done for up to 5 seconds (5_000_000_000 ns), idling and sleeping 10 ms each round; on
     * timeout it just returns and lets the next assertion fail.
     */
    private fun await(done: () -> Boolean) {
        val end = System.nanoTime() + 5_000_000_000
        while (!done() && System.nanoTime() < end) {
            idle()
            Thread.sleep(10)
        }
    }
}
