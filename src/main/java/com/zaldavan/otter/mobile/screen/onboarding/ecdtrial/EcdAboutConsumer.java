/*
 * On each event, whatever its value, navigates from the trial screen to a web view. The web view
 * gets the about URL from string resources, together with the current user's auth token, refresh
 * token and user UUID.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import auth.CSSAccount;
import auth.UserAccountManager;

import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

import app.daltenia.ActionEcdTrialFragmentToWebViewFragment;

public final class EcdAboutConsumer implements Consumer {
   public final EcdTrialPresenter presenter;
   public final EcdTrialViewModel viewModel;

   public EcdAboutConsumer(EcdTrialPresenter presenter, EcdTrialViewModel viewModel) {
      this.presenter = presenter;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object o) {
      ScreenPresenter presenter = this.presenter;
      String aboutUrl = presenter.context.getString(R.string.ecd_about_url);
      EcdTrialViewModel viewModel = this.viewModel;
      // The current user is fetched separately for each field; when there is no user, that field
      // is passed as null instead of failing.
      CSSAccount account = viewModel.configRepository.getCurrentUser();
      String authToken = account == null ? null : account.getAuthToken();
      UserAccountManager accountManager = viewModel.configRepository;
      CSSAccount account1 = accountManager.getCurrentUser();
      String refreshToken = account1 == null ? null : account1.getRefreshToken();
      CSSAccount account2 = accountManager.getCurrentUser();
      String userUuid = account2 != null ? account2.getUserUuid() : null;
      ActionEcdTrialFragmentToWebViewFragment action = new ActionEcdTrialFragmentToWebViewFragment(aboutUrl, authToken, refreshToken, userUuid);
      presenter.navigator.navigate(action);
   }
}
