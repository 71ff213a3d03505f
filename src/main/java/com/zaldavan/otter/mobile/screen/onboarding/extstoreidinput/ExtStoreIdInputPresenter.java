/*
 * Drives the ext store ID screen. It picks the sample image, title and subtitle from the bound
 * account type. It attaches a text watcher that keeps the view model's input state in step with
 * the edit text. It then subscribes through the screen's AutoDispose scope to clicks on the
 * primary button, handled by ExtStoreIdInputSubmitHandler, and on the close icon, which navigates
 * back.
 */
package com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import autodispose2.ObservableSubscribeProxy;

import bindings.ExtStoreIdInputBinding;

import view2.ViewClicksKt;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.core.Observable;

public final class ExtStoreIdInputPresenter extends ScreenPresenter {

  public ExtStoreIdInputPresenter(ExtStoreIdInputFragment screen) {
    super(screen);
  }

  @Override
  public final void present(
      LifecycleViewModel lifecycleViewModel, androidx.viewbinding.ViewBinding binding, AutoDisposeScope scope) {
    ExtStoreIdInputViewModel viewModel = (ExtStoreIdInputViewModel) lifecycleViewModel;
    ExtStoreIdInputBinding view = (ExtStoreIdInputBinding) binding;
    // Requires storeAccount to have been set by bindArguments, or this line throws. Only the exact
    // type "eleme-retail" selects the eleme variants of the image and strings, and any other
    // value, null included, selects the meituan variants.
    boolean isEle = "eleme-retail".equals(viewModel.storeAccount.getValue().getAccountType());
    @DrawableRes
    int sampleImageResId = isEle ? R.drawable.ic_sample_ele_oro_ext_store_id : R.drawable.ic_sample_meituan_oro_ext_store_id;
    view.sampleImage.setImageResource(sampleImageResId);
    @StringRes
    int title = isEle ? R.string.onboarding_ext_store_id_eleme_title : R.string.onboarding_ext_store_id_meituan_title;
    view.primaryText.setText(title);
    @StringRes
    int subject = isEle ? R.string.onboarding_ext_store_id_eleme_subject : R.string.onboarding_ext_store_id_meituan_subject;
    view.secondaryText.setText(subject);

    final ExtStoreIdInputTextWatcher textWatcher =
        new ExtStoreIdInputTextWatcher(view, viewModel);
    // On each edit the watcher hides the tips text that the submit handler may have shown.
    view.editText.addTextChangedListener(textWatcher);

    final Observable primaryClicks = ViewClicksKt.throttledClicks(view.primaryButton);
    ((ObservableSubscribeProxy<Object>) scope.observableScope().apply(primaryClicks))
        .subscribe(new ExtStoreIdInputSubmitHandler(this, view, viewModel, scope));

    final Observable closeClicks = ViewClicksKt.throttledClicks(view.closeImage);
    ((ObservableSubscribeProxy<Object>) scope.observableScope().apply(closeClicks))
        .subscribe(
            o -> {
              navigator.dispatchBack();
            });
  }

  @Override
  public final void onTearDown() {}
}
