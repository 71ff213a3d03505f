/*
 * Saves print layouts through the template repository and a network data source. Both run over the
 * app's Gson and a signed-in HTTP client pointed at a local backend that is started before and
 * closed after each test. The tests call the repository's save, current-layout and shared-history
 * methods. They then read the stored "printLayouts" rows straight from the backend state to check
 * what was kept for each store.
 */
package app.print.template

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import androidx.test.core.app.ApplicationProvider
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import com.zaldavan.internal.android.network.models.print.ImmutablePrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableValue
import dalnevo.PrileRiaNetworkDataSource
import graphql.GraphQLClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import results.GetPrintLayoutsResult
import results.PrintLayoutHistoryResult
import results.UpdateLayoutFailure
import results.UpdateLayoutResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A customised ticket template is saved as the print layout of every chosen store (with its
 * variables), through the template repository and its network source; a template the service does
 * not know is refused and nothing is saved.
 */
@RunWith(AndroidJUnit4::class)
class TemplateLayoutSaveTest {
    private lateinit var backend: Backend
    private lateinit var repository: DalneVo

    @Before
    fun setUp() {
        // A backend is started for each test, so stored layouts never carry over between tests.
        backend = Backend().start()
        val http = signedInHttp(backend)
        // The app's Gson, with the print models' generated adapters.
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        // The REST and GraphQL clients share one signed-in HTTP client, so both paths carry the
        // same credentials.
        val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        repository = DalneVo(PrileRiaNetworkDataSource(client, "1.0"))
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a string-valued template variable; each test sets only the name and the string value.
     */
    private fun variable(name: String, value: String) = ImmutablePrintTemplateVariable(
        ImmutablePrintTemplateVariable.Builder().apply {
            this.name = name
            type = PrintTemplateVariableValue(PrintTemplateVariableValue.PrintTemplateVariableValueBuilder().apply { stringValue = value })
        }
    )

    /**
     * The rows are deep-copied while the backend state is held, so the assertions read a snapshot
     * and not rows the server may still change.
     */
    private fun layouts() = backend.withState { s -> s.rows("printLayouts").map { it.deepCopy() } }

    @Test
    fun anUnknownTemplateIsRefusedAndACustomisedOneIsSavedForEveryStore() = runBlocking {
        // The refusal is checked first, on an empty backend, so the empty row list proves that the
        // refused save stored nothing.
        val refused = repository.updatePrintLayout(listOf("store-1"), "tpl-missing", listOf(variable("SHOW_LOGO", "true")), "zh_CN")
        assertTrue(refused is UpdateLayoutFailure)
        assertTrue(layouts().isEmpty())

        val variables = listOf(variable("LINE_SPACING_UNIT", "51"), variable("SHOW_LOGO", "false"))
        // Two stores produce two rows, which come back in the order the stores were given.
        val result = repository.updatePrintLayout(listOf("store-1", "store-2"), "tpl-customer-standard", variables, "zh_CN")
        assertEquals(UpdateLayoutResult.UpdateLayoutSuccess, result)
        val saved = layouts()
        assertEquals(listOf("store-1", "store-2"), saved.map { it["storeId"].asString })
        saved.forEach {
            assertEquals("tpl-customer-standard", it["ptsTemplateId"].asString)
            // The ticket type was never passed to the save, so the stored value comes from the
            // template the service knows.
            assertEquals("TICKET_TYPE_CUSTOMER", it["ticketType"].asString)
            // The variable names are stored in the order they were given.
            assertEquals(listOf("LINE_SPACING_UNIT", "SHOW_LOGO"), it["variables"].asJsonArray.map { v -> v.asJsonObject["name"].asString })
        }
        // The store's customer ticket now prints with the chosen template.
        val current = repository.getPrintLayouts("store-2", PrintTicketType.TICKET_TYPE_CUSTOMER)
        // Reading back the current customer ticket layout for "store-2" returns only the template
        // just saved.
        assertEquals(listOf("tpl-customer-standard"), (current as GetPrintLayoutsResult.PrintLayoutsSuccess).printLayouts.map { it.ptsTemplateId })
    }

    @Test
    fun aSavedLayoutComesBackInTheStoresSharedHistory() = runBlocking {
        repository.updatePrintLayout(listOf("store-1"), "tpl-customer-standard", listOf(variable("SHOW_LOGO", "false")), "zh_CN")
        // The history is requested for the same single store the layout was saved for, and the
        // cast fails the test if the result is not a success.
        val history = repository.getSharedPrintLayouts(listOf("store-1")) as PrintLayoutHistoryResult.PrintLayoutHistorySuccess
        assertEquals(listOf("tpl-customer-standard"), history.printLayoutHistoryList.map { it.templateId })
    }
}
