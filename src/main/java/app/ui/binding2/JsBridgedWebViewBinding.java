/*
 * Binds the web view screen. bind looks up fourteen required children of a ConstraintLayout root
 * in a fixed order, and the first one that is absent ends the search with an exception that names
 * it. The inflate overloads inflate the layout unattached, add it to parent when asked, and then
 * call bind. Several fields are second names for one view: root for rootView, webView for
 * webContainer, title and titleText for titleView, and progressView for progressBar. Callers may
 * use either name and get the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
public final class JsBridgedWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Its type must be assignable to WebView, because the constructor sets webView from this field.
   */
  @NonNull
  public final com.zaldavan.internal.android.webview.CSSWebView webContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView navButton;

  @NonNull
  public final ImageView secondaryButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView configView;

  @NonNull
  public final TextView backPressView;

  @NonNull
  public final TextView settingsView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewComplete;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Parameters come in the order that bind finds the views, which differs from the field order.
   * Swapping two parameters of the same type, such as two of the four ImageViews, would still
   * compile but would bind the wrong views.
   */
  public JsBridgedWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView backPressView, @NonNull ImageView closeButton, @NonNull TextView configView, @NonNull LinearLayout errorView, @NonNull ImageView navButton, @NonNull ProgressBar progressBar, @NonNull ImageView secondaryButton, @NonNull TextView settingsView, @NonNull TextView subtitleText, @NonNull TextView textViewCancel, @NonNull TextView textViewComplete, @NonNull TextView titleView, @NonNull com.zaldavan.internal.android.webview.CSSWebView webContainer) {
    this.rootView = rootView;
    this.root = rootView;
    this.webContainer = webContainer;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.navButton = navButton;
    this.secondaryButton = secondaryButton;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.configView = configView;
    this.backPressView = backPressView;
    this.settingsView = settingsView;
    this.errorView = errorView;
    this.subtitleText = subtitleText;
    this.textViewCancel = textViewCancel;
    this.textViewComplete = textViewComplete;
    // These four aliases read fields assigned above, so they must stay after the assignments of
    // webContainer, titleView and progressBar.
    this.webView = this.webContainer;
    this.title = this.titleView;
    this.titleText = this.titleView;
    this.progressView = this.progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsBridgedWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters that the layout's root declares are not applied to the
    // inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsBridgedWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static JsBridgedWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and attaching is handled by hand below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_js_bridged_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsBridgedWebViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // id is reassigned before each lookup, so the id reported is the first one missing in this
    // order, even if later views are also absent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_press_view;
      TextView backPressView = ViewBindings.findChildViewById(rootView, id);
      if (backPressView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.config_view;
      TextView configView = ViewBindings.findChildViewById(rootView, id);
      if (configView == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nav_button;
      ImageView navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ImageView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.settings_view;
      TextView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_complete;
      TextView textViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewComplete == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to the web view type here, so a view of another
      // type under this id throws ClassCastException.
      id = R.id.web_container;
      com.zaldavan.internal.android.webview.CSSWebView webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root cast
      // throws if the layout's root is not a ConstraintLayout.
      return new JsBridgedWebViewBinding((ConstraintLayout) rootView, backButton, backPressView, closeButton, configView, errorView, navButton, progressBar, secondaryButton, settingsView, subtitleText, textViewCancel, textViewComplete, titleView, webContainer);
    }
    // Example: with every view present except text_view_cancel, id holds that id when the block
    // breaks, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
