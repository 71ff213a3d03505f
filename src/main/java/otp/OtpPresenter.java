/*
 * Screen presenter for the OTP fragment that only hands the fragment to ScreenPresenter.
 */
package otp;

import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.screen.otp.OtpViewModel;

import app.ui.binding2.ContainerBinding;

public final class OtpPresenter extends ScreenPresenter {
  public OtpPresenter(OtpFragment view) {
    super(view);
  }
}
