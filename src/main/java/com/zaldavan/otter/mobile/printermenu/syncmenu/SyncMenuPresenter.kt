/*
 * Runs the sync-menu screen. present wires back navigation, attaches a SyncMenuViewStateHandler to
 * the view model's state and then starts a one-shot sync. The sync finds the target store and
 * facility in the cached organizations using the fragment args, builds a template name from the
 * ofo slug, and runs OfoStoreSyncSupplier on the io scheduler. Each outcome is wrapped in a Result
 * and passed to SyncMenuStateUpdater, and the subscription is tied to the auto-dispose scope.
 */
package com.zaldavan.otter.mobile.printermenu.syncmenu

import io.reactivex.rxjava3.schedulers.Schedulers
import app.analytics.setup.AnalyticsTracker
import androidx.lifecycle.Observer
import binding.SyncMenuTemplateBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.core.Single
import printer.syncmenu.OfoStoreSyncSupplier
import result.Failure
import result.Result
import result.SingleValue

class SyncMenuPresenter(
    private val fragment: SyncMenuTemplateFragment,
    val dependencies: AnalyticsTracker
) : ScreenPresenter<SyncMenuTemplateFragment, SyncMenuTemplateViewModel, SyncMenuTemplateBinding>(fragment) {

  /**
   * Kept so that onTearDown can dismiss a snackbar that is still showing when the screen is torn
   * down.
   */
  var snackbar: Snackbar? = null

  override fun present(
      vm: SyncMenuTemplateViewModel,
      binding: SyncMenuTemplateBinding,
      autoDisposeScope: AutoDisposeScope
  ) {
    val viewModel = vm as SyncMenuTemplateViewModel
    val viewBinding = binding as SyncMenuTemplateBinding
    viewBinding.appBar.setNavigationOnClickListener { fragment.requireActivity().onBackPressed() }
    val ofoSyncHandler = SyncMenuViewStateHandler(this, viewModel, viewBinding, autoDisposeScope)
    // The handler is attached before subscribeMenuFlow runs, so it is already observing when
    // SyncMenuStateUpdater writes a result.
    viewModel.state.observe(autoDisposeScope, Observer(ofoSyncHandler))
    subscribeMenuFlow(viewModel, autoDisposeScope)
  }

  override fun onTearDown() {
    snackbar?.dismiss()
  }

  private fun subscribeMenuFlow(
      viewModel: SyncMenuTemplateViewModel,
      autoDisposeScope: AutoDisposeScope,
  ) {
    // If either the cached organizations or the args are null, the flow ends in an "Invalid
    // state!" failure.
    val facilities = viewModel.organizationRepository.getCachedOrganizations()
    val syncMenuTemplateFragmentArgs = viewModel.args
    val single =
        if (syncMenuTemplateFragmentArgs != null && facilities != null) {
          val storeId = syncMenuTemplateFragmentArgs.storeId
          // The stores of every facility are flattened into one stream, and the first store whose
          // storeId matches is used.
          val nestedStores = facilities.entries().stream().map { it.stores }.flatMap { it.stream() }
          val targetedStores = nestedStores.filter { it.storeId == storeId }
          val targetedStore = targetedStores.findFirst().orElse(null)
          // The facility is picked on its own, as the first one whose storeIds contain the id, and
          // nothing checks that it holds targetedStore.
          val listOfFacilities = facilities.entries().stream().filter { it.storeIds.contains(storeId) }
          val targetedFacility = listOfFacilities.findFirst().orElse(null)
          if (targetedStore != null && targetedFacility != null) {
            // Only the first station's id is used; a facility with no stations yields an
            // empty string.
            val ofoStationId =
                targetedFacility.stations.stream().map { it.id }.findFirst().orElse("")
            // For example, slug "meituan" with storeId 42 gives "Menu-Meituan-42", and any other
            // slug gives "Menu-Eleme-42".
            val dravaRexTemplateName =
                when (syncMenuTemplateFragmentArgs.ofoSlug) {
                  "meituan" -> "Menu-Meituan-${targetedStore.storeId}"
                  else -> "Menu-Eleme-${targetedStore.storeId}"
                }
            // defer waits until subscription to call the supplier, so subscribeOn moves that work
            // onto an io thread.
            Single.defer(
                    OfoStoreSyncSupplier(
                        viewModel,
                        syncMenuTemplateFragmentArgs.originalTemplateId,
                        targetedStore,
                        syncMenuTemplateFragmentArgs.ofoSlug,
                        ofoStationId,
                        dravaRexTemplateName,
                    ))
                .subscribeOn(Schedulers.io())
                .map<Result<Any>> { result -> SingleValue(result) }
                .onErrorReturn { error -> Failure(error) }
                .doOnEvent(SyncMenuStateUpdater(viewModel))
          } else {
            // A missing store or facility becomes an immediate Failure, and no io work is started.
            Single.just<Result<Any>>(Failure(RuntimeException("Invalid store id!")))
                .doOnEvent(SyncMenuStateUpdater(viewModel))
          }
        } else {
          Single.just<Result<Any>>(Failure(RuntimeException("Invalid state!")))
              .doOnEvent(SyncMenuStateUpdater(viewModel))
        }
    // No callbacks are passed because errors are already turned into Failure values, and disposing
    // the scope cancels a sync that is still running.
    single.to(autoDisposeScope.autoDisposeConverter()).subscribe()
  }
}
