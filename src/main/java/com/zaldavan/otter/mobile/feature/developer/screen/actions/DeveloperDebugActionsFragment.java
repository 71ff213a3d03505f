/*
 * Sets up the developer debug-actions screen. On first attach it takes the UriDependencies entry
 * point from the host activity and builds three providers from it. It passes those providers, with
 * a factory wrapping this fragment, to DeveloperActionsFactory to get a DeveloperActionsPresenter.
 * createBinding inflates the screen layout, checks its required children, and wraps the root and
 * the action list in a ConstraintRecyclerBinding.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.actions;

import app.binding.ConstraintRecyclerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import debugactions.DebugActionsContextProvider;
import debugactions.DebugActionsNavigatorProvider;
import debugactions.DebugActionsSourceProvider;
import debugactions.DeveloperActionsFactory;
import debugactions.DeveloperActionsPresenter;

import app.di5.UriDependencies;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class DeveloperDebugActionsFragment extends ViewBindingFragment<ConstraintRecyclerBinding> {

  @Override
  public final void onFirstAttach() {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this must
    // run while attached. The entry point is read from the activity, not the fragment.
    UriDependencies dependencies = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(dependencies);
    // InstanceFactory returns this same fragment on every get, so the presenter factory can take
    // the screen as a dependency.
    Factory<DeveloperDebugActionsFragment> fragmentInstance = InstanceFactory.create(this);
    DebugActionsSourceProvider sourceProvider = new DebugActionsSourceProvider(dependencies);
    DebugActionsNavigatorProvider navigatorProvider = new DebugActionsNavigatorProvider(dependencies);
    DebugActionsContextProvider contextProvider = new DebugActionsContextProvider(dependencies);
    // Resolves the screen's presenter through a double-checked provider.
    DeveloperActionsPresenter presenter = (DeveloperActionsPresenter) DoubleCheck.provider(
        new DeveloperActionsFactory(fragmentInstance, sourceProvider, navigatorProvider, contextProvider, 0)).get();
  }

  @Override
  public final ConstraintRecyclerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the container only supplies layout parameters and the returned
    // view is the layout root itself.
    View view = inflater.inflate(R.layout.screen_developer_debug_actions, container, false);
    // missingViewId moves to the next id just before each lookup, so after a failed check it names
    // the absent view. For example, if the divider is found but the title is not, header_title is
    // reported.
    int missingViewId = R.id.header_divider;
    // The divider and the title are only checked for presence; neither is handed to the binding.
    if (ViewBindings.findChildViewById(view, R.id.header_divider) != null) {
      missingViewId = R.id.header_title;
      if ((TextView) ViewBindings.findChildViewById(view, R.id.header_title) != null) {
        missingViewId = R.id.list_actions;
        RecyclerView listActions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_actions);
        if (listActions != null) {
          // The cast requires the layout root to be a ConstraintLayout; any other root type fails
          // with ClassCastException.
          return new ConstraintRecyclerBinding((ConstraintLayout) view, listActions);
        }
      }
    }
    String missingId = view.getResources().getResourceName(missingViewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
