/*
 * Renders the subscription management screen in a Compose test rule, over its real view model. The
 * view model is wired through the content repository and the API client to a local Backend. The
 * test seeds a subscription row before showScreen, so the screen's first load already sees it. It
 * then waits for each expected text and clicks a row. A list passed as the navigator collects what
 * the screen hands back.
 */
package subscription2

import analytics.Analytics
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.data.DefaultContentRepository
import app.network.UnifiedApiClient
import app.testing.ResourceUriResolver
import backend.Backend
import backend.obj
import com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementViewModel
import content.ContentNetworkDataSource
import graphql.GraphQLClient
import java.lang.reflect.Proxy
import logging.AnalyticsLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import signin.signedInHttp
import subscription.model.SubscriptionAction

/**
 * Subscription management on screen: the screen the fragment shows (pull-to-refresh scaffold,
 * title bar, item list, error snackbar) over its real view model on the stand-in backend lists the
 * store's subscriptions and hands a row's action to the fragment's navigator (a failed load's
 * snackbar: app/jsbridge/WebPaymentFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class SubscriptionManagementScreenTest {
    /**
     * Hosts the composable; setContent can be called only once per test, so showScreen must run
     * once.
     */
    @get:Rule val compose = createComposeRule()
    /**
     * Started when JUnit builds the test instance, which it does once per test, so each test has
     * its own backend.
     */
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    /**
     * The default callback does nothing, for callers that do not check navigation.
     */
    private fun showScreen(onAction: (SubscriptionAction) -> Unit = {}) {
        val http = signedInHttp(backend)
        val client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
        // The SavedStateHandle keys give the view model its org, facility and store ids.
        val model = SubscriptionManagementViewModel(
            SavedStateHandle(mapOf("orgId" to "org-1", "facilityId" to "fac-1", "storeId" to "store-1")),
            DefaultContentRepository(ContentNetworkDataSource(client, ResourceUriResolver(ApplicationProvider.getApplicationContext(), LinkedHashMap()))),
            AnalyticsLogger(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics),
        )
        // navigateUp does nothing; only navigateWithAction is observed.
        compose.setContent { SubscriptionManagementScreen(model = model, navigateUp = {}, navigateWithAction = onAction) }
    }

    /**
     * Polls for up to 10 seconds; waitUntil throws a timeout exception if the text never appears.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsTheSubscriptionsAndOpensARowsAction() {
        // The store's paid operate bundle (the seed has no paid plan).
        backend.withState { it.insert("subscriptions", obj("entityId" to "store-1", "productName" to "vasbundleoperate", "productDisplayName" to "经营套餐",
            "planName" to "vas.bundle.operate.p12m.store.chn.v0", "subscriptionStatus" to "IN_USE", "subscriptionEndTime" to "2027-03-01T00:00:00Z")) }
        val actions = mutableListOf<SubscriptionAction>()
        showScreen { actions += it }
        // Waits for each text in turn: the title, both section headers, the seeded product and an
        // unsubscribed row.
        listOf("订阅管理", "使用中", "经营套餐", "其他", "小程序门店").forEach(::waitFor)

        compose.onNodeWithText("小程序门店").performClick()
        // The click reaches the navigator asynchronously, so this waits for the list to fill.
        compose.waitUntil(10_000) { actions.isNotEmpty() }
        // single() also proves that one click gave exactly one action.
        assertEquals(SubscriptionAction.DeepLinkAction("otter://subscription/xcd", mapOf("product" to "xcd")), actions.single())
    }
}
