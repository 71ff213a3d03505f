/*
 * Binds the order-details block for the eater and the courier. inflate builds the layout, and bind
 * finds nine child views by id: five about the eater, then the courier container and its name,
 * status and call image. A null root is rejected first with a NullPointerException naming
 * rootView; otherwise the first absent child ends the lookups, and its resource name goes into the
 * exception. All fields are final and set once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/include_order_details_courier_eater: the root and the views the screen reads, looked up by id.
 */
public final class IncludeOrderDetailsCourierEaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewEaterName;

  @NonNull
  public final TextView textViewEaterStatus;

  @NonNull
  public final TextView textViewEaterAddress;

  @NonNull
  public final TextView textViewEaterNote;

  @NonNull
  public final ImageView imageViewCallEater;

  @NonNull
  public final LinearLayout viewCourier;

  @NonNull
  public final TextView textViewCourierName;

  @NonNull
  public final TextView textViewCourierStatus;

  @NonNull
  public final ImageView imageViewCallCourier;

  /**
   * Parameters follow the same eater-then-courier order in which bind finds them, and each is
   * stored unchanged in its same-named field.
   */
  public IncludeOrderDetailsCourierEaterBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewEaterName, @NonNull TextView textViewEaterStatus, @NonNull TextView textViewEaterAddress, @NonNull TextView textViewEaterNote, @NonNull ImageView imageViewCallEater, @NonNull LinearLayout viewCourier, @NonNull TextView textViewCourierName, @NonNull TextView textViewCourierStatus, @NonNull ImageView imageViewCallCourier) {
    this.rootView = rootView;
    this.textViewEaterName = textViewEaterName;
    this.textViewEaterStatus = textViewEaterStatus;
    this.textViewEaterAddress = textViewEaterAddress;
    this.textViewEaterNote = textViewEaterNote;
    this.imageViewCallEater = imageViewCallEater;
    this.viewCourier = viewCourier;
    this.textViewCourierName = textViewCourierName;
    this.textViewCourierStatus = textViewCourierStatus;
    this.imageViewCallCourier = imageViewCallCourier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static IncludeOrderDetailsCourierEaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailsCourierEaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static IncludeOrderDetailsCourierEaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater returns the new LinearLayout
    // root rather than the parent. addView then attaches it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_order_details_courier_eater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderDetailsCourierEaterBinding bind(@NonNull View rootView) {
    // This check runs first, so a null root fails here with the plain message rootView before any
    // child is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // Each step sets id before searching, so on a break id names the failed view. For example, if
    // the eater views exist but view_courier does not, the first five lookups succeed and the
    // message names view_courier.
    missingId: {
      id = R.id.text_view_eater_name;
      TextView textViewEaterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEaterName == null) {
        break missingId;
      }
      id = R.id.text_view_eater_status;
      TextView textViewEaterStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewEaterStatus == null) {
        break missingId;
      }
      id = R.id.text_view_eater_address;
      TextView textViewEaterAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewEaterAddress == null) {
        break missingId;
      }
      id = R.id.text_view_eater_note;
      TextView textViewEaterNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewEaterNote == null) {
        break missingId;
      }
      id = R.id.image_view_call_eater;
      ImageView imageViewCallEater = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCallEater == null) {
        break missingId;
      }
      id = R.id.view_courier;
      LinearLayout viewCourier = ViewBindings.findChildViewById(rootView, id);
      if (viewCourier == null) {
        break missingId;
      }
      id = R.id.text_view_courier_name;
      TextView textViewCourierName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourierName == null) {
        break missingId;
      }
      id = R.id.text_view_courier_status;
      TextView textViewCourierStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourierStatus == null) {
        break missingId;
      }
      id = R.id.image_view_call_courier;
      ImageView imageViewCallCourier = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCallCourier == null) {
        break missingId;
      }
      // Reached only after all nine lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new IncludeOrderDetailsCourierEaterBinding((LinearLayout) rootView, textViewEaterName, textViewEaterStatus, textViewEaterAddress, textViewEaterNote, imageViewCallEater, viewCourier, textViewCourierName, textViewCourierStatus, imageViewCallCourier);
    }
    // getResourceName gives the id's package:type/name form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
