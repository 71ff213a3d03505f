package chat

import app.analytics.AnalyticsTracker
import auth.UserAccountManager
import belnovel.ConfigStore
import sdk.init.ChatSdk

/**
 * The printer feature's support-chat binding (app.di7.ServiceComponent id 7, exposed as
 * ComponentApi.chatRepository): the chat SDK set up with the Sobot app key, the signed-in account,
 * the tracker and the flags. Written for the build from that one constructor call; nothing in the
 * tree reads a member of it.
 */
class ChatRepository(
    val chatSdk: ChatSdk,
    val accountRepository: UserAccountManager,
    val analytics: AnalyticsTracker,
    val featureFlags: ConfigStore,
)
