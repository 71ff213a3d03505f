/*
 * A developer demo screen for text inputs. On first attach it takes dependencies from the
 * activity's Hilt entry point and builds its presenter through DeveloperFactory, wrapped in
 * DoubleCheck. Its binding inflates the text-input demo layout and needs only the
 * linear_text_inputs container under a RelativeLayout root.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.textinputs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.textinput.ScreenComponentSupplier;
import app.textinput.TextInputsPresenter;

import app.binding.PanelListBinding;

import app.di5.UriDependencies;

import app.developer3.DeveloperFactory;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class UiTextInputsFragment extends ViewBindingFragment<PanelListBinding> {

  @Override
  public final void onFirstAttach() {
    // Hilt resolves the entry point from the activity's component, so the fragment must already be
    // attached or requireActivity throws.
    UriDependencies deps = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(deps);
    Factory<UiTextInputsFragment> fragmentFactory = InstanceFactory.create(this);
    ScreenComponentSupplier componentSupplier = new ScreenComponentSupplier(deps);
    // Builds this screen's presenter from the activity's dependencies.
    TextInputsPresenter presenter =
        (TextInputsPresenter)
            DoubleCheck.provider(new DeveloperFactory(fragmentFactory, componentSupplier, 7)).get();
  }

  @Override
  public final PanelListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the returned view is not added to container by this call.
    View view = inflater.inflate(R.layout.screen_csds_ui_demo_text_input, container, false);
    LinearLayout linearTextInputs =
        (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_text_inputs);
    // A layout without linear_text_inputs fails here, and the message carries that view's full
    // resource name.
    if (linearTextInputs == null) {
      String resourceName = view.getResources().getResourceName(R.id.linear_text_inputs);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast requires the inflated root to be a RelativeLayout; another root type throws
    // ClassCastException.
    return new PanelListBinding((RelativeLayout) view, linearTextInputs);
  }
}
