/*
 * Fragment for the sync-menu screen. Its only own work is inflating its view binding, not attached
 * to the container, for the Hilt base fragment.
 */
package com.zaldavan.otter.mobile.printermenu.syncmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.SyncMenuTemplateBinding
import printer.syncmenu.HiltBaseFragment

class SyncMenuTemplateFragment : HiltBaseFragment<SyncMenuTemplateBinding>() {

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SyncMenuTemplateBinding {
    return SyncMenuTemplateBinding.inflate(inflater, container, false)
  }
}
