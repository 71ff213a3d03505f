/*
 * Inflates the splash layout without attaching it to the parent and builds its view binding,
 * looking up each required child view in turn. The first missing view stops the lookup and raises
 * a NullPointerException naming that view's resource, so the layout must contain all six ids.
 */
package com.zaldavan.otter.mobile.screen.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.binding2.SplashBinding;

import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import splash.HiltSplashFragment;

public class SplashFragment extends HiltSplashFragment {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // Passing false returns the layout root unattached, so the parent supplies only the layout
    // parameters.
    View rootView = inflater.inflate(R.layout.fragment_splash, parent, false);
    // id is reassigned before each lookup so that, when a lookup fails, it holds the id that was
    // missing.
    int id = R.id.ad_group;
    Group adGroup = ViewBindings.findChildViewById(rootView, id);
    if (adGroup != null) {
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage != null) {
        id = R.id.ad_marker_image;
        ImageView adMarkerImage = ViewBindings.findChildViewById(rootView, id);
        if (adMarkerImage != null) {
          id = R.id.logo_image;
          ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
          if (logoImage != null) {
            id = R.id.skip_button;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton != null) {
              id = R.id.splash_animation;
              ImageView splashAnimation = ViewBindings.findChildViewById(rootView, id);
              if (splashAnimation != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one.
                // adMarkerImage and logoImage are checked for presence but are not passed to the
                // binding.
                return new SplashBinding((ConstraintLayout) rootView, adGroup, adImage, skipButton, splashAnimation);
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
