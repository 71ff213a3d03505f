package com.zaldavan.internal.android.arch

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The screens' back handling: a presenter's navigator gives each back press to its first enabled
 * handler and passes the press on when none takes it.
 */
@RunWith(AndroidJUnit4::class)
class NavigatorTest {
    @Test
    fun aHandlerAddedAfterAPassedOnPressGetsTheNextPress() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var passedOn = 0
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { passedOn++ }
        })
        val navigator = Navigator(NavController(activity), activity, activity.onBackPressedDispatcher)

        activity.onBackPressedDispatcher.onBackPressed()
        var handled = 0
        navigator.backCallback.callbacks.add(Navigator.BackHandler { handled++ })
        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(1, passedOn)
        assertEquals(1, handled)
    }
}
