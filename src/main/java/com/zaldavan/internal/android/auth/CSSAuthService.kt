/*
 * Base bound service that returns a subclass-supplied account authenticator's binder to clients.
 */
package com.zaldavan.internal.android.auth

import android.accounts.AbstractAccountAuthenticator
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleService

abstract class CSSAuthService : LifecycleService() {
  final override fun onBind(intent: Intent): IBinder {
    val authenticator = getAuthenticator()
    // Called for LifecycleService's event dispatch; its result is discarded.
    super.onBind(intent)
    return authenticator.iBinder
  }

  abstract fun getAuthenticator(): AbstractAccountAuthenticator
}
