/*
 * Hilt base that the payment history fragment extends. It supplies a wrapped context, a Hilt view
 * model factory and a lazily built fragment component. On the first attach callback it injects the
 * PaymentHistoryFragment through that component. The context wrapper is created once and reused,
 * and onAttach(Activity) checks that a reused wrapper still belongs to the same activity. The
 * injected flag keeps injection to a single run per instance.
 */
package app.payment.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPaymentHistoryFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Volatile so that the double-checked locking in generatedComponent never exposes a half-built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;
	public final Object componentLock = new Object();
	public boolean usesHilt = false;

	@Override
	public final Context getContext() {
		// Returns null before attach unless usesHilt was set by an earlier initContextWrapper
		// call; in every other case it returns the shared wrapper.
		if (super.getContext() == null && !this.usesHilt) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands view model creation to Hilt's fragment factory, with the default factory as its
		// fallback.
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
		// The flag is set before inject, so the second onAttach overload, or a retry after a
		// failed injection, skips injection.
		if (!this.injected) {
			this.injected = true;
			((PaymentHistoryFragmentInjector) generatedComponent()).inject((PaymentHistoryFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through the returned inflater see a context bound to this fragment's
		// component.
		return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			// Built only on the first call; later attaches reuse this wrapper, which is why
			// onAttach(Activity) checks that it still leads to the same activity.
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.usesHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// A wrapper left from an earlier attach must resolve to the activity now attaching,
		// otherwise checkState throws.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((PaymentHistoryFragmentInjector) generatedComponent()).inject((PaymentHistoryFragment) this);
		}
	}
}
