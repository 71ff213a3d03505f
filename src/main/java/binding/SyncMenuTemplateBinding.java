/*
 * Holds layout sync_menu_template: a ConstraintLayout root with a MaterialToolbar under app_bar,
 * an ImageView under service_icon and a TextView under sync_status_text. Inflation goes through
 * the three-argument inflate, which hands the unattached root to bind. bind checks the three ids
 * in that order and throws a NullPointerException with the resource name of the first one missing.
 * When several views are missing, the earliest in that order is reported.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/sync_menu_template: the root and the views the screen reads, looked up by id.
 */
public final class SyncMenuTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView syncStatusText;

  public SyncMenuTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull ImageView serviceIcon, @NonNull TextView syncStatusText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.serviceIcon = serviceIcon;
    this.syncStatusText = syncStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncMenuTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncMenuTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. With false, the
   * root comes back detached and the caller adds it.
   */
  @NonNull
  public static SyncMenuTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_menu_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncMenuTemplateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the view that was not found.
    // For example, if app_bar and service_icon exist but sync_status_text does not, the message
    // names sync_status_text.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.sync_status_text;
      TextView syncStatusText = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusText == null) {
        break missingId;
      }

      return new SyncMenuTemplateBinding((ConstraintLayout) rootView, appBar, serviceIcon, syncStatusText);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
