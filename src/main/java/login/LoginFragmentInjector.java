package login;

import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessFragment;

/**
 * Implemented by the fragment's generated component; the phone sign-in success screen's base
 * calls it once per fragment from onAttach.
 */
public interface LoginFragmentInjector {
  void injectPhoneSignInSuccessFragment(PhoneSignInSuccessFragment fragment);
}
