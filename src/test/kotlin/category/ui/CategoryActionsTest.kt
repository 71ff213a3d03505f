/*
 * Runs the category view models and their action classes against the local Backend, through a
 * MenuManagementRepository built on a plain Retrofit client and signedInClient. Both view models
 * share the same SavedStateHandle arguments and the same repository, so a change made through
 * CategoryViewModel appears once CategoriesViewModel reloads. listed() triggers that reload and
 * awaitLoaded() polls its loading flag. Analytics is a recording object, so each test can check
 * the exact sequence of success and failure events.
 */
package category.ui

import signin.signedInClient
import analytics.Analytics
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.menu.MenuManagementRepository
import app.network.UnifiedApiClient
import backend.Backend
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import menu3.Category
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * Categories through the category screens' view models and their actions: a new category is created,
 * linked to the store and added to the menu, then the category list shows it; dragging it to the
 * top saves the order; deleting it leaves the list; a category for a template that does not exist
 * ends in the error state with no saved event; the edit sheet's rename and single delete reach the
 * list.
 */
@RunWith(AndroidJUnit4::class)
class CategoryActionsTest {
    private val backend = Backend().start()
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list.
     */
    private val events = ArrayList<String>()
    private val analytics = object : Analytics {
        override fun logEvent(name: String) { events += name }
        // Recorded as "name:result"; an event without a result property is recorded as
        // "name:null".
        override fun logEvent(name: String, properties: Map<String, String>) { events += "$name:${properties["result"]}" }
        override fun setUserId(userId: String) {}
        override fun clear() {}
    }
    private val repository = MenuManagementRepository(
        UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()),
            signedInClient(backend),
        ),
        ApplicationProvider.getApplicationContext<Application>(),
    )
    private val args = SavedStateHandle(mapOf("brand_id" to "brand-1", "store_id" to "store-1", "station_id" to "station-1"))
    private val categoryViewModel = CategoryViewModel(args, repository, analytics, Dispatchers.IO)
    private val categoriesViewModel = CategoriesViewModel(args, repository, analytics, Dispatchers.IO)

    @After
    fun close() = backend.close()

    /**
     * Polls for up to 10 seconds and returns whatever is listed at that point, so a timeout shows
     * up as a failed list assertion rather than an exception.
     */
    private fun awaitLoaded(): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (categoriesViewModel.uiState.value.isLoading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return categoriesViewModel.uiState.value.categories.map { it.name }
    }

    private fun listed(): List<String> {
        // Asks the list view model to reload, so the list reflects changes made through the other
        // view model.
        categoriesViewModel.onCategoryUpdated()
        return awaitLoaded()
    }

    @Test
    fun createdCategoryIsListedMovedAndDeleted() {
        val menu = runBlocking { repository.loadMenu("tmpl-1", "store-1") }.menu!!
        val cold = Category(name = "凉菜")
        runBlocking { CreateCategoryAction(categoryViewModel, cold, "menu", menu).invoke() }
        assertFalse(categoryViewModel.uiState.value.throwError)
        // The new category is listed after the two seeded ones.
        assertEquals(listOf("热菜", "饮料", "凉菜"), listed())

        // The list already shows the dragged order when the drag ends.
        val state = categoriesViewModel.uiState.value
        // Imitates the drag by putting the list state in its final order first; the end callback
        // (from index 2 to 0) then saves that order.
        categoriesViewModel.uiState.value = state.copy(categories = listOf(state.categories[2], state.categories[0], state.categories[1]))
        CategoryReorderEndCallback(categoriesViewModel).invoke(2, 0)
        assertEquals(listOf("凉菜", "热菜", "饮料"), awaitLoaded())
        // Checked both right after the save and after a fresh reload, so the new order comes from
        // the backend and not only from local state.
        assertEquals(listOf("凉菜", "热菜", "饮料"), listed())

        // Uses repository.menu, the menu as the repository last loaded it, rather than the menu
        // fetched at the start of the test.
        runBlocking { deleteSelectedCategoriesCoroutine(categoriesViewModel, repository.menu!!, listOf(cold.id)) }
        assertEquals(listOf("热菜", "饮料"), categoriesViewModel.uiState.value.categories.map { it.name })
        // The reorder is logged as an edit event, between the create and the delete.
        assertEquals(listOf("create_menu_category:success", "edit_menu_category:success", "delete_menu_category:success"), events)
    }

    @Test
    fun categoryOfAMissingTemplateEndsInTheErrorState() {
        // The same menu under a template id the backend does not know.
        val menu = runBlocking { repository.loadMenu("tmpl-1", "store-1") }.menu!!.copy(menuTemplateId = "tmpl-gone")
        runBlocking { CreateCategoryAction(categoryViewModel, Category(name = "凉菜"), "menu", menu).invoke() }
        assertTrue(categoryViewModel.uiState.value.throwError)
        assertEquals(listOf("create_menu_category:failure"), events)
        // The failed create leaves the listed categories unchanged.
        assertEquals(listOf("热菜", "饮料"), listed())
    }

    @Test
    fun renamedCategoryIsListedAndItsSingleDeleteRemovesIt() {
        val menu = runBlocking { repository.loadMenu("tmpl-1", "store-1") }.menu!!
        val hot = menu.categories.first { it.name == "热菜" }
        runBlocking { UpdateCategoryCoroutine(categoryViewModel, hot.copy(name = "热炒"), menu).invoke() }
        assertEquals(listOf("热炒", "饮料"), listed())
        // Deletes using the category as it was before the rename; copy kept its id, and the delete
        // still removes it.
        runBlocking { DeleteCategoryAction(categoryViewModel, hot, repository.menu!!).invoke() }
        assertFalse(categoryViewModel.uiState.value.throwError)
        assertEquals(listOf("饮料"), listed())
        assertEquals(listOf("edit_menu_category:success", "delete_menu_category:success"), events)
    }
}
