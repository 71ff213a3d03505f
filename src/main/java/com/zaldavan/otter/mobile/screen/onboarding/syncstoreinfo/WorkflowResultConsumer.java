/*
 * Reacts to the outcome of the onboarding workflow and OAuth steps by sending a tracker event and
 * a page event. For three of its four kinds it also updates the account or a view state in
 * SyncStoreInfoViewModel. Kind 0 handles a successful pairing result and kind 1 a failure; both
 * use the onboard_pair_account page and post to startOfoWorkflowState. Kind 2 records a successful
 * sync-info step. Any other kind posts an OAuth error state and records a failed sync-info step.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import app.analytics.setup.AnalyticsUtils;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.model3.AccountPairingResultCode;

import app.onboarding.auth.OnboardWorkflowResult;

import com.google.common.collect.ImmutableMap;

import analytics.CssBelnoVel;

public final class WorkflowResultConsumer implements Consumer {
    /**
     * Chooses the branch in accept. SyncStoreInfoPresenter builds kind 0 for success and kind 1
     * for failure of the pairing chain.
     */
    public final int kind;
    public final SyncStoreInfoViewModel viewModel;
    public final CssBelnoVel tracker;
    /**
     * In SyncStoreInfoPresenter this is the same instance the view model holds, so the workflow id
     * and OAuth url that kind 0 writes are visible through the view model afterwards.
     */
    public final PairStoreAccountData account;

    public WorkflowResultConsumer(SyncStoreInfoViewModel viewModel, CssBelnoVel tracker, PairStoreAccountData account, int i) {
        kind = i;
        this.viewModel = viewModel;
        this.tracker = tracker;
        this.account = account;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        PairStoreAccountData account = this.account;
        CssBelnoVel tracker = this.tracker;
        SyncStoreInfoViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    OnboardWorkflowResult result = (OnboardWorkflowResult) o;
                    AnalyticsUtils.sendEvent(tracker, ImmutableMap.of("result", "success"), account);
                    Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("result", "success")};
                    // Rebuilds the same single pair as a HashMap. The key and value are
                    // null-checked and put into an empty map, so put returns null and the
                    // duplicate-key throw is not reached. The result is {result=success}, wrapped
                    // as unmodifiable.
                    HashMap map = new HashMap<>(1);
                    Map.Entry entry = entries[0];
                    Object key = entry.getKey();
                    Objects.requireNonNull(key);
                    Object value = entry.getValue();
                    Objects.requireNonNull(value);
                    if (map.put(key, value) != null) {
                        String message = "duplicate key: " + key;
                        throw new IllegalArgumentException(message);
                    }
                    Map params = Collections.unmodifiableMap(map);
                    AnalyticsUtils.trackPageEvent(viewModel.repository, "onboard_pair_account", params, account, null);
                    // The account is updated before the state is posted, so the state's account
                    // already carries the new workflow id and OAuth url.
                    account.setWorkflowId(result.workflowId);
                    account.setOauthUrl(result.authUrl);
                    MutableLiveData<SyncStoreInfoViewModel.StartOfoWorkflowViewState> startState = viewModel.startOfoWorkflowState;
                    // Required-attribute check of the view state builder; "loading" is always set here.
                    long missingBits = ~1L & 1L;
                    // ~1L & 1L is 0, so this builder check does not throw.
                    if (missingBits != 0L) {
                        ArrayList missing = new ArrayList<>();
                        if ((missingBits & 1L) != 0L) {
                            missing.add("loading");
                        }
                        String message = "Cannot build StartOfoWorkflowViewState, some of required attributes are not set " +
                                missing;
                        throw new IllegalStateException(message);
                    }
                    AccountPairingResultCode resultCode = result.resultCode;
                    // Posts loading false with the updated account and the workflow's result code,
                    // and no error.
                    startState.postValue(new SyncStoreInfoStartOfoWorkflowViewState(false, null, account, resultCode));
                    return;
                }
            case 1:
                {
                    Throwable e = (Throwable) o;
                    MutableLiveData<SyncStoreInfoViewModel.StartOfoWorkflowViewState> startState = viewModel.startOfoWorkflowState;
                    // 1L & ~1L is also 0, the same operands in the other order, so this throw is
                    // skipped as well.
                    long missingBits = 1L & ~1L;
                    if (missingBits != 0L) {
                        ArrayList missing = new ArrayList<>();
                        if ((missingBits & 1L) != 0L) {
                            missing.add("loading");
                        }
                        String message = "Cannot build StartOfoWorkflowViewState, some of required attributes are not set " +
                                missing;
                        throw new IllegalStateException(message);
                    }
                    // The error state is posted before any analytics call, so it reaches the view
                    // model even if event sending later throws.
                    startState.postValue(new SyncStoreInfoStartOfoWorkflowViewState(false, e, null, null));
                    ImmutableMap resultParams = ImmutableMap.of("result", "failure");
                    // A null throwable sends only result=failure. Otherwise the params go through
                    // buildErrorParams together with the key "reason" and the throwable.
                    if (e == null) {
                        AnalyticsUtils.sendEvent(tracker, resultParams, account);
                    } else {
                        AnalyticsUtils.sendEvent(tracker, AnalyticsUtils.buildErrorParams("reason", resultParams, e), account);
                    }
                    Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("result", "failure")};
                    HashMap map = new HashMap<>(1);
                    Map.Entry entry = entries[0];
                    Object key = entry.getKey();
                    Objects.requireNonNull(key);
                    Object value = entry.getValue();
                    Objects.requireNonNull(value);
                    if (map.put(key, value) != null) {
                        String message = "duplicate key: " + key;
                        throw new IllegalArgumentException(message);
                    }
                    Map params = Collections.unmodifiableMap(map);
                    // Unlike the success branch, the throwable is passed as the last argument of
                    // the page event.
                    AnalyticsUtils.trackPageEvent(viewModel.repository, "onboard_pair_account", params, account, e);
                    return;
                }
            case 2:
                {
                    // The accepted value is ignored. Only the success events for the
                    // onboard_sync_info page are sent, and no view state changes.
                    AnalyticsUtils.sendEvent(tracker, ImmutableMap.of("result", "success"), account);
                    Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("result", "success")};
                    HashMap map = new HashMap<>(1);
                    Map.Entry entry = entries[0];
                    Object key = entry.getKey();
                    Objects.requireNonNull(key);
                    Object value = entry.getValue();
                    Objects.requireNonNull(value);
                    if (map.put(key, value) != null) {
                        String message = "duplicate key: " + key;
                        throw new IllegalArgumentException(message);
                    }
                    Map params = Collections.unmodifiableMap(map);
                    AnalyticsUtils.trackPageEvent(viewModel.repository, "onboard_sync_info", params, account, null);
                    return;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    // Posts to oAuthState rather than startOfoWorkflowState, using the same error
                    // shape that OAuthResultConsumer posts for a failed Result.
                    MutableLiveData<SyncStoreInfoViewModel.OAuthViewState> oAuthState = viewModel.oAuthState;
                    long missingBits = 1L & ~1L;
                    if (missingBits != 0L) {
                        ArrayList missing = new ArrayList<>();
                        if ((missingBits & 1L) != 0L) {
                            missing.add("loading");
                        }
                        String message = "Cannot build OAuthViewState, some of required attributes are not set " + missing;
                        throw new IllegalStateException(message);
                    }
                    oAuthState.postValue(new SyncStoreInfoOAuthViewState(false, e, null, null));
                    ImmutableMap resultParams = ImmutableMap.of("result", "failure");
                    if (e == null) {
                        AnalyticsUtils.sendEvent(tracker, resultParams, account);
                    } else {
                        AnalyticsUtils.sendEvent(tracker, AnalyticsUtils.buildErrorParams("reason", resultParams, e), account);
                    }
                    Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("result", "failure")};
                    HashMap map = new HashMap<>(1);
                    Map.Entry entry = entries[0];
                    Object key = entry.getKey();
                    Objects.requireNonNull(key);
                    Object value = entry.getValue();
                    Objects.requireNonNull(value);
                    if (map.put(key, value) != null) {
                        String message = "duplicate key: " + key;
                        throw new IllegalArgumentException(message);
                    }
                    Map params = Collections.unmodifiableMap(map);
                    // Uses the onboard_sync_info page like kind 2, but with the throwable
                    // attached.
                    AnalyticsUtils.trackPageEvent(viewModel.repository, "onboard_sync_info", params, account, e);
                    return;
                }
        }
    }
}
