/*
 * Sends the activity to the splash destination when a deep link arrives and the user is not logged
 * in. invoke reads one user state from the account manager's Rx stream as a flow and allows five
 * seconds for it. On a timeout or error, an UNKNOWN state is used in its place. The user counts as
 * logged in only with a current user whose UUID is not blank and a state status equal to 5.
 */
package app.injection

import android.content.Intent
import app.inject.NavDirections
import auth.CSSAccountState
import auth.UserState
import com.zaldavan.otter.mobile.activity.MainActivity
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.rx3.asFlow
import timber.log.Timber

@OptIn(FlowPreview::class)
internal class DeeplinkLoginCheck(
    private val activity: MainActivity,
    private val intent: Intent
) {

    suspend operator fun invoke() {
        val accountUtil = activity.accountManager
        // Only the first state is checked: the state stream stays open, so a timeout between later
        // states would send every deep link to the splash after five seconds.
        accountUtil.observeUserState().asFlow().take(1)
            .timeout(5000.milliseconds)
            .catch {
                Timber.tag("MainActivity").e(it, "Check account status for otter deep link failed at onCreate")
                emit(CSSAccountState(UserState.UNKNOWN))
            }.flowOn(Dispatchers.IO).collect { account ->
                val currentUser = accountUtil.currentUser
                val isAccountValid = currentUser != null && !currentUser.userUuid.isNullOrBlank()
                // Both checks must hold: a valid user with any other status is still sent to the
                // splash.
                val isLoggedIn = (isAccountValid && account.status == 5)
                if (!isLoggedIn) {
                    Timber.tag("MainActivity")
                        .d("User is not logged in or token expired when execute otter deep link: %s", intent)
                    activity.navController.navigate(NavDirections.actionSplash())
                }
            }
    }
}
