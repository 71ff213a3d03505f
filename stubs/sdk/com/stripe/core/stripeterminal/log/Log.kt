// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. The SDK's logger; lines go to android.util.Log under the logger's tag.
package com.stripe.core.stripeterminal.log

class Log(private val tag: String) {
    fun d(message: String) {
        android.util.Log.d(tag, message)
    }
}
