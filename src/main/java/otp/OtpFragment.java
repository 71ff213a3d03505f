/*
 * Inflates the OTP screen layout without attaching it to the container and wraps its root in a
 * ContainerBinding. The root must be a ConstraintLayout, and a null root raises
 * NullPointerException naming rootView.
 */
package otp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrerio.otter_merchant.R;

import app.ui.binding2.ContainerBinding;

import androidx.viewbinding.ViewBinding;

public class OtpFragment extends HiltOtpFragment {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.screen_otp, container, false);
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new ContainerBinding((ConstraintLayout) view, 0);
  }
}
