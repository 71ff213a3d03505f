/*
 * A developer screen for editing properties. On first attach it gets dependencies from the
 * activity's Hilt entry point and builds the editor presenter from four providers that share those
 * dependencies. DeveloperPresenterFactory is memoized by DoubleCheck. Its binding inflates the
 * properties editor layout, checks five views and keeps the export and import buttons and the
 * properties RecyclerView in a DeveloperPropertiesEditorBinding with a ConstraintLayout root.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.editor;

import app.binding.DeveloperPropertiesEditorBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.developer2.OverridesProvider;
import app.developer2.ImportLauncherProvider;
import app.developer2.ConfigProvider;
import app.developer2.ExportLauncherProvider;
import app.developer2.DeveloperPresenterFactory;
import app.developer2.DeveloperPropertiesEditorPresenter;

import app.di5.UriDependencies;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class DeveloperPropertiesEditorFragment extends ViewBindingFragment<DeveloperPropertiesEditorBinding> {

  @Override
  public final void onFirstAttach() {
    // The entry point comes from the activity's Hilt component; requireActivity throws if the
    // fragment is not attached.
    UriDependencies deps =
        (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(deps);
    Factory<DeveloperPropertiesEditorFragment> fragmentFactory = InstanceFactory.create(this);
    // Each provider is built from the same deps. They go into DeveloperPresenterFactory after the
    // fragment factory, in the order shown.
    OverridesProvider overridesProvider = new OverridesProvider(deps);
    ImportLauncherProvider importLauncherProvider = new ImportLauncherProvider(deps);
    ConfigProvider configProvider = new ConfigProvider(deps);
    ExportLauncherProvider exportLauncherProvider = new ExportLauncherProvider(deps);
    // Builds this screen's presenter from the activity's dependencies.
    DeveloperPropertiesEditorPresenter presenter =
        (DeveloperPropertiesEditorPresenter)
            DoubleCheck.provider(
                    new DeveloperPresenterFactory(
                        fragmentFactory,
                        overridesProvider,
                        importLauncherProvider,
                        configProvider,
                        exportLauncherProvider))
                .get();
  }

  @Override
  public final DeveloperPropertiesEditorBinding createBinding(
      LayoutInflater inflater, ViewGroup container) {
    // The view is inflated detached; container only supplies layout parameters.
    View view = inflater.inflate(R.layout.screen_properties_editor, container, false);
    // id tracks the view about to be checked, so a failed check leaves it naming the missing view.
    // For example, with both buttons present but no header_divider, id is R.id.header_divider at
    // the throw.
    int id = R.id.button_export;
    Button buttonExport = (Button) ViewBindings.findChildViewById(view, R.id.button_export);
    if (buttonExport != null) {
      id = R.id.button_import;
      Button buttonImport = (Button) ViewBindings.findChildViewById(view, R.id.button_import);
      if (buttonImport != null) {
        id = R.id.header_divider;
        // header_divider and header_title must exist but are only checked and are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(view, R.id.header_divider) != null) {
          id = R.id.header_title;
          if ((TextView) ViewBindings.findChildViewById(view, R.id.header_title) != null) {
            id = R.id.list_properties;
            RecyclerView listProperties =
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_properties);
            if (listProperties != null) {
              // The root must be a ConstraintLayout or the cast throws ClassCastException.
              return new DeveloperPropertiesEditorBinding(
                  (ConstraintLayout) view, buttonExport, buttonImport, listProperties);
            }
          }
        }
      }
    }
    // The message uses the full resource name of the first missing view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
