/*
 * Holds the sync-menu screen's inputs and state: the organization repository, an error callback
 * and a slug-keyed service-model map, plus the parsed fragment arguments and a LiveData of
 * ViewState. bindArguments parses the arguments and publishes a loading state. The presenter reads
 * args and the repository to run the sync.
 */
package com.zaldavan.otter.mobile.printermenu.syncmenu

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.bralanex.ChinaServiceConfigs
import com.zaldavan.internal.android.arch.LifecycleViewModel
import app.errors.ErrorCallback
import com.google.common.collect.ImmutableMap
import organization2.OrganizationRepository
import printer.syncmenu.SyncMenuTemplateFragmentArgs

class SyncMenuTemplateViewModel(
    val organizationRepository: OrganizationRepository,
    val errorReporter: ErrorCallback,
    val serviceModelItemMap: ImmutableMap<String, ChinaServiceConfigs.ServiceModel>,
) : LifecycleViewModel() {

  val state = MutableLiveData<ViewState>()

  var args: SyncMenuTemplateFragmentArgs? = null

  /**
   * Acts only when isRestore is true and a bundle exists. Otherwise args stays null, and the
   * presenter's sync fails with "Invalid state!".
   */
  override fun bindArguments(bundle: Bundle?, isRestore: Boolean) {
    if (isRestore && bundle != null) {
      args = SyncMenuTemplateFragmentArgs.fromBundle(bundle)
      // A slug missing from the map leaves serviceModelItem null.
      state.value =
          ViewState(
              serviceModelItem = serviceModelItemMap[args!!.ofoSlug],
              loading = true,
              storeId = args!!.storeId)
    }
  }

  data class ViewState(
      val serviceModelItem: ChinaServiceConfigs.ServiceModel? = null,
      val loading: Boolean = true,
      val storeId: String? = null,
      val templateId: String? = null,
      val error: Throwable? = null,
  )

  class WorkflowNotCompletedException : RuntimeException()
}
