/*
 * Holds the sync-menu screen's dependencies, its fragment arguments and the LiveData of view
 * states that the presenter observes. bindArguments parses the arguments and publishes the first
 * state. The presenter later reads the same arguments and repository, and the result consumer
 * posts the final state. Two lookups search the cached organizations: one returns the facility
 * that owns a store id, the other returns the store itself.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import app.bralanex.ChinaServiceConfigs;

import app.errors.ErrorCallback;

import app.menumanagement.syncmenu.SyncMenuInfoFragmentArgs;

import org.immutables.value.Value;

import organization2.OrganizationRepository;

import app.outcome.Facility;
import app.outcome.AbstractOrganizationResource;
import app.outcome.Store;

import java.util.List;

public final class SyncMenuInfoViewModel extends LifecycleViewModel {

  public final OrganizationRepository repository;
  public final ErrorCallback userSession;
  /**
   * Looked up by ofo slug; a slug with no entry yields a null service model in the view state.
   */
  public final ImmutableMap<String, ChinaServiceConfigs.ServiceModel> menuTemplates;
  /**
   * Stays null until bindArguments parses a bundle; the presenter and the result consumer both
   * check for null.
   */
  public SyncMenuInfoFragmentArgs arguments = null;
  public static final class SyncMenuInfoException extends RuntimeException {}

  public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();

  @Value.Immutable
  @Value.Style(allParameters = true)
  public interface ViewState {
    ChinaServiceConfigs.ServiceModel getServiceModelItem();

    String getTargetStoreId();

    Throwable error();

    String getTemplateId();

    String getBrandId();

    String getStationId();
  }

  public SyncMenuInfoViewModel(OrganizationRepository repository,
      ErrorCallback userSession, ImmutableMap menuTemplates) {
    this.repository = repository;
    this.userSession = userSession;
    this.menuTemplates = menuTemplates;
  }

  @Override
  public final void bindArguments(final Bundle arguments, boolean hidden) {
    // Arguments are parsed only for a hidden bind with a bundle; otherwise any earlier arguments
    // are kept and no state is published.
    if (hidden && arguments != null) {
      SyncMenuInfoFragmentArgs args = this.arguments = SyncMenuInfoFragmentArgs.fromBundle(arguments);
      String ofoStoreId = args.getOfoStoreId();
      String targetStoreId = this.arguments.getTargetStoreId();
      String ofoSlug = this.arguments.getOfoSlug();
      ChinaServiceConfigs.ServiceModel serviceModelItem = menuTemplates.get(this.arguments.getOfoSlug());
      // setValue publishes synchronously, so this call must run on the main thread.
      viewState.setValue(new ImmutableViewState(serviceModelItem, true, ofoStoreId, targetStoreId, ofoSlug, null, null,
          null, null));
    }
  }

  /**
   * Linear scan that returns the first facility holding a store with that id, or null if none
   * does.
   */
  public final Facility findStore(AbstractOrganizationResource organizations, String storeId) {
    return (Facility) organizations.entries().stream()
        .filter(facility -> facility.getStores().stream().anyMatch(store -> store.getStoreId().equals(storeId)))
        .findFirst()
        .orElse(null);
  }

  /**
   * Flattens every facility's stores and returns the first with a matching id, or null. It is
   * static because it reads no view-model state.
   */
  public static Store findServiceModelItem(AbstractOrganizationResource organizations, String storeId) {
    return (Store) organizations.entries().stream()
        .map(Facility::getStores)
        .flatMap(List::stream)
        .filter(store -> store.getStoreId().equals(storeId))
        .findFirst()
        .orElse(null);
  }
}
