/*
 * Checks which facility ids FacilityRepository returns before and after a facility:read role is
 * inserted into the backend's state, with role restriction on and off. Each facilityIds call
 * builds its own UnifiedApiClient from a Retrofit REST delegate and a signed-in client, then
 * passes the restrict flag straight to the repository. The backend starts when the class is built
 * and is closed after each test, so an inserted role lasts for one test only.
 */
package app.connectivity

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.network.UnifiedApiClient
import backend.Backend
import backend.obj
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import signin.signedInClient
import api.RestClientDelegate

/**
 * The printer screens' facility list (app.di7 ServiceComponent's FacilityRepository, GetUserFacilities on
 * the stand-in backend): with RESTRICT_FACILITIES_BY_ROLE on, only the facilities a facility:read role
 * names are kept; with it off, or when no such role names one, every permitted facility is listed.
 */
@RunWith(AndroidJUnit4::class)
class FacilityRoleFilterTest {
    private val backend = Backend().start()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() = backend.close()

    /**
     * A new client and repository are built on every call, so a role inserted between two calls is
     * seen by the next fetch.
     */
    private fun facilityIds(restrictByRole: Boolean): List<String> = runBlocking {
        val client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()),
            signedInClient(backend),
        )
        val preferences = context.getSharedPreferences("facilities", Context.MODE_PRIVATE)
        FacilityRepository(client, preferences, restrictByRole, ContextHolder(context)).fetchFacilities().map { it.facilityId }
    }

    @Test
    fun facilityReadRolesNarrowTheListOnlyWhenRestricted() {
        // No role exists yet, so even with restriction on, both facilities are kept.
        assertEquals(listOf("fac-1", "fac-2"), facilityIds(restrictByRole = true))

        // The role grants facility:read on fac-2 alone, so fac-2 is the only facility it names.
        backend.state.insert(
            "roles",
            obj(
                "id" to "role-viewer-1", "userId" to "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", "name" to "VIEWER",
                "permissions" to listOf("facility:read"),
                "resources" to listOf(mapOf("resourceId" to "fac-2", "type" to "FACILITY")),
            ),
        )
        // Restriction on: only fac-2, the facility the role names, is left. Restriction off, on
        // the same backend state: both facilities come back.
        assertEquals(listOf("fac-2"), facilityIds(restrictByRole = true))
        assertEquals(listOf("fac-1", "fac-2"), facilityIds(restrictByRole = false))
    }
}
