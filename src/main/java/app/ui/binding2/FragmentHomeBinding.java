/*
 * Binds the home layout: an inner home content layout, a circular loading indicator and a bottom
 * navigation bar under a ConstraintLayout root. The inflate overloads inflate the layout detached,
 * add it to the parent only when asked, then call bind. bind finds the three children by id in
 * that order and returns a binding only when all exist. A missing child makes bind throw a
 * NullPointerException that names the id's resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_home: the root and the views the screen reads, looked up by id.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeContent;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The arguments are stored unchanged. homeContent is a separate ConstraintLayout found inside
   * rootView, not the root itself.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout homeContent, @NonNull CircularProgressIndicator loadingIndicator, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.loadingIndicator = loadingIndicator;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and the addView
    // below does any attaching once inflation is done.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // home_content and loading_indicator exist and bottom_navigation does not, the message names
    // bottom_navigation.
    missingId: {
      id = R.id.home_content;
      ConstraintLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Reached only after all three children are found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeContent, loadingIndicator, bottomNavigation);
    }
    // getResourceName converts the failing id for the message. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
