/*
 * Signs an account into a SignInWorld session and waits until the user state is FULL. It then
 * builds StoreSelectionViewModel from that session, a reflective OrganizationRepository and an
 * error collector. One call to bindArguments with a bundle fills storeAccountData, and the test
 * reads every expected field from it.
 */
package onboarding

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.content.model.FetchUserResourcesQuery
import app.errors.ErrorCallback
import app.onboarding2.OnboardingEntrance
import app.outcome.Facility
import auth.UserState
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import organization2.OrganizationRepository
import signin.ScreenHost
import signin.SignInWorld
import java.lang.reflect.Proxy

/**
 * Store pick: the pairing data the store selection starts from is the signed-in merchant's,
 * in the selected facility; an admin account type links the admin service, the "xcd" product is
 * tracked as XCD, and an entrance type the app does not know is reported and the default entrance
 * (a new printer) kept.
 */
@RunWith(AndroidJUnit4::class)
class StoreSelectionArgumentsTest {
    /**
     * Supplies the backend, session and GraphQL client. It is closed after the test.
     */
    private val world = SignInWorld()

    @After
    fun tearDown() = world.close()

    @Test
    fun pairingDataComesFromTheSessionTheFacilityAndTheArguments() {
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        // Tokens issued by the backend for the owner id let the session's requests be authorised.
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        // Without this wait the view model could read the session before the account is fully
        // signed in.
        ScreenHost.waitUntil { world.session.observeUserState().blockingFirst().status == UserState.FULL }
        val facility = world.client.executeQueryRx(FetchUserResourcesQuery()).blockingGet()
            .viewer.permittedFacilities!!.edges!!.map { Facility.fromResponse(it!!.node!!) }.first { it.facilityId == "fac-1" }
        // Only these three methods return values. Any other method the view model calls gets null.
        val organizations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getUserOrganizationId" -> "org-1"
                "getSelectedFacility" -> facility
                "isFacilityEnabled" -> true
                else -> null
            }
        } as OrganizationRepository
        val errors = mutableListOf<Throwable>()
        val vm = StoreSelectionViewModel(world.session, organizations, object : ErrorCallback { override fun onError(error: Throwable) { errors += error } })

        // The entrance type is one the app does not know, so it is reported once through the error
        // callback and NEW_PRINTER is kept. The account type meituan-admin becomes the
        // serviceType.
        vm.bindArguments(bundleOf("entrance_type" to "no_such_entrance", "service_type" to "meituan", "account_type" to "meituan-admin", "product" to "xcd"), true)
        val data = vm.storeAccountData
        assertEquals("org-1", data.organizationId)
        assertEquals("fac-1", data.facilityID)
        assertEquals("meituan-admin", data.serviceType)
        // The lowercase product argument xcd comes back as the analytics product name XCD.
        assertEquals("XCD", data.analyticsProductName)
        assertTrue(data.isCssFacility)
        assertEquals(OnboardingEntrance.NEW_PRINTER, data.entranceType)
        assertEquals(1, errors.size)
    }
}
