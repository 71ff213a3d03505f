package com.zaldavan.otter.mobile.auth

import android.accounts.AbstractAccountAuthenticator
import appmodule.HiltAuthService

/**
 * The bound service behind the app's account type (manifest, res/xml/authenticator): the service
 * component injects the account authenticator, which AccountManager then reaches through onBind.
 */
class CSSAuthService : HiltAuthService() {

    lateinit var accountAuthenticator: AbstractAccountAuthenticator

    override fun getAuthenticator(): AbstractAccountAuthenticator = accountAuthenticator
}
