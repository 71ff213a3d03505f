/*
 * Holds the phone number screen's views, and its root is a ScrollView rather than a
 * ConstraintLayout. There is no inflate or bind method here, so whoever builds the binding passes
 * in every view.
 */
package signinbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_phone_number_input: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPhoneNumberInputBinding implements ViewBinding {
  /**
   * Typed ScrollView, and getRoot() returns that same type, so callers can scroll without a cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * The layout inside the scrolling root, held alongside it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A TextInputEditText, so the text can be read through the material text field API.
   */
  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView textViewPhoneNumberErrorNotice;

  /**
   * Assigns each argument unchanged. The annotations add no null checks.
   */
  public FragmentPhoneNumberInputBinding(@NonNull ScrollView rootView, @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText editTextPhoneNumber, @NonNull ImageView imageViewBack, @NonNull Button primaryButton, @NonNull TextView textViewPhoneNumberErrorNotice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintLayout = constraintLayout;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageViewBack = imageViewBack;
    this.primaryButton = primaryButton;
    this.textViewPhoneNumberErrorNotice = textViewPhoneNumberErrorNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
