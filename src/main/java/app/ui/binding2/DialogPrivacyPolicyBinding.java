/*
 * Builds the privacy policy dialog's binding in one step. Its only factory inflates the layout
 * with no parent, then checks the title, web view, accept button and decline button in order
 * through nested ifs. It returns the binding only when all four are found, and otherwise falls
 * through to a single throw. There is no bind method and no parent overload, so each call builds
 * its own detached view tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_privacy_policy: the privacy-policy dialog's title, web view and
 * its accept and decline buttons.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  /**
   * Each argument is stored in the field of the same name. getRoot returns the LinearLayout root.
   */
  public DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull WebView webView, @NonNull Button acceptButton, @NonNull Button declineButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.webView = webView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; whoever adds it must
    // supply them.
    View rootView = inflater.inflate(R.layout.dialog_privacy_policy, null, false);
    // id is updated before each lookup, so after a failed check it still names the missing view.
    // For example, with the title and web view found and accept_button absent, the message names
    // accept_button.
    int id = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView != null) {
        id = R.id.accept_button;
        Button acceptButton = ViewBindings.findChildViewById(rootView, id);
        if (acceptButton != null) {
          id = R.id.decline_button;
          Button declineButton = ViewBindings.findChildViewById(rootView, id);
          if (declineButton != null) {
            // The innermost branch is the only return. Every missing view skips it and reaches the
            // throw below.
            return new DialogPrivacyPolicyBinding((LinearLayout) rootView, titleText, webView,
                acceptButton, declineButton);
          }
        }
      }
    }
    // Reached from any failed null check. The resource name of the last id tried goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
