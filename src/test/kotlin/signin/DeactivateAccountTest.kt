package signin

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.content.model.DeleteCurrentUserMutation
import app.model3.DeleteCurrentUserFailureCode
import app.model3.DeleteCurrentUserInput
import app.network2.ServiceType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The deactivate action's DeleteCurrentUser on the identity client (what DeactivateClickAction
 * sends; a deactivation from the start: start/MeTabRowsFromStartTest): a user the backend may not
 * deactivate gets deactivated = false with the failure code.
 */
@RunWith(AndroidJUnit4::class)
class DeactivateAccountTest {
    private val world = SignInWorld()

    @After
    fun close() = world.close()

    private fun deactivate(userId: String): DeleteCurrentUserMutation.Data.DeleteCurrentUser {
        val tokens = world.backend.hooks.issueTokens(userId)
        world.session.addAccount(userId, userId, tokens.accessToken, tokens.refreshToken, "org-1")
        return runBlocking {
            world.router.clientFor(ServiceType.IDENTITY).executeMutation(DeleteCurrentUserMutation(DeleteCurrentUserInput("其他原因")))
        }.deleteCurrentUser
    }

    @Test
    fun refusedDeactivationCarriesTheFailureCode() {
        world.backend.withState { state ->
            state.rows("users").first { it.get("userId").asString.endsWith("0002") }.addProperty("deactivationBlockedCode", "LICENSEE_USER")
        }
        val result = deactivate("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0002")

        assertEquals(false, result.deactivated)
        assertEquals(DeleteCurrentUserFailureCode.LICENSEE_USER, result.code)
    }
}
