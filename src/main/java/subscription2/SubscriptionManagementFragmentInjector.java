/*
 * Injection entry point that InjectedFragment casts its generated component to before injecting
 * members.
 */
package subscription2;

import com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementFragment;

public interface SubscriptionManagementFragmentInjector {

    void inject(SubscriptionManagementFragment fragment);
}
