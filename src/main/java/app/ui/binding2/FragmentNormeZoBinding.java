/*
 * Binds the intro layout, which has two ways to be built. bind needs only the button container,
 * header, image, privacy-law text and skip button. It passes them to the first constructor, which
 * looks up the divider, page indicator, primary button, privacy and terms buttons and pager by id.
 * The second constructor takes those pager views directly and looks up the other four by id.
 * Either way all eleven fields are set, and skipButton is the only view passed in both forms.
 * Inflating and bind follow the same detach, optional addView, then bind order as the other
 * inflating bindings.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_otter_intro: the root and the views the screen reads, looked up by id.
 */
public final class FragmentNormeZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView privacyLawText;

  @NonNull
  public final ImageView otterImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView tosButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The form bind uses. Its five parameters are the views bind checks, and the six pager-related
   * fields are filled by findViewById under rootView.
   */
  public FragmentNormeZoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonContainer, @NonNull TextView headerText, @NonNull ImageView otterImage, @NonNull TextView privacyLawText, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.skipButton = skipButton;
    this.buttonContainer = buttonContainer;
    this.privacyLawText = privacyLawText;
    this.otterImage = otterImage;
    // These six are looked up after the parameters are stored. bind does not check them, so bind
    // succeeds as long as its five views exist.
    this.divider = rootView.findViewById(R.id.divider);
    this.pageIndicator = rootView.findViewById(R.id.page_indicator);
    this.primaryButton = rootView.findViewById(R.id.primary_button);
    this.privacyButton = rootView.findViewById(R.id.privacy_button);
    this.tosButton = rootView.findViewById(R.id.tos_button);
    // The pager's id is R.id.viewpager, without an underscore, unlike the other ids here.
    this.viewPager = rootView.findViewById(R.id.viewpager);
  }

  /** The form NormeZoFragment builds: the pager and its controls, the rest looked up by id. */
  public FragmentNormeZoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TabLayout pageIndicator, @NonNull Button primaryButton, @NonNull TextView privacyButton, @NonNull TextView skipButton, @NonNull TextView tosButton, @NonNull ViewPager2 viewPager) {
    // The pager views and skipButton come from the caller. The four views bind would require are
    // found below by id instead.
    this.rootView = rootView;
    this.divider = divider;
    this.pageIndicator = pageIndicator;
    this.primaryButton = primaryButton;
    this.privacyButton = privacyButton;
    this.skipButton = skipButton;
    this.tosButton = tosButton;
    this.viewPager = viewPager;
    // Looked up under rootView after the passed views are stored. All four were set by parameter
    // in the other constructor.
    this.headerText = rootView.findViewById(R.id.header_text);
    this.buttonContainer = rootView.findViewById(R.id.button_container);
    this.privacyLawText = rootView.findViewById(R.id.privacy_law_text);
    this.otterImage = rootView.findViewById(R.id.otter_image);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormeZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the intro root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormeZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentNormeZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent give the root its layout params. The addView
    // below does the attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_otter_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormeZoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Checks the five views in the order of the first constructor's parameters. id is updated
    // first each time, so a break leaves it naming the missing view. For example, if the first
    // four are found and skip_button is not, the message names skip_button.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.otter_image;
      ImageView otterImage = ViewBindings.findChildViewById(rootView, id);
      if (otterImage == null) {
        break missingId;
      }

      id = R.id.privacy_law_text;
      TextView privacyLawText = ViewBindings.findChildViewById(rootView, id);
      if (privacyLawText == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Always uses the first constructor, so the pager-related fields come from its findViewById
      // calls, not from this method.
      return new FragmentNormeZoBinding((ConstraintLayout) rootView, buttonContainer, headerText, otterImage, privacyLawText, skipButton);
    }
    // Reached only through a break. The failing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
