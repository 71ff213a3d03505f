/*
 * Sends clicks on the store info confirm screen to one of three actions chosen by kind: 0
 * navigates back to service selection, 1 reloads the view state, and any other value opens
 * customer service. The two Object-typed fields hold different things for each kind, and onClick
 * casts them to match. The second constructor fixes kind to 1.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import autodispose2.SingleSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

import app.flow.StoreInfoConfirmToServiceSelectionAction;

import org.parceler.Parcels;

/**
 * Click handler shared by the store info confirm screen; {@link #kind} selects the action.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the first constructor passes it through unchanged, so any
     * value other than 0 or 1 takes the customer service branch.
     */
    public final int kind;
    /**
     * Holds the StoreInfoConfirmViewModel for kinds 0 and 1 and the AutoDisposeScope for other
     * kinds; the casts in onClick rely on this pairing.
     */
    public final LifecycleOwner lifecycleTarget;
    /**
     * Holds the presenter for kind 0 and other kinds, and the AutoDisposeScope for kind 1.
     */
    public final Object receiver;

    public ClickHandler(StoreInfoConfirmPresenter presenter, LifecycleOwner lifecycleTarget, int kind) {
        this.kind = kind;
        this.receiver = presenter;
        this.lifecycleTarget = lifecycleTarget;
    }

    public ClickHandler(StoreInfoConfirmViewModel model, AutoDisposeScope scope) {
        this.kind = 1;
        this.lifecycleTarget = model;
        this.receiver = scope;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LifecycleOwner lifecycleTarget = this.lifecycleTarget;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // Navigation icon: go back to the service selection with a copy of the pairing data.
                    ScreenPresenter presenter = (StoreInfoConfirmPresenter) receiver;
                    StoreInfoConfirmViewModel model = (StoreInfoConfirmViewModel) lifecycleTarget;
                    // Throws NullPointerException when no pairing data is set, before any
                    // navigation.
                    Objects.requireNonNull(model.pairStoreAccount);
                    Parcelable parcelable = Parcels.wrap(model.pairStoreAccount.getCopy());
                    StoreInfoConfirmToServiceSelectionAction action = new StoreInfoConfirmToServiceSelectionAction(parcelable);
                    presenter.navigator.router.navigate(action);
                    return;
                }
            case 1:
                {
                    StoreInfoConfirmViewModel model = (StoreInfoConfirmViewModel) lifecycleTarget;
                    AutoDisposeScope scope = (AutoDisposeScope) receiver;
                    Single single = model.loadViewState();
                    ((SingleSubscribeProxy) single.to(scope.singleScope())).subscribe();
                    return;
                }
            default:
                {
                    StoreInfoConfirmPresenter presenter = (StoreInfoConfirmPresenter) receiver;
                    AutoDisposeScope scope = (AutoDisposeScope) lifecycleTarget;
                    presenter.router.startCustomerService(presenter.context, scope, "facility_detail", "default");
                    return;
                }
        }
    }
}
