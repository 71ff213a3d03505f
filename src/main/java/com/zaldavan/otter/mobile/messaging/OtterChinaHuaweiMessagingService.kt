package com.zaldavan.otter.mobile.messaging

import com.zaldavan.android.internal.messaging.MessagingManager
import javax.inject.Inject

/** Where push messages from Huawei's service are received. */
class OtterChinaHuaweiMessagingService : Hilt_OtterChinaHuaweiMessagingService() {
  @Inject lateinit var manager: MessagingManager

  /**
   * Returns the Hilt-injected manager; reading it before injection throws
   * UninitializedPropertyAccessException.
   */
  override fun getMessagingManager(): MessagingManager {
    return manager
  }
}
