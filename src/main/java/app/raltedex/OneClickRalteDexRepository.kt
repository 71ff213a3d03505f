package app.raltedex

import android.content.Context

/**
 * Written for its callers (the one-click Wi-Fi pairing view models and fragments): they build it
 * from a Context and hand it on, calling none of its members.
 */
class OneClickRalteDexRepository(context: Context)
