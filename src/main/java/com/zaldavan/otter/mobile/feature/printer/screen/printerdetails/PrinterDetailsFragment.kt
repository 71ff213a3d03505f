/*
 * Binds the printer details layout for a fragment and, on first attach, builds a
 * PrinterDetailsComponent from dependencies taken from the activity's Hilt entry point, then
 * resolves its presenter.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printerdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.di5.CloudPrintDependencies
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.valrerio.otter_merchant.R
import app.di7.ComponentApi
import databinding.PrinterDetailsFragmentBinding
import dagger.hilt.EntryPoints
import printer.details.PrinterDetailsComponent

class PrinterDetailsFragment : ViewBindingFragment<ViewBinding>() {
    override fun onFirstAttach() {
        // requireActivity throws if the fragment is not attached, and EntryPoints.get needs the
        // activity to be a Hilt component holder.
        val dependencies =
            (EntryPoints.get(
                requireActivity(),
                CloudPrintDependencies::class.java
            ) as CloudPrintDependencies)
        // Builds the component and resolves the presenter for this fragment.
        PrinterDetailsComponent(
            dependencies,
            ComponentApi.Factory.create(dependencies),
            this
        ).presenterProvider
            .get()
    }

    /**
     * attachToRoot is false because the fragment returns the view itself; parent only supplies
     * layout params, and bind throws if the inflated layout lacks the views the binding expects.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        PrinterDetailsFragmentBinding.bind(
            inflater.inflate(R.layout.screen_printer_details_v2, parent, false)
        )
}
