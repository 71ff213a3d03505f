/*
 * Drives the sync-store-info onboarding screen. On present, it observes the view model's two
 * LiveData states, posts a loading state, and starts a store onboarding workflow through an Apollo
 * mutation. The returned workflow id is then flat-mapped into a fetch of the pairing result, and
 * WorkflowResultConsumer turns the outcome into a new start-workflow state plus analytics events.
 * An EnabledGuard is registered as a back handler while the screen runs and is removed on
 * teardown, or when handleFailure navigates away on an error. openWebView opens a URL in the
 * in-app web view through a deep link.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import auth.UserAccountManager;

import app.analytics.setup.AnalyticsTracker;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import autodispose2.SingleSubscribeProxy;

import app.ui.binding2.ToolbarBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.gson.Gson;

import belnovel.ConfigStore;

import app.rx.consumer.ErrorConsumer;

import app.errors.ErrorCallback;

import app.content.model.StartFmsOfoStoreOnboardWorkflowMutation;
import app.content.model.StartOfoStoreOnboardingWorkflowMutation;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.model3.AccountCredentialInput;
import app.model3.EntityCreationSource;
import app.model3.FmsOfoStoreOnboardingInput;
import app.model3.OfoStoreOnboardingInput;
import app.model3.StoreTenantType;

import androidx.navigation.NavDeepLinkRequest;

import com.apollographql.apollo3.api.Optional;

import app.onboarding.auth.MessageNavAction;

import app.facility.ConnectionRepository;
import analytics.CssBelnoVel;

import android.text.TextUtils;

import result.Failure;
import result.SingleValue;

import androidx.viewbinding.ViewBinding;

public final class SyncStoreInfoPresenter extends ScreenPresenter {
  public final CircularProgressOverlayManager progressOverlayManager;
  public final ErrorCallback scheduler;
  public final Gson gson;
  public final ConfigStore configStore;
  public final UserAccountManager session;
  public final List<String> storeIds;
  public final AnalyticsTracker eventTracker;

  /**
   * A single guard instance is added in present and removed by the same reference in onTearDown
   * and handleFailure.
   */
  public final EnabledGuard guard = new EnabledGuard();

  public static final class EnabledGuard implements Navigator.BackHandler {
    public boolean enabled = true;

    @Override
    public final boolean isEnabled() {
      return enabled;
    }

    @Override
    public final void handle() {}
  }

  public SyncStoreInfoPresenter(
      SyncStoreInfoFragment fragment,
      CircularProgressOverlayManager progressOverlayManager,
      AnalyticsTracker eventTracker,
      Gson gson,
      ErrorCallback scheduler,
      ConfigStore navigator,
      UserAccountManager session,
      List<String> storeIds) {
    super(fragment);
    this.progressOverlayManager = progressOverlayManager;
    this.eventTracker = eventTracker;
    this.scheduler = scheduler;
    this.gson = gson;
    this.configStore = navigator;
    this.session = session;
    this.storeIds = storeIds;
  }

  @Override
  public final void present(
      LifecycleViewModel viewModel, ViewBinding binding, AutoDisposeScope scope) {
    SyncStoreInfoViewModel syncStoreInfoViewModel = (SyncStoreInfoViewModel) viewModel;
    ToolbarBinding viewBinding = (ToolbarBinding) binding;
    // Added before any request starts, so the guard is in place for the whole workflow. onTearDown
    // and handleFailure are the places that remove it again.
    super.navigator.backCallback.callbacks.add(this.guard);

    MutableLiveData startOfoWorkflowState = syncStoreInfoViewModel.startOfoWorkflowState;
    // Kind 0 observes start-workflow states and kind 1 observes OAuth states. Both use scope as
    // the lifecycle owner, so LiveData delivers to them only while that owner is active.
    startOfoWorkflowState.observe(scope, new SyncStoreInfoObserver(this, syncStoreInfoViewModel, viewBinding, scope, 0));
    syncStoreInfoViewModel.oAuthState.observe(
        scope, new SyncStoreInfoObserver(this, syncStoreInfoViewModel, viewBinding, scope, 1));

    // Required-attribute check of the view state builder; "loading" is always set here.
    long missingBits = ~1L & 1L;
    // ~1L & 1L is 0 because ~1L has every bit set except bit 0, so this check never throws.
    if (missingBits != 0L) {
      ArrayList missing = new ArrayList<>();
      if ((missingBits & 1L) != 0L) {
        missing.add("loading");
      }
      String message =
          
              "Cannot build StartOfoWorkflowViewState, some of required attributes are not set " +
              missing;
      throw new IllegalStateException(message);
    }
    // Stays null unless the account has a non-blank external store id. A null list becomes
    // Optional.Absent in the mutation input.
    List credentials = null;
    // Posted with loading true before the request is built, so the kind-0 observer sees a loading
    // state before any result replaces it.
    startOfoWorkflowState.postValue(new SyncStoreInfoStartOfoWorkflowViewState(true, null, null, null));

    PairStoreAccountData data = syncStoreInfoViewModel.pairStoreAccountData;
    Objects.requireNonNull(data);
    // The tracker's event key depends on whether this is the first account being connected.
    String eventKeyOnboardPairAccount =
        data.isConnectingFirstAccount() ? "first_onboard_pair_account" : "onboard_pair_account";
    CssBelnoVel tracker =
        new CssBelnoVel(syncStoreInfoViewModel.repository, eventKeyOnboardPairAccount);
    // A null or empty store id selects the generic onboarding mutation; otherwise the Fms variant
    // keyed by store id is used.
    boolean hasStoreId = !TextUtils.isEmpty(data.getStoreId());
    ConnectionRepository repository = syncStoreInfoViewModel.workflowService;
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError workFlowSignal;
    if (hasStoreId) {
      // requireNonNull makes a missing store id, service slug or account type fail here with
      // NullPointerException, before any request is sent.
      String storeId = Objects.requireNonNull(data.getStoreId());
      String serviceSlug = Objects.requireNonNull(data.getServiceSlug());
      String accountType = Objects.requireNonNull(data.getAccountType());
      FmsOfoStoreOnboardingInput input =
          new FmsOfoStoreOnboardingInput(storeId, serviceSlug, accountType);
      StartFmsOfoStoreOnboardWorkflowMutation mutation =
          new StartFmsOfoStoreOnboardWorkflowMutation(input);
      Single response = repository.api.executeMutationRx(mutation);
      io.reactivex.rxjava3.internal.operators.single.SingleMap extracted =
          new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(response,
              result -> ((StartFmsOfoStoreOnboardWorkflowMutation.Data) result).getStartFmsOfoStoreOnboardingWorkflow());
      io.reactivex.rxjava3.internal.operators.single.SingleMap mapped =
          new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(extracted,
              workflow -> ((StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow) workflow).getWorkflowId());
      ErrorCallback errorCallback = repository.scheduler;
      ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 18);
      workFlowSignal = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(mapped, errorConsumer);
    } else {
      String extStoreId = data.getExtStoreId();
      // A blank id such as "  " trims to empty and is treated like null, so no credential is sent.
      if (extStoreId != null && !extStoreId.trim().isEmpty()) {
        credentials = Collections.singletonList(new AccountCredentialInput(extStoreId));
      }
      String organizationId = data.getOrganizationId();
      String facilityID = data.getFacilityID();
      // A null facility id becomes Optional.Absent, which Apollo leaves out of the request instead
      // of sending it as null.
      Optional facility = facilityID == null ? Optional.Absent.INSTANCE : new Optional.Present<>(facilityID);
      String serviceSlug = Objects.requireNonNull(data.getServiceSlug());
      String accountType = Objects.requireNonNull(data.getAccountType());
      // The default locale is lower-cased using a fixed locale, so en_US becomes en_us regardless
      // of the device's case rules.
      String locale = Locale.getDefault().toString().toLowerCase(Locale.ENGLISH);
      StoreTenantType tenantType = StoreTenantType.DELIVERY;
      // tenantType is a non-null constant, so this is always Optional.Present holding DELIVERY.
      Optional tenant = tenantType == null ? Optional.Absent.INSTANCE : new Optional.Present<>(tenantType);
      EntityCreationSource creationSource = EntityCreationSource.CHINA_OTTER;
      Optional credentialsValue =
          credentials == null ? Optional.Absent.INSTANCE : new Optional.Present<>(credentials);
      OfoStoreOnboardingInput input =
          new OfoStoreOnboardingInput(
              organizationId,
              facility,
              serviceSlug,
              accountType,
              locale,
              tenant,
              creationSource,
              credentialsValue);
      StartOfoStoreOnboardingWorkflowMutation mutation =
          new StartOfoStoreOnboardingWorkflowMutation(input);
      Single response = repository.api.executeMutationRx(mutation);
      io.reactivex.rxjava3.internal.operators.single.SingleMap mapped =
          new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(response,
              result -> ((StartOfoStoreOnboardingWorkflowMutation.Data) result).getStartOfoStoreOnboardingWorkflow().getWorkflowId());
      ErrorCallback errorCallback = repository.scheduler;
      ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 16);
      workFlowSignal = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(mapped, errorConsumer);
    }
    OrganizationAccountMapper accountMapper =
        new OrganizationAccountMapper(syncStoreInfoViewModel, data);
    // The workflow id emitted upstream becomes the argument of OrganizationAccountMapper, which
    // starts the pairing-result fetch. An error from the mutation skips this step and goes
    // straight to the failure consumer.
    io.reactivex.rxjava3.internal.operators.single.SingleFlatMap flatMapped =
        new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(workFlowSignal, accountMapper);
    WorkflowResultConsumer successConsumer =
        new WorkflowResultConsumer(syncStoreInfoViewModel, tracker, data, 0);
    // The success consumer (kind 0) stores the workflow id and OAuth url on the account and posts
    // the result state. The failure consumer (kind 1) posts an error state. Both also send
    // analytics.
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess withSuccess =
        new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(flatMapped, successConsumer);
    WorkflowResultConsumer failureConsumer =
        new WorkflowResultConsumer(syncStoreInfoViewModel, tracker, data, 1);
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withFailure =
        new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(withSuccess, failureConsumer);
    // Values are wrapped in SingleValue and errors in Failure, so this Single never ends with an
    // error and the bare subscribe below has no error path. The emitted wrapper is not used.
    SingleOnErrorReturn signal =
        new SingleOnErrorReturn<>(
            new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(withFailure, value -> new SingleValue<>(value)),
            error -> new Failure<>(error),
            null);
    ((SingleSubscribeProxy) scope.singleScope().apply(signal)).subscribe();
  }

  @Override
  public final void onTearDown() {
    // Reverses the registration made in present, so the guard does not stay in the navigator after
    // the screen is torn down.
    super.navigator.backCallback.callbacks.remove(guard);
    progressOverlayManager.hide();
  }

  public final void openWebView(String redirectUrl) {
    NavDeepLinkRequest event =
        NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(String.format("otter://webView?url=%s", Uri.encode(redirectUrl))))
            .build();
    super.navigator.openUri(context, event);
  }

  /**
   * Returns true and leaves the screen when the state carries an error. It returns false
   * otherwise, so the caller can continue handling the state.
   */
  public final boolean handleFailure(SyncStoreInfoViewModel.ViewState viewState) {
    if (viewState.error() != null) {
      Navigator navigation = super.navigator;
      // The guard is removed before navigating, so it is no longer registered once the message
      // screen opens.
      navigation.backCallback.callbacks.remove(guard);
      MessageNavAction action = new MessageNavAction();
      navigation.router.navigate(action);
      return true;
    }
    return false;
  }
}
