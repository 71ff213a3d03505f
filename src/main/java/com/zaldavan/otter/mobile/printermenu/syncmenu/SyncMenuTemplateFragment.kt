package com.zaldavan.otter.mobile.printermenu.syncmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import binding.SyncMenuTemplateBinding
import printer.syncmenu.HiltBaseFragment

class SyncMenuTemplateFragment : HiltBaseFragment() {

  /**
   * attachToRoot is false because the fragment machinery attaches the returned root itself.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    return SyncMenuTemplateBinding.inflate(inflater, container, false)
  }
}
