/*
 * Tracks a name for each bottom-navigation tab index, publishes those names, and saves names to
 * SharedPreferences as JSON. Published state exists in three forms: a StateFlow for coroutine
 * collectors, an Rx BehaviorRelay for getTabChanges, and a plain map for getModifications.
 * selectTab moves a tab's name from the published state into the saved JSON and republishes the
 * reduced map to all three.
 */
package bottomnav.repository

import android.content.SharedPreferences
import app.bottomnav.BottomNavController
import app.bottomnav.BottomNavItemModification
import app.bottomnav.BottomNavItemModifications
import app.menu.model.MenuItemSpec
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import timber.log.Timber

internal class BottomNavigationItemRepository(
    sharedPreferences: SharedPreferences,
    inheritedMenuItems: List<MenuItemSpec>
) : BottomNavController {
    private val preferences: SharedPreferences = sharedPreferences
    private val menuItems: List<MenuItemSpec> = inheritedMenuItems

    internal val _itemStateFlow = MutableStateFlow<Map<Int, String>>(emptyMap())
    /**
     * Created without a seed value, so getTabChanges subscribers receive nothing until the first
     * accept and afterwards get the latest map on subscribe.
     */
    internal val itemUpdates: com.jakewharton.rxrelay3.BehaviorRelay<Map<Int, String>> =
        com.jakewharton.rxrelay3.BehaviorRelay.create<Map<Int, String>>()

    internal var itemNames: Map<Int, String> = emptyMap()

    /**
     * The TypeToken subclass gives Gson the generic map type, so JSON object keys are converted
     * into Int keys.
     */
    class MapTypeToken : TypeToken<Map<Int, String>?>()

    override fun getModifications(): Map<Int, Pair<Boolean, Int>> {
        // Each key is used as an index into menuItems, so every key must lie in 0 until
        // menuItems.size or the lookup throws.
        return itemNames.mapValues { Pair(it.value.isNotEmpty(), menuItems[it.key].menuItemId()) }
    }

    override fun getTabChanges():Observable<BottomNavItemModifications> {
        return itemUpdates.map { toBottomNavState(it) }
    }

    internal fun toBottomNavState(itemsState: Map<Int, String>): BottomNavItemModifications {
        // A non-empty name marks its tab as modified: {0:"x", 1:""} becomes {0:true, 1:false}.
        return BottomNavItemModifications(itemsState.mapValues { BottomNavItemModification(it.value.isNotEmpty()) })
    }

    /**
     * Example: with shown {0:"a", 2:"b"} and saved {1:"c"}, selectTab(2) saves {1:"c", 2:"b"} and
     * publishes {0:"a"}.
     */
    override fun selectTab(i: Int) {
        val reserveMap = loadSavedItems().toMutableMap()
        val itemName = _itemStateFlow.value[i] ?: ""
        // An index that is missing or has an empty name changes neither the preferences nor the
        // published state.
        if (itemName.isNotEmpty()) {
            reserveMap[i] = _itemStateFlow.value[i] ?: ""
            val json: String = Gson().toJson(reserveMap)
            Timber.tag("BottomNavigationItemRepository").d("save $json")
            // apply writes asynchronously, and the in-memory state below is updated without
            // waiting for the write.
            preferences
                .edit().putString(KEY_BOTTOM_NAV_EVENT_NAME, json)
                .apply()
            Timber.tag("BottomNavigationItemRepository").d("saveMap - $reserveMap, index - $i, value - ${_itemStateFlow.value[i] ?: ""}")
            // The stored JSON keeps index i; the published map is the shown one without i, so
            // observers no longer get an entry for i and the other tabs keep theirs.
            val shownMap = _itemStateFlow.value - i
            _itemStateFlow.update { shownMap }
            itemUpdates.accept(shownMap)
            itemNames = shownMap
        }
    }

    /**
     * When nothing is stored, the default "{}" parses to an empty map, and any exception while
     * parsing also yields an empty map.
     */
    fun loadSavedItems() : Map<Int, String> {
        return try {
            val json = preferences
                .getString(
                    KEY_BOTTOM_NAV_EVENT_NAME,
                    JSONObject().toString()
                ) ?: ""
            val map: Map<Int, String> =
                Gson().fromJson(
                    json, MapTypeToken().type
                )
            Timber.tag("BottomNavigationItemRepository").d("get $map")
            map
        } catch (ex: Exception) {
            mapOf()
        }
    }

    override fun provideItemModificationsFlow(): BottomNavigationItemFlow {
        return BottomNavigationItemFlow(_itemStateFlow, this)
    }

    private companion object {
        private const val KEY_BOTTOM_NAV_EVENT_NAME = "key_bottom_nav_event_name"
    }
}
