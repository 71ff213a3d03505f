/*
 * Maps a menu template id, emitted by the creation step, to the Single that finishes the sync. The
 * flags set at construction choose one of three paths. It can pass the id through unchanged, run
 * the repository's station-template check in place, or copy the template under a new name, find
 * that copy among the returned nodes and enable it for the target store.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode;

import organization2.OrganizationRepository;

import app.outcome.Store;

public final class CopyMenuTemplateFunction implements Function {

  public final SyncMenuInfoViewModel viewModel;
  public final boolean skipCopy;
  public final boolean copyInPlace;
  public final String targetStoreId;
  public final Store templateItem;

  public CopyMenuTemplateFunction(SyncMenuInfoViewModel viewModel, boolean skipCopy, boolean copyInPlace,
      String targetStoreId, Store templateItem) {
    this.viewModel = viewModel;
    this.skipCopy = skipCopy;
    this.copyInPlace = copyInPlace;
    this.targetStoreId = targetStoreId;
    this.templateItem = templateItem;
  }

  @Override
  public final Object apply(Object o) {
    String targetMenuTemplateId = (String) o;
    Single single;
    // The presenter passes its overwrite flag here (source and target are the same store), so no
    // copy is made and the incoming id is emitted as is.
    if (skipCopy) {
      single = Single.just(targetMenuTemplateId);
    } else {
      OrganizationRepository repository = viewModel.repository;
      // Set when source and target share a brand. The template is not copied; only the station
      // check against the target store runs, mapped through step 0 with the incoming id.
      if (copyInPlace) {
        Single stationTemplate = repository.hasStationTemplate(
            targetStoreId, templateItem.getStoreId(), targetMenuTemplateId);
        SyncMenuStepFunction stepFunction = new SyncMenuStepFunction(0, targetMenuTemplateId);
        single = new SingleMap<>(stationTemplate, stepFunction);
      } else {
        String brandId = templateItem.getBrandId();
        String sourceStore = templateItem.getStoreId();
        String organizationId = repository.getUserOrganizationId();
        // For a template id of "abc" the copy is requested as "abc-copy", and that same name is
        // later matched against the returned nodes.
        String newTemplateName = targetMenuTemplateId + "-copy";
        Single copy = repository.canCopyTemplate(targetMenuTemplateId, brandId, organizationId, newTemplateName);
        CopyMenuTemplateResultFunction resultFunction = new CopyMenuTemplateResultFunction(viewModel, organizationId);
        SingleFlatMap facilities = new SingleFlatMap<>(copy, resultFunction);
        Observable observable = facilities.flattenAsObservable(list -> (List) list);
        // Only the first node whose name equals the copy name passes. If none does, firstOrError
        // fails the Single with NoSuchElementException and the enable step never runs.
        Single matched = observable
            .filter(node -> newTemplateName.equals(((MenuTemplateNode) node).getName()))
            .firstOrError();
        EnableTemplateFunction enableFunction = new EnableTemplateFunction(viewModel, targetStoreId, sourceStore);
        single = new SingleFlatMap<>(matched, enableFunction);
      }
    }
    return single;
  }
}
