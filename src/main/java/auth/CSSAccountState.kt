package auth

import com.zaldavan.internal.android.network.models.AccountCredentials

class CSSAccountState(
    /**
     * Current state of the account. Should always be a [UserState]
     */
    @UserState val status: Int,
    /**
     * Contains account information.
     */
    val account: CSSAccount? = null,
    /**
     * The signed-in user, if any.
     */
    val user: AccountCredentials? = null
) {

    /**
     * The account's user id, or null when there is no account.
     */
    val accountId: String? = account?.userUuid

    init {
        // Reads the user's region once when the state is created.
        user?.region
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CSSAccountState) return false
        // Equality covers status, account and user; accountId is derived from account and is not
        // compared separately.
        if (status != other.status) return false
        if (account != other.account) return false
        if (user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the status ordinal, so equal statuses always hash alike.
        var result = UserState.ordinal(status)
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CSSAccountState(status=" + UserState.toString(status) + ", account=" + account + ", user=" + user + ")"
    }

    companion object {
        /**
         * State without account or user.
         */
        val DEFAULT: CSSAccountState = CSSAccountState(4)
    }
}
