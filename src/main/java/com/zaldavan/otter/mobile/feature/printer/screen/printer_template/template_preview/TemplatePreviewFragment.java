/*
 * Builds the template preview screen. createBinding inflates the preview layout, confirms that
 * each required child view exists and wraps the kept ones in a FragmentPreviewPrileRiaBinding.
 * inject resolves the activity component, derives a PrinterComponent from it and assembles the
 * presenter from five providers. inject also copies the activity's Gson into the gson field, which
 * the view model factory reads when it builds TemplatePreviewViewModel, so inject must run before
 * the first view model request or the model gets null.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_template.template_preview;

import lookup.ComponentLookup;

import component.ActivityComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.valrerio.otter_merchant.R;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import multiprovider.FiveDependencyProvider;

import previewdi.PreviewActivityProvider;
import previewdi.PreviewDefaultsFactory;
import previewdi.PreviewPrinterProvider;
import previewdi.PreviewServiceProvider;
import previewdi.TemplatePreviewPresenter;
import previewdi.TemplatePreviewViewModel;

import printerbinding.FragmentPreviewPrileRiaBinding;

import printercore.PrinterComponent;
import printercore.PrinterComponentImpl;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public class TemplatePreviewFragment extends BindingFragment {

  /**
   * Assigned only by inject(). Until then it is null, and the factory passes whatever it holds to
   * TemplatePreviewViewModel.
   */
  public Gson gson;

  // Looks up every required child view; the id of the first missing one is reported.
  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
    View view = layoutInflater.inflate(R.layout.fragment_preview_printer_template, container, false);
    // id always names the view about to be looked up, so a failed lookup is reported by that name.
    // For example, if the toolbar and edit button are found but button_select is absent, id holds
    // R.id.button_select and the message ends with its resource name.
    int id = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.button_edit;
      Button editButton = (Button) ViewBindings.findChildViewById(view, R.id.button_edit);
      if (editButton != null) {
        id = R.id.button_select;
        Button selectButton = (Button) ViewBindings.findChildViewById(view, R.id.button_select);
        if (selectButton != null) {
          id = R.id.divider_bottom;
          // Both dividers are checked for presence only and are not kept in the binding.
          if (ViewBindings.findChildViewById(view, R.id.divider_bottom) != null) {
            id = R.id.head_divider;
            if (ViewBindings.findChildViewById(view, R.id.head_divider) != null) {
              id = R.id.image_view_print_template_review;
              ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_print_template_review);
              if (previewImage != null) {
                id = R.id.text_view_header;
                TextView headerText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_header);
                if (headerText != null) {
                  id = R.id.text_view_test_print;
                  TextView testPrintText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_test_print);
                  if (testPrintText != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new FragmentPreviewPrileRiaBinding((ConstraintLayout) view, toolbar, editButton,
                            selectButton, previewImage, headerText, testPrintText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the package:type/entry form of the id, so the message identifies the
    // exact view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void inject() {
    // The cast throws ClassCastException if the lookup yields another type. This one component
    // feeds the PrinterComponent and two of the providers.
    ActivityComponent activityComponent =
            (ActivityComponent) ComponentLookup.find(requireActivity(), ActivityComponent.class);
    PrinterComponent appComponent = PrinterComponent.Creator.INSTANCE.create(activityComponent);
    InstanceFactory viewModelOwner = InstanceFactory.create(this);
    PreviewActivityProvider activityProvider = new PreviewActivityProvider(activityComponent);
    PreviewPrinterProvider printerProvider = new PreviewPrinterProvider(appComponent);
    PreviewServiceProvider serviceProvider = new PreviewServiceProvider(activityComponent);
    // DoubleCheck wraps the provider so its get() builds the value at most once and returns that
    // same instance afterwards.
    Provider defaultsProvider = DoubleCheck.provider(PreviewDefaultsFactory.Holder.INSTANCE);
    TemplatePreviewPresenter presenter = (TemplatePreviewPresenter) DoubleCheck.provider(
            new FiveDependencyProvider(viewModelOwner, activityProvider, printerProvider, serviceProvider,
                    defaultsProvider, 2)).get();
    Gson gson = activityComponent.gson();
    // Throws NullPointerException when the component returns null, so the field is assigned only a
    // non-null Gson.
    Preconditions.checkNotNullFromComponent(gson);
    this.gson = gson;
    // The printer component's dependency is fetched only to fail with a NullPointerException if it
    // is null; the value is not kept.
    Preconditions.checkNotNullFromComponent(((PrinterComponentImpl) appComponent).dependency());
  }

  // Creates the view model with the injected Gson instance.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.NewInstanceFactory() {
      @Override
      public final <T extends ViewModel> T create(Class<T> modelClass) {
        // This is an identity check on the class object. Any other model class falls through to
        // NewInstanceFactory, which creates it with its no-argument constructor.
        if (modelClass == TemplatePreviewViewModel.class) {
          return (T) new TemplatePreviewViewModel(TemplatePreviewFragment.this.gson);
        }
        return super.create(modelClass);
      }
    };
  }
}
