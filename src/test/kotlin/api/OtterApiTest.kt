package api

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import valnevan.orderRetrofit

/** The generated OtterApi client against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class OtterApiTest {
    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    /** The unbind store link call asks the store's account for its unbind page. */
    @Test
    fun unbindStoreLinkFetchesTheAccountsUnbindLink() {
        val api = orderRetrofit(backend).create(OtterApi::class.java)
        val response = runBlocking { api.unbindStoreLink("store-1", "acc-1") }
        assertEquals("store-1", response.storeId)
        assertEquals("${backend.baseUrl}/web/unbind/acc-1", response.unbindLink)
        assertEquals(1, backend.requests("/stores/store-1/accounts/acc-1/unbind_link").size)
    }
}
