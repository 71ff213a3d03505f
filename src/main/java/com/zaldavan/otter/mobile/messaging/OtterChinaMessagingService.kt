/*
 * Supplies its Hilt-generated base with the injected MessagingManager; reading it before injection
 * throws, because the field is lateinit.
 */
package com.zaldavan.otter.mobile.messaging

import com.zaldavan.android.internal.messaging.MessagingManager
import javax.inject.Inject

/** Where push messages are received. */
class OtterChinaMessagingService : Hilt_OtterChinaMessagingService() {

  @Inject lateinit var manager: MessagingManager

  override fun getMessagingManager(): MessagingManager {
    return manager
  }
}
