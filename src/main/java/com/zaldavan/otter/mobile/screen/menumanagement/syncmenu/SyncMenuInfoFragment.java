/*
 * Inflates the sync-menu info layout and binds it. Eight child views must exist before a
 * SyncMenuInfoBinding is built from the root, the toolbar, the service logo and the primary text
 * view; the other views are only checked for presence.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.SyncMenuInfoBinding;

import app.menumanagement.syncmenu.BaseHiltFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class SyncMenuInfoFragment extends BaseHiltFragment {

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_sync_menu_info, container, false);
    // id is set to each view just before its lookup, so when a lookup fails it names the first
    // missing view for the error message.
    int id = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.divider;
      if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
        id = R.id.image_view_ofo_logo;
        ImageView ofoLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_ofo_logo);
        if (ofoLogo != null) {
          id = R.id.image_view_otter;
          if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_otter) != null) {
            id = R.id.layout_logo;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_logo) != null) {
              id = R.id.splash_animation;
              if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.splash_animation) != null) {
                id = R.id.text_view_primary;
                TextView primaryText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_primary);
                if (primaryText != null) {
                  id = R.id.text_view_secondary;
                  if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_secondary) != null) {
                    // Reached only when all eight lookups found a view; the root is cast to
                    // ConstraintLayout, so a root of another type throws ClassCastException.
                    return new SyncMenuInfoBinding((ConstraintLayout) view, toolbar, ofoLogo, primaryText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full resource name, so the message names the missing view's ID.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
