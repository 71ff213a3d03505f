/*
 * Hilt base that the home screen fragment extends. It wraps the fragment's context so Hilt can
 * resolve dependencies, creates the fragment component lazily, and injects the HomeFragment once
 * on attach. Both onAttach overloads call initContextWrapper before generatedComponent and inject,
 * so the wrapper exists before injection runs. The injected flag stops a second injection when
 * both overloads run for the same attach.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHomeFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
	/**
	 * Created once by initContextWrapper and returned by getContext in place of the host context.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Volatile, so the double-checked creation in generatedComponent hands a fully built manager
	 * to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;
	public final Object componentLock = new Object();
	public boolean usesHilt = false;

	@Override
	public final Context getContext() {
		// With no host context and usesHilt still false, this returns null instead of building a
		// wrapper. Once usesHilt is true, the wrapper from an earlier attach is returned even when
		// the host context is gone.
		if (super.getContext() == null && !this.usesHilt) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so that view models for this fragment come from Hilt's
		// fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override // f50.GeneratedComponentManager
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// The flag is set before inject runs, so a later attach callback never injects a second
		// time, even if the first injection threw.
		if (!this.injected) {
			this.injected = true;
			((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into a context wrapper tied to this fragment, so views inflated
		// through it can reach the fragment's component.
		return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.usesHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// Rejects re-attachment to a different activity: a wrapper kept from an earlier attach
		// must lead back to this same activity, otherwise checkState throws with this message.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
		}
	}
}
