/*
 * A developer demo screen that lists UI item entries. On first attach it gets dependencies from
 * the hosting activity through a Hilt entry point and builds a presenter with DeveloperFactory,
 * wrapped in Dagger's DoubleCheck provider. When its view is needed, it inflates the demo layout
 * and binds seven row containers into a ContentBinding. If the layout lacks any required view,
 * binding stops with a NullPointerException that names the first missing view.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.items;

import app.binding.ContentBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import developer.uidemo.items.UiItemsPresenter;
import developer.uidemo.items.UiItemsPresenterProvider;

import app.di5.UriDependencies;
import app.developer3.DeveloperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class UiItemsFragment extends ViewBindingFragment {

  @Override
  public final void onFirstAttach() {
    // EntryPoints.get reads the UriDependencies entry point from the activity's Hilt component.
    // requireActivity throws IllegalStateException, so this only works once the fragment is
    // attached.
    UriDependencies deps = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(deps);
    // InstanceFactory wraps this already-built fragment so DeveloperFactory can receive it as a
    // Factory, like its other inputs.
    Factory<UiItemsFragment> fragmentFactory = InstanceFactory.create(this);
    UiItemsPresenterProvider presenterProvider = new UiItemsPresenterProvider(deps);
    // Builds this screen's presenter from the activity's dependencies.
    UiItemsPresenter presenter =
        (UiItemsPresenter)
            DoubleCheck.provider(new DeveloperFactory(fragmentFactory, presenterProvider, 5)).get();
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so container only supplies layout parameters and the returned view is
    // not added to it here.
    View view = inflater.inflate(R.layout.screen_csds_ui_demo, container, false);
    // Each lookup first stores its ID in id, so the check that fails leaves id naming that view.
    // For example, if item_color is absent, id holds R.id.item_color when control falls through to
    // the throw.
    int id = R.id.item_button;
    ConstraintLayout itemButton =
        (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_button);
    if (itemButton != null) {
      id = R.id.item_checkbox;
      ConstraintLayout itemCheckbox =
          (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_checkbox);
      if (itemCheckbox != null) {
        id = R.id.item_color;
        ConstraintLayout itemColor =
            (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_color);
        if (itemColor != null) {
          id = R.id.item_divider;
          ConstraintLayout itemDivider =
              (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_divider);
          if (itemDivider != null) {
            id = R.id.item_select;
            ConstraintLayout itemSelect =
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_select);
            if (itemSelect != null) {
              id = R.id.item_text_input;
              ConstraintLayout itemTextInput =
                  (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_text_input);
              if (itemTextInput != null) {
                id = R.id.item_typography;
                ConstraintLayout itemTypography =
                    (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_typography);
                if (itemTypography != null) {
                  // material_drawer_divider must exist, but it is only checked and is not kept in
                  // the binding.
                  id = R.id.material_drawer_divider;
                  if (ViewBindings.findChildViewById(view, R.id.material_drawer_divider) != null) {
                    // The cast requires the layout's top-level view to be a LinearLayout; any
                    // other root type throws ClassCastException.
                    return new ContentBinding(
                        (LinearLayout) view,
                        itemButton,
                        itemCheckbox,
                        itemColor,
                        itemDivider,
                        itemSelect,
                        itemTextInput,
                        itemTypography);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than giving a number.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
