/*
 * Builds the template variables screen. createBinding inflates its layout, checks that the
 * toolbar, two buttons, list, header, two dividers and scroll view exist, and packs the kept ones
 * into a FragmentPrileRiaVariablesBinding. inject pulls the activity component, creates a
 * PrinterComponent from it, assembles the presenter from four providers and stores the activity's
 * Gson. The view model factory passes that stored Gson to TemplateVariableViewModel, so it depends
 * on inject having run first.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_template.template_variable;

import lookup.ComponentLookup;

import component.ActivityComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.valrerio.otter_merchant.R;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quadprovider.FourDependencyProvider;

import variabledi.TemplateVariablePresenter;
import variabledi.TemplateVariableViewModel;
import variabledi.VariableActivityProvider;
import variabledi.VariablePrinterProvider;
import variabledi.VariableServiceProvider;

import printerbinding.FragmentPrileRiaVariablesBinding;

import printercore.PrinterComponent;
import printercore.PrinterComponentImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public class TemplateVariableFragment extends BindingFragment {

  /**
   * Written by inject() after a non-null check. The view model factory reads it when it constructs
   * TemplateVariableViewModel.
   */
  public Gson gson;

  // Looks up every required child view; the id of the first missing one is reported.
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_printer_template_variables, container, false);
    // Before each lookup, id is set to the view about to be searched. If the list is missing after
    // the three earlier views were found, id equals R.id.list and the exception names that entry.
    int id = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.button_preview;
      Button previewButton = (Button) ViewBindings.findChildViewById(view, R.id.button_preview);
      if (previewButton != null) {
        id = R.id.button_set_default;
        Button setDefaultButton = (Button) ViewBindings.findChildViewById(view, R.id.button_set_default);
        if (setDefaultButton != null) {
          id = R.id.divider_bottom;
          // divider_bottom, print_template_variable_head_divider and variable_nested_scroll_view
          // must exist but are not passed to the binding.
          if (ViewBindings.findChildViewById(view, R.id.divider_bottom) != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (list != null) {
              id = R.id.print_template_variable_head_divider;
              if (ViewBindings.findChildViewById(view, R.id.print_template_variable_head_divider) != null) {
                id = R.id.text_view_header;
                TextView headerText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_header);
                if (headerText != null) {
                  id = R.id.variable_nested_scroll_view;
                  if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.variable_nested_scroll_view) != null) {
                    // A root of any type other than ConstraintLayout throws ClassCastException
                    // here instead of the missing-view error.
                    return new FragmentPrileRiaVariablesBinding((ConstraintLayout) view, toolbar,
                            previewButton, setDefaultButton, list, headerText);
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void inject() {
    ActivityComponent activityComponent =
            (ActivityComponent) ComponentLookup.find(requireActivity(), ActivityComponent.class);
    // The printer provider draws from this printer component, while the service and activity
    // providers draw from the activity component directly.
    PrinterComponent appComponent = PrinterComponent.Creator.INSTANCE.create(activityComponent);
    InstanceFactory viewModelOwner = InstanceFactory.create(this);
    VariablePrinterProvider printerProvider = new VariablePrinterProvider(appComponent);
    VariableServiceProvider serviceProvider = new VariableServiceProvider(activityComponent);
    VariableActivityProvider activityProvider = new VariableActivityProvider(activityComponent);
    // DoubleCheck memoizes the presenter provider, and get() builds the presenter here from the
    // fragment, printer, service and activity providers.
    TemplateVariablePresenter presenter = (TemplateVariablePresenter) DoubleCheck.provider(
            new FourDependencyProvider(viewModelOwner, printerProvider, serviceProvider, activityProvider, 5)).get();
    Gson gson = activityComponent.gson();
    // A null Gson from the component throws NullPointerException before the field is assigned.
    Preconditions.checkNotNullFromComponent(gson);
    this.gson = gson;
    // Only checks that the printer component's dependency is non-null; the result is discarded.
    Preconditions.checkNotNullFromComponent(((PrinterComponentImpl) appComponent).dependency());
  }

  // Creates the view model with the injected Gson instance.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.NewInstanceFactory() {
      @Override
      public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Only this exact class gets the Gson-backed constructor. Other classes go to
        // NewInstanceFactory's reflective no-argument creation.
        if (modelClass == TemplateVariableViewModel.class) {
          return (T) new TemplateVariableViewModel(TemplateVariableFragment.this.gson);
        }
        return super.create(modelClass);
      }
    };
  }
}
