package app.torverix

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Phone calls from order screens: the dialer opened on the customer's or courier's number. */
object PhoneUtils {
    fun dial(context: Context, phoneNumber: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
