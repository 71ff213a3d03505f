/*
 * Rx consumer whose variant selects one of two callbacks on a stored target. With variant 0, the
 * target is a store-info view-state builder, and a successful onboarding result's store link and
 * store id are copied into it. With any other variant, the target is the store-info presenter: its
 * progress overlay is hidden, and it navigates to the account destination when the ad component
 * has no banner content.
 */
package app.flow;

import app.content.model.GetOfoStoreOnboardingResultQuery;
import androidx.navigation.ActionOnlyNavDirections;

import ads.AdRepository;

import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmPresenter;
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmViewStateImpl;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int variant;
    public final Object target;

    public ResultConsumer(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                StoreInfoConfirmViewStateImpl.Builder builder = (StoreInfoConfirmViewStateImpl.Builder) this.target;
                GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult ofoStoreOnboardingResult =
                        (GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult) obj;
                // A failed result, a missing link or a missing store leaves the builder unchanged;
                // a link without a store sets storeLink but not storeId.
                if (ofoStoreOnboardingResult.getSucceed()) {
                    GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink storeLink =
                            ofoStoreOnboardingResult.getStoreLink();
                    if (storeLink != null) {
                        builder.storeLink = storeLink;
                        GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink.Store store2 = storeLink.getStore();
                        if (store2 != null) {
                            builder.storeId = store2.getId();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every variant other than 0 lands here, so the target must then be a
                // StoreInfoConfirmPresenter and the item an AdComponent.
                StoreInfoConfirmPresenter storeInfoConfirmPresenter = (StoreInfoConfirmPresenter) this.target;
                AdRepository.AdComponent adComponent = (AdRepository.AdComponent) obj;
                // The overlay is hidden before the content check, whether or not navigation
                // follows.
                storeInfoConfirmPresenter.progressOverlay.hide();
                if (!adComponent.getRenderer().hasContent(adComponent.createBannerController(storeInfoConfirmPresenter.navigator))) {
                    ActionOnlyNavDirections build = new ActionOnlyNavDirections(R.id.action_account);
                    storeInfoConfirmPresenter.navigator.router.navigate(build);
                    return;
                }
                return;
        }
    }
}
