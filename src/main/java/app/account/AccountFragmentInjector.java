/*
 * Lets the fragment component inject the account screen fragment's members.
 */
package app.account;

import com.zaldavan.otter.mobile.screen.account.AccountFragment;

public interface AccountFragmentInjector {
  void injectAccountFragment(AccountFragment fragment);
}
