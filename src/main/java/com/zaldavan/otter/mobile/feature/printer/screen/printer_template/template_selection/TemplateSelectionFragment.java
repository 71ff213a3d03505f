/*
 * Hosts the printer template selection screen. On first attach it resolves its dependencies
 * through the activity's CloudPrintDependencies entry point, builds the TemplateSelectionPresenter
 * and null-checks the analytics tracker, storing nothing in fields. createBinding inflates the
 * layout and requires five child views, of which TemplateSelectionBinding keeps the app bar and
 * the list.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_template.template_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.di7.ServiceComponent;
import app.feature.dispatch.TemplateSelectionComponent;
import app.feature.dispatch.TemplateSelectionPresenter;
import ui.binding.TemplateSelectionBinding;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;
import java.util.Objects;
import dagger.hilt.EntryPoints;

public class TemplateSelectionFragment extends ViewBindingFragment {

  @Override
  public final void onFirstAttach() {
    CloudPrintDependencies component = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    ComponentApi componentApi = ComponentApi.Factory.instance.create(component);
    TemplateSelectionPresenter viewModel = new TemplateSelectionComponent(component, componentApi, this).presenterProvider.get();
    // The tracker is only checked for null here, and a null result makes attach fail with
    // NullPointerException. The cast needs the ComponentApi to implement ServiceComponent.
    AnalyticsTracker analytics = ((ServiceComponent) componentApi).getAnalytics();
    Objects.requireNonNull(analytics);
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View root = layoutInflater.inflate(R.layout.fragment_printer_template_selection, viewGroup, false);
    // id2 follows the lookup chain so the error names the first missing view. With app_bar and
    // list present but no progress_indicator, the message names progress_indicator.
    int id2 = R.id.app_bar;
    MaterialToolbar appBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.app_bar);
    if (appBar != null) {
      id2 = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
      if (list != null) {
        id2 = R.id.progress_indicator;
        // progress_indicator and both text views must be present even though the binding is built
        // without them.
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress_indicator);
        if (progressIndicator != null) {
          id2 = R.id.text_view_primary;
          TextView textViewPrimary = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_primary);
          if (textViewPrimary != null) {
            id2 = R.id.text_view_secondary;
            TextView textViewSecondary = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_secondary);
            if (textViewSecondary != null) {
              // The layout root must be a ConstraintLayout for this cast to succeed.
              return new TemplateSelectionBinding((ConstraintLayout) root, appBar, list);
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null; the resource name identifies which view was
    // absent.
    String resourceName = root.getResources().getResourceName(id2);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
