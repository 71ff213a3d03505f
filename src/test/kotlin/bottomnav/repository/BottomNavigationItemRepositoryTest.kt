package bottomnav.repository

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The tab-badge names: a tab that the server named shows a badge until it is tapped; the tapped
 * tab's name is remembered and its badge cleared, and the other named tabs keep theirs.
 */
@RunWith(AndroidJUnit4::class)
class BottomNavigationItemRepositoryTest {
    @Test
    fun aTappedNamedTabIsRememberedAndOnlyItsBadgeIsCleared() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Application>())
        val repository = BottomNavigationItemRepository(prefs, emptyList())
        // What the home content's navigation slot set: tabs 1 and 2 named, not seen yet.
        repository._itemStateFlow.value = mapOf(1 to "new_orders", 2 to "new_printers")

        repository.selectTab(1)

        assertEquals(mapOf(1 to "new_orders"), repository.loadSavedItems())
        assertEquals(mapOf(2 to "new_printers"), repository._itemStateFlow.value)
    }
}
