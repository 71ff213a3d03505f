/*
 * Holds the email sign-in screen's views exactly as the caller passes them. These are the root,
 * the email and password inputs, an error text, a linear loading indicator and the sign-in button.
 * There is no inflate or bind method and no alias field, so each field comes from one constructor
 * argument. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_email_sign_in: the root and the views the screen reads, looked up by id.
 */
public final class EmailSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * The parameters appear in the same order as the field declarations, so each argument is stored
   * in the field with its name.
   */
  public EmailSignInBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText emailEditText, @NonNull TextView error, @NonNull LinearProgressIndicator loadingIndicator, @NonNull TextInputEditText passwordEditText, @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.error = error;
    this.loadingIndicator = loadingIndicator;
    this.passwordEditText = passwordEditText;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed as rootView, the view a caller adds to the screen.
    return rootView;
  }

}
