/*
 * Connects layout/pelte_dor_selection, a header and four further text views, to typed fields.
 * inflate creates the tree and passes it to bind, which finds each of the five texts by id and
 * returns a binding, or throws naming the first one it could not find. The constructor does no
 * lookups and stores its arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/pelte_dor_selection: the root and the views the screen reads, looked up by id.
 */
public final class PelteDorSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView fullOrdersView;

  @NonNull
  public final TextView activeOrdersView;

  @NonNull
  public final TextView scheduledOrdersView;

  @NonNull
  public final TextView switchFacilityView;

  /**
   * Parameters after the root run in the same alphabetical-by-id order as the lookups in bind
   * (active, full, header, scheduled, switch), not in field order.
   */
  public PelteDorSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeOrdersView, @NonNull TextView fullOrdersView, @NonNull TextView headerText, @NonNull TextView scheduledOrdersView, @NonNull TextView switchFacilityView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.fullOrdersView = fullOrdersView;
    this.activeOrdersView = activeOrdersView;
    this.scheduledOrdersView = scheduledOrdersView;
    this.switchFacilityView = switchFacilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelteDorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params from a container, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelteDorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PelteDorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pelte_dor_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelteDorSelectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // id is updated before each lookup, so break leaves the block with the id of the first null
    // result; if both header_text and switch_facility_view were missing, the message would name
    // header_text, which is checked earlier.
    missingId: {
      id = R.id.active_orders_view;
      TextView activeOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (activeOrdersView == null) {
        break missingId;
      }

      id = R.id.full_orders_view;
      TextView fullOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (fullOrdersView == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.scheduled_orders_view;
      TextView scheduledOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledOrdersView == null) {
        break missingId;
      }

      id = R.id.switch_facility_view;
      TextView switchFacilityView = ViewBindings.findChildViewById(rootView, id);
      if (switchFacilityView == null) {
        break missingId;
      }

      // Reached only once all five texts are found; the root must be a ConstraintLayout for the
      // cast.
      return new PelteDorSelectionBinding((ConstraintLayout) rootView, activeOrdersView, fullOrdersView, headerText, scheduledOrdersView, switchFacilityView);
    }
    // getResourceName gives the full package:type/entry name, such as
    // com.valrerio.otter_merchant:id/header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
