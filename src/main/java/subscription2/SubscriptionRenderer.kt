/*
 * Declares one operation that applies a subscription action through a NavController.
 */
package subscription2

import androidx.navigation.NavController
import subscription.model.SubscriptionAction

interface SubscriptionRenderer {
    fun render(view: NavController, action: SubscriptionAction)
}
