/*
 * Holds layout fragment_phone_number_input: a ScrollView root containing a ConstraintLayout, a
 * TextInputEditText for the phone number, a back ImageView, a primary Button, an error notice
 * TextView and a CheckBox held as disclaimer. The inflate overloads inflate unattached, attach to
 * parent on request and call bind. bind looks up six ids and builds the binding, or throws a
 * NullPointerException naming the first id it does not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_phone_number_input: the root and the views the screen reads, looked up by id.
 */
public final class PhoneNumberInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView textViewPhoneNumberErrorNotice;

  /**
   * Looked up under R.id.checkbox, so the field name and the id differ.
   */
  @NonNull
  public final CheckBox disclaimer;

  public PhoneNumberInputBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText editTextPhoneNumber, @NonNull ImageView imageViewBack, @NonNull Button primaryButton, @NonNull TextView textViewPhoneNumberErrorNotice, @NonNull CheckBox disclaimer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageViewBack = imageViewBack;
    this.primaryButton = primaryButton;
    this.textViewPhoneNumberErrorNotice = textViewPhoneNumberErrorNotice;
    this.disclaimer = disclaimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. Otherwise the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Lookups run in this order: checkbox, constraint_layout, edit_text_phone_number,
    // image_view_back, primary_button, text_view_phone_number_error_notice. A break stops at the
    // first absent one, so if both checkbox and primary_button are missing, the message names only
    // checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_number;
      TextInputEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.text_view_phone_number_error_notice;
      TextView textViewPhoneNumberErrorNotice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberErrorNotice == null) {
        break missingId;
      }

      // The constructor takes disclaimer last even though it was looked up first, so the arguments
      // follow the constructor's order, not the lookup order. The root must be a ScrollView for
      // the cast to succeed.
      return new PhoneNumberInputBinding((ScrollView) rootView, constraintLayout, editTextPhoneNumber, imageViewBack, primaryButton, textViewPhoneNumberErrorNotice, disclaimer);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
