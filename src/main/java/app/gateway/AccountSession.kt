package app.gateway

import android.accounts.Account

/**
 * Written for the build (the tree names it but does not hold it): the signed-in Android account,
 * as the TGS credentials source (AccountSessionProvider.observe) gives it.
 */
data class AccountSession(val account: Account)
