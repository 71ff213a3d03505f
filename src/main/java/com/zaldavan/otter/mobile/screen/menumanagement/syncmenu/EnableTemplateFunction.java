/*
 * Maps each menu template node to a Single that asks the view model's repository whether the
 * station template exists for the fixed store and menu, and yields that template's id.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode;

public final class EnableTemplateFunction implements Function {
   public final SyncMenuInfoViewModel viewModel;
   public final String storeId;
   public final String menuId;

   public EnableTemplateFunction(SyncMenuInfoViewModel viewModel, String storeId, String menuId) {
      this.viewModel = viewModel;
      this.storeId = storeId;
      this.menuId = menuId;
   }

   @Override
   public final Object apply(Object o) {
      MenuTemplateNode template = (MenuTemplateNode) o;
      SyncMenuInfoViewModel h = this.viewModel;
      String id = template.getId();
      Single enableResult = h.repository.hasStationTemplate(this.storeId, this.menuId, id);
      // Step 0 turns a false result into the error "Failed to enable template." and otherwise
      // passes on the id captured here, so downstream sees the id rather than the Boolean.
      SyncMenuStepFunction checkEnabled = new SyncMenuStepFunction(0, id);
      return new SingleMap<>(enableResult, checkEnabled);
   }
}
