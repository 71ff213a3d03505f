/*
 * Wraps a state's user credentials in an Optional, which is empty when the state has no user, so
 * Rx streams can carry that absence.
 */
package auth

import com.zaldavan.internal.android.network.models.AccountCredentials
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class UserMapper : Function<CSSAccountState, Optional<AccountCredentials>> {
    override fun apply(state: CSSAccountState): Optional<AccountCredentials> {
        return Optional.ofNullable(state.user)
    }
}
