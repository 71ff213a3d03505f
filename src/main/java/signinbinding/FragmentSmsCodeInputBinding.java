/*
 * Holds the SMS code screen's views, with a ScrollView root like the phone number screen. The pin
 * entry is a SquarePinField from the pinedittextfield library. Every view comes in through the
 * constructor, since this class has no inflate or bind.
 */
package signinbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.poovam.pinedittextfield.SquarePinField;

/**
 * View binding of layout/fragment_sms_code_input: the root and the views the screen reads, looked up by id.
 */
public final class FragmentSmsCodeInputBinding implements ViewBinding {
  /**
   * Typed ScrollView, and getRoot() returns the same object with that type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * A LinearLayout, kept as one view so that the whole group can be handled at once.
   */
  @NonNull
  public final LinearLayout linearLayoutSmsCodeNotReceived;

  /**
   * The code entry, typed SquarePinField so that its pin-specific API is available without a cast.
   */
  @NonNull
  public final SquarePinField pinBox;

  @NonNull
  public final Button primaryButton;

  /**
   * This and the next three TextViews are separate fields, so each text can be set on its own.
   */
  @NonNull
  public final TextView textViewSmsCodeErrorNotice;

  @NonNull
  public final TextView textViewSmsCodeResendIt;

  @NonNull
  public final TextView textViewSmsCodeSent;

  @NonNull
  public final TextView textViewSmsCodeSentInSecs;

  /**
   * Ten views are stored in the order given. Nothing here checks them for null.
   */
  public FragmentSmsCodeInputBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewBack, @NonNull LinearLayout linearLayoutSmsCodeNotReceived, @NonNull SquarePinField pinBox, @NonNull Button primaryButton, @NonNull TextView textViewSmsCodeErrorNotice, @NonNull TextView textViewSmsCodeResendIt, @NonNull TextView textViewSmsCodeSent, @NonNull TextView textViewSmsCodeSentInSecs) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewBack = imageViewBack;
    this.linearLayoutSmsCodeNotReceived = linearLayoutSmsCodeNotReceived;
    this.pinBox = pinBox;
    this.primaryButton = primaryButton;
    this.textViewSmsCodeErrorNotice = textViewSmsCodeErrorNotice;
    this.textViewSmsCodeResendIt = textViewSmsCodeResendIt;
    this.textViewSmsCodeSent = textViewSmsCodeSent;
    this.textViewSmsCodeSentInSecs = textViewSmsCodeSentInSecs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same object as rootView, under the ViewBinding method.
    return rootView;
  }

}
