/*
 * Base presenter that ties a ViewBindingFragment to its view model and binding once per view
 * lifecycle. The constructor builds a Navigator, which registers its back callback with the
 * activity's dispatcher under the fragment's lifecycle. It also observes the fragment's view
 * lifecycle owner. Each published owner gets an inner observer: on create it fetches the view
 * model, binds the arguments, requires the binding and calls presentLegacy, which then calls
 * present. Resume and pause are forwarded, and destroy clears the back handlers and calls
 * onTearDown.
 */
package com.zaldavan.internal.android.arch;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;


import androidx.navigation.NavController;

import timber.log.Timber;

public abstract class ScreenPresenter<
        F extends ViewBindingFragment<VB>, VM extends LifecycleViewModel, VB extends androidx.viewbinding.ViewBinding> {

  /**
   * The key is built from the runtime subclass, so its generic arguments and its name drive the
   * view-model lookup.
   */
  public final PresenterKey key = new PresenterKey(this.getClass());
  public final F fragment;
  public final Navigator navigator;
  public final Context context;
  public final LiveData<LifecycleOwner> viewLifecycleOwnerLiveData;

  /**
   * Must run while the fragment is attached and hosted by a NavHostFragment: requireActivity and
   * requireContext throw IllegalStateException otherwise, and so does findNavController.
   */
  public ScreenPresenter(@NonNull F fragment) {
    NavHostFragment.Companion navRouter = NavHostFragment.Companion;
    final NavController router = navRouter.findNavController(fragment);
    final OnBackPressedDispatcher onBackPressedDispatcher =
        fragment.requireActivity().getOnBackPressedDispatcher();
    final Navigator navigator = new Navigator(router, fragment, onBackPressedDispatcher);
    this.fragment = fragment;
    this.navigator = navigator;
    this.context = fragment.requireContext();
    this.viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();

    // The presentation follows the view lifecycle: an observer is attached to each
    // view lifecycle owner as it is published.
    viewLifecycleOwnerLiveData.observe(fragment, owner -> onViewLifecycleOwnerChanged(this, owner));
  }

  /** Attaches a lifecycle observer for the presenter to a newly published view lifecycle owner. */
  public static void onViewLifecycleOwnerChanged(ScreenPresenter presenter, LifecycleOwner owner) {
    // The LiveData publishes null when the view is destroyed, so only real owners are observed; a
    // recreated view gets a fresh observer, and onCreate and present run again.
    if (owner != null) {
      owner.getLifecycle().addObserver(presenter.new PresenterLifecycleObserver());
    }
  }

  public void onResumed() {}

  public void onPaused() {}

  public void onTearDown() {}

  /**
   * onCreate always calls this method, so a subclass overriding it instead of present replaces the
   * whole presentation step.
   */
  @Deprecated
  public void presentLegacy(
      F fragment,
      @NonNull final VM viewModel,
      @NonNull final VB binding,
      @NonNull final AutoDisposeScope autoDisposeScope) {
    present(viewModel, binding, autoDisposeScope);
  }

  /**
   * Runs once per view lifecycle, with a scope that disposes subscriptions when that view reaches
   * ON_DESTROY.
   */
  public void present(
      @NonNull final VM viewModel,
      @NonNull final VB binding,
      @NonNull final AutoDisposeScope autoDisposeScope) {}

  public final class PresenterLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
      ScreenPresenter<F, VM, VB> presenter = ScreenPresenter.this;
      Timber.Forest logger = Timber.Forest;
      logger.tag("ScreenPresenter");
      logger.d(
          "[Presentation] Tearing down %s for %s",
          presenter.getClass().getSimpleName(), presenter.fragment.getClass().getSimpleName());
      // Handlers registered during this view's present are dropped, so they cannot answer back
      // presses after the view is gone.
      presenter.navigator.backCallback.callbacks.clear();
      presenter.onTearDown();
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
      ScreenPresenter<F, VM, VB> presenter = ScreenPresenter.this;
      F f = presenter.fragment;

      // The scope is bound to the view lifecycle owner, not to the fragment, so subscriptions end
      // with the view.
      AutoDisposeScope autoDisposeScope = new AutoDisposeScope(lifecycleOwner);

      Bundle bundle = f.getArguments();
      ViewModelProvider viewModelProvider = new ViewModelProvider(f);
      final LifecycleViewModel lifecycleViewModel;
      String toolkitTag = null;
      if (bundle != null) {
        toolkitTag = bundle.getString("uniqueTagArg");
      }
      // A "uniqueTagArg" string stores the model under that key, so a tagged presenter gets an
      // instance separate from the untagged default.
      if (toolkitTag != null) {
        lifecycleViewModel =
            (LifecycleViewModel) viewModelProvider.get(toolkitTag, presenter.key.b());
      } else {
        lifecycleViewModel = (LifecycleViewModel) viewModelProvider.get(presenter.key.b());
      }
      // getAndSet(false) yields true only on this model instance's first binding; a retained model
      // on a recreated view gets false.
      lifecycleViewModel.bindArguments(bundle, lifecycleViewModel.firstCreate.getAndSet(false));

      androidx.viewbinding.ViewBinding viewBinding = f.binding;
      // The binding is set in onCreateView and nulled in onDestroyView, so this fails only outside
      // that window.
      if (viewBinding == null) {
        throw new IllegalStateException("ViewBinding cannot be null");
      }
      Timber.Forest logger = Timber.Forest;
      logger.tag("ScreenPresenter");
      logger.d(
          "[Presentation] Starting %s for %s",
          presenter.getClass().getSimpleName(), f.getClass().getSimpleName());
      presenter.presentLegacy(
          f, (VM) lifecycleViewModel, (VB) viewBinding, autoDisposeScope);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) { onPaused(); }

    /**
     * Resume and pause follow the view lifecycle owner, not the fragment's own lifecycle.
     */
    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
      onResumed();
    }
  }
}
