/*
 * Declares the member-injection entry point for the email sign-in fragment.
 */
package app.emailsignin;

import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInFragment;

public interface EmailSignInInjector {
  void inject(EmailSignInFragment fragment);
}
