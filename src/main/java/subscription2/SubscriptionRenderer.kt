package subscription2

import i5.o_2
import subscription.model.SubscriptionAction

/**
 * Implementations render the given action into the supplied view.
 */
interface SubscriptionRenderer {
    fun render(view: o_2, action: SubscriptionAction)
}
