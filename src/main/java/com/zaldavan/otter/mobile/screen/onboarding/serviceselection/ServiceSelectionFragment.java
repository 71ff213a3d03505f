/*
 * Service-selection fragment that builds its view binding by inflating the screen layout and
 * looking up each required child view in a fixed order: toolbar, list, step indicator, then the
 * two text views. Any missing child aborts binding creation with an exception naming that view.
 */
package com.zaldavan.otter.mobile.screen.onboarding.serviceselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import databinding.ServiceSelectionBinding;

import onboarding.AbsServiceSelectionFragment;

import keyboard.KeyboardUtilsKt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Hosts service selection and hides the keyboard each time the fragment starts.
 */
public class ServiceSelectionFragment extends AbsServiceSelectionFragment {

  /**
   * super.onStart runs first so the base class finishes its start work before the keyboard is
   * dismissed; requireActivity throws IllegalStateException if the fragment is not attached.
   */
  @Override
  public final void onStart() {
    super.onStart();

    KeyboardUtilsKt.hideKeyboard(requireActivity());
  }

  /**
   * Inflates with attachToParent false, so the caller attaches the view. missingId is reassigned
   * just before each lookup, so when one returns null it holds the first absent view. Example: the
   * app bar and list are found but the step indicator is not, so the message names
   * onboard_step_indicator. The root is cast to ConstraintLayout, which throws ClassCastException
   * if the layout root is another type.
   */
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_service_selection, parent, false);
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
      if (list != null) {
        missingId = R.id.onboard_step_indicator;
        LinearLayout stepIndicator =
            (LinearLayout) ViewBindings.findChildViewById(view, R.id.onboard_step_indicator);
        if (stepIndicator != null) {
          missingId = R.id.text_view_primary;
          TextView primaryText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_primary);
          if (primaryText != null) {
            missingId = R.id.text_view_secondary;
            TextView secondaryText =
                (TextView) ViewBindings.findChildViewById(view, R.id.text_view_secondary);
            if (secondaryText != null) {
              return new ServiceSelectionBinding(
                  (ConstraintLayout) view, toolbar, list, stepIndicator, primaryText, secondaryText);
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/name form of the ID, which the exception message
    // reports.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
