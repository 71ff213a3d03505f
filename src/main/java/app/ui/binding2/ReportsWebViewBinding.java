/*
 * Binds the reports screen: a ConstraintLayout root holding a ProgressBar and a CSSWebView.
 * Inflation goes through the three-argument inflate, which passes the root to bind. bind looks up
 * both children by id and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;
import com.zaldavan.internal.android.webview.CSSWebView;

/**
 * View binding of layout/reports_web_view: the root and the views the screen reads (its loading view and web view), looked up by id.
 */
public final class ReportsWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CSSWebView webView;

  public ReportsWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingView,
      @NonNull CSSWebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ReportsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and then added by addView, so bind sees the layout root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reports_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsWebViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // loading_view is checked first, so if both views are absent the message names loading_view,
    // not web_view.
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup returns whatever view has this id. If that view is not a CSSWebView, the
      // assignment throws ClassCastException.
      CSSWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ReportsWebViewBinding((ConstraintLayout) rootView, loadingView, webView);
    }
    // id still holds the id that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
