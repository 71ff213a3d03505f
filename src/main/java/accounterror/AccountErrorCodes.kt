package accounterror

import com.valrerio.otter_merchant.R

/**
 * The account errors of auth (CSSAccountException codes): 1 the account could not be stored, 2 the
 * sign-in answer had no access token, 3 the refreshed account could not be read back, 4 the stored
 * account has no refresh token, 5 no account is signed in.
 */
object AccountErrorCodes {

    fun stringResId(error: Int): Int = when (error) {
        1 -> R.string.css_account_error_not_saved
        2 -> R.string.css_account_error_no_access_token
        3 -> R.string.css_account_error_refresh_failed
        4 -> R.string.css_account_error_no_refresh_token
        5 -> R.string.css_account_error_no_account
        else -> R.string.css_account_error_unknown
    }
}
