/*
 * Binds the phone-number entry screen, whose root is a ScrollView. bind finds the agreement
 * checkbox, an inner ConstraintLayout and the error-notice text by id, and inflate builds the
 * layout and then binds it. The inner layout is exposed twice, as rootLayout and contentLayout,
 * which are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_phone_number_input: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPhoneNumberInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView invalidPhoneNumberHint;

  @NonNull
  public final ConstraintLayout contentLayout;

  public FragmentPhoneNumberInputBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout rootLayout, @NonNull CheckBox agreementCheckBox, @NonNull TextView invalidPhoneNumberHint) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.invalidPhoneNumberHint = invalidPhoneNumberHint;
    // contentLayout is set from rootLayout, so both names always refer to the inner
    // ConstraintLayout found by the constraint_layout id, not to the ScrollView root.
    this.contentLayout = this.rootLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout params only and returns the new ScrollView root. The
    // root is added to the parent afterwards only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberInputBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // The lookups run in the order checkbox, inner layout, error text. id keeps the one last
    // tried, so the exception names the first absent view.
    missingId: {
      id = R.id.checkbox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_view_phone_number_error_notice;
      TextView invalidPhoneNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (invalidPhoneNumberHint == null) {
        break missingId;
      }

      // The root is cast to ScrollView; the lookups above do not check the root's type.
      return new FragmentPhoneNumberInputBinding((ScrollView) rootView, rootLayout, agreementCheckBox, invalidPhoneNumberHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
