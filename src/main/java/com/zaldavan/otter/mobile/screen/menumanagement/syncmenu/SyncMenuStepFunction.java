package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate;

import app.graphql.adapter.EntityRefInputAdapter;

/**
 * One class serves three stages of the chain. The step value picks the stage, and the receiver's
 * type must match it: a String id for 0, the view model for 1, and the bootstrapped template for
 * any other value.
 */
public final class SyncMenuStepFunction implements Function {
   // 0: check the enable result, 1: start the workflow query, otherwise: check the query result
   public final int step;
   public final Object receiver;

   public SyncMenuStepFunction(int step, Object receiver) {
      this.step = step;
      this.receiver = receiver;
   }

   @Override
   public final Object apply(Object o) {
      int step = this.step;
      Object receiver = this.receiver;
      switch (step) {
         case 0:
            {
               String menuTemplateId = (String) receiver;
               // Because of unboxing, a null result throws NullPointerException here rather than
               // the message below.
               if (!(Boolean) o) {
                  throw new RuntimeException("Failed to enable template.");
               }
               return menuTemplateId;
            }
         case 1:
            {
               SyncMenuInfoViewModel viewModel = (SyncMenuInfoViewModel) receiver;
               BootstrapMenuTemplate menuTemplate = (BootstrapMenuTemplate) o;
               String workflowId = menuTemplate.getWorkflowId();
               SyncMenuInfoSingleSupplier queryTask = new SyncMenuInfoSingleSupplier(viewModel, workflowId);
               // The workflow query is retried while the workflow is not complete (at most 100
               // times, 3 s apart) before its Boolean reaches the final step. That step returns
               // the template id only when the Boolean is true.
               Single retried = Single.defer(queryTask)
                     .retryWhen((Function) EntityRefInputAdapter.Companion.getFUNCTION_INSTANCE());
               SyncMenuStepFunction _step = new SyncMenuStepFunction(2, menuTemplate);
               return new SingleMap<>(retried, _step);
            }
         default:
            {
               BootstrapMenuTemplate menuTemplate = (BootstrapMenuTemplate) receiver;
               if (!(Boolean) o) {
                  throw new RuntimeException("Query workflow failed.");
               }
               return menuTemplate.getTemplateId();
            }
      }
   }
}
