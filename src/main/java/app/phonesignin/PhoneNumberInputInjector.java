/*
 * Injector that performs member injection into a PhoneNumberInputFragment.
 */
package app.phonesignin;

import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputFragment;

public interface PhoneNumberInputInjector
  {
  void inject(PhoneNumberInputFragment p);

  }
