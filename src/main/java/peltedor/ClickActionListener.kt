/*
 * Dials the stored phone number using the view holder's context, whichever view invoked it.
 */
package peltedor

import android.view.View
import phone.PhoneUtils

class ClickActionListener(private val viewHolder: OrderFeedViewHolder, private val phoneNumber: String) : (View) -> Unit {

    override fun invoke(it: View) {
        PhoneUtils.dial(viewHolder.context, phoneNumber)
    }
}
