/*
 * Builds a FacilityRepository over a UnifiedApiClient whose REST and GraphQL halves share one
 * signed-in HTTP client against the backend. Setup seeds two "contents" rows for the homepage
 * container: one with no storeId, one for store-1. The test reads pages back through fetchFacility
 * and compares them as flat lists of strings built by sectionIds.
 */
package app.facility

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.network.UnifiedApiClient
import backend.Backend
import com.google.gson.JsonParser
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * The home page's sections come from the backend's Content operation for the facility's store
 * (a store's own page wins over the page for every store); a page the backend lacks is empty.
 */
@RunWith(AndroidJUnit4::class)
class HomeContentTest {
    private lateinit var backend: Backend
    private lateinit var content: FacilityRepository

    private fun item(id: String) =
        """{"__typename":"ContentItem","id":"$id","enabled":true,"name":"$id","title":"$id","properties":[],"actions":[]}"""

    /**
     * Each section holds two items whose ids are the section id with "-1" and "-2" appended.
     */
    private fun section(id: String) =
        """{"__typename":"ContentContainer","id":"$id","name":"$id","title":"$id","properties":[],"subContents":[${item("$id-1")},${item("$id-2")}]}"""

    /**
     * A null storeId leaves the key out of the row entirely, which makes it the page shared by
     * every store.
     */
    private fun page(storeId: String?, vararg children: String) = JsonParser.parseString(
        """{"containerId":"otter_china/homepage",${storeId?.let { "\"storeId\":\"$it\"," } ?: ""}
        "node":{"__typename":"ContentContainer","id":"otter_china/homepage","name":"home","title":"home",
        "subContents":[${children.joinToString(",")}]}}""").asJsonObject

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        content = FacilityRepository(
            UnifiedApiClient(
                RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
                GraphQLClient(backend.graphqlUrl, http),
            )
        )
        backend.withState { state ->
            state.insert("contents", page(null, section("banner")))
            state.insert("contents", page("store-1", item("animation_item_layout"), section("quick_entrance"), section("vas_cards")))
        }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Container nodes give their id. ContentItem nodes give their id followed by their children's
     * ids as a list string, so id "x" with children "x-1" and "x-2" gives "x[x-1, x-2]". Any other
     * node gives its __typename.
     */
    private fun ContainerNode.sectionIds() = subContents.map {
        when (it) {
            is ContainerNode.ContentContainer -> it.id
            is ContainerNode.ContentItem -> it.id + it.subContents.map { child -> (child as ContainerNode.ContentItem.ContentBlock).id }
            else -> it.__typename
        }
    }

    @Test
    fun theStorePageSectionsLoadAndAPageTheBackendLacksIsEmpty() {
        // store-1 has its own page, so the banner page shared by every store is not used here.
        val page = content.fetchFacility("org-1", "fac-1", "store-1", "otter_china/homepage").blockingGet().get()
        assertEquals(
            listOf("animation_item_layout", "quick_entrance[quick_entrance-1, quick_entrance-2]", "vas_cards[vas_cards-1, vas_cards-2]"),
            page.sectionIds(),
        )
        // store-2 has no page of its own, so it gets the shared page with the single banner
        // section.
        val other = content.fetchFacility("org-1", "fac-2", "store-2", "otter_china/homepage").blockingGet().get()
        assertEquals(listOf("banner[banner-1, banner-2]"), other.sectionIds())
        // No row was seeded for the splash container, so the result is an empty Optional rather
        // than an error.
        assertFalse(content.fetchFacility("org-1", "fac-1", "store-1", "otter_china/splash").blockingGet().isPresent)
    }
}
