/*
 * Gives the Hilt home base class its view binding, inflated with attachToParent false because the
 * fragment framework attaches the view itself.
 */
package com.zaldavan.otter.mobile.screen.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding2.FragmentHomeBinding
import app.home.ui.HiltHomeFragmentBase

class HomeFragment : HiltHomeFragmentBase<FragmentHomeBinding>() {
  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentHomeBinding =
      FragmentHomeBinding.inflate(inflater, group, false)
}
