/*
 * Gives the Xiaomi receiver base the app's MessagingManager by looking it up through a Hilt entry
 * point on the singleton component, rather than by field injection.
 */
package com.zaldavan.otter.mobile.messaging

import android.content.Context
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.messaging.xiaomi.XiaomiMessagingReceiver
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors

/** Where push messages from Xiaomi's service are received. */
class OtterChinaXiaomiMessagingReceiver : XiaomiMessagingReceiver() {

  /**
   * Lets code outside Hilt's injected classes read the singleton-scoped MessagingManager binding.
   */
  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface MessagingManagerProvider {
    fun getMessagingManager(): MessagingManager
  }

  override fun getMessagingService(context: Context): MessagingManager {
    val appContext = context.applicationContext
    // Resolves the entry point from the application's singleton component on every call, whatever
    // context the receiver was handed.
    val messagingManagerProvider = EntryPointAccessors.fromApplication(appContext, MessagingManagerProvider::class.java)
    return messagingManagerProvider.getMessagingManager()
  }
}
