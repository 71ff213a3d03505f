/*
 * Round-trips an AuthSession through the Gson that the app component provides. It parses a sign-in
 * response, writes it back with toJson, parses that output again, and checks that both tokens come
 * back unchanged.
 */
package signin

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import com.zaldavan.internal.android.network.models.AuthSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A sign-in session written with the app's Gson reads back with each token where it was. */
@RunWith(AndroidJUnit4::class)
class SignInResponseJsonTest {
    @Test
    fun writtenSessionKeepsAccessAndRefreshToken() {
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        val user = """{"userId":"u-1","email":"a@b.test","organizationId":"org-1","needsPasswordReset":false,"active":true}"""
        // The JSON key is accessToken but the assertion reads the token property, so the mapping
        // between those two names has to work in both directions: when reading and when writing.
        val session = gson.fromJson("""{"user":$user,"accessToken":"access-1","refreshToken":"refresh-1"}""", AuthSession::class.java)
        val back = gson.fromJson(gson.toJson(session, AuthSession::class.java), AuthSession::class.java)
        assertEquals("access-1", back.token)
        assertEquals("refresh-1", back.refreshToken)
    }
}
