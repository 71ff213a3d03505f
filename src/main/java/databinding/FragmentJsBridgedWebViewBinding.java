/*
 * Binds the web-view fragment's views. inflate builds the layout, and bind looks up the close and
 * forward images, the title and the WebView by id. At the first view that is absent, bind throws
 * with that id's resource name. The root is stored twice, as rootView and root, both the same
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_js_bridged_web_view: the root and the views the screen reads, looked up by id.
 */
public final class FragmentJsBridgedWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView webContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ivForward;

  public FragmentJsBridgedWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibClose, @NonNull ImageView ivForward, @NonNull TextView title, @NonNull WebView webContainer) {
    this.rootView = rootView;
    // root is the same object as rootView, giving the root layout a second name.
    this.root = rootView;
    this.webContainer = webContainer;
    this.title = title;
    this.ibClose = ibClose;
    this.ivForward = ivForward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJsBridgedWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJsBridgedWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentJsBridgedWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the inflated root, which bind needs. Adding to the parent is then done
    // separately when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_js_bridged_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJsBridgedWebViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Lookups run in a fixed order, and a null result breaks out with id naming the failed view.
    // For example, a layout lacking web_container fails only after the three earlier views were
    // found.
    missingId: {
      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_container;
      WebView webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout, or the
      // cast fails.
      return new FragmentJsBridgedWebViewBinding((ConstraintLayout) rootView, ibClose, ivForward, title, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
