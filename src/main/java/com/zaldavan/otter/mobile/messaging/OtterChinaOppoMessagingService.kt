package com.zaldavan.otter.mobile.messaging

import com.zaldavan.android.internal.messaging.MessagingManager
import javax.inject.Inject

/** Where push messages from Oppo's service are received. */
class OtterChinaOppoMessagingService : Hilt_OtterChinaOppoMessagingService() {

  @Inject lateinit var manager: MessagingManager

  /**
   * Returns the Hilt-injected manager; calling this before injection throws
   * UninitializedPropertyAccessException.
   */
  override fun getMessagingManager(): MessagingManager {
    return manager
  }
}
