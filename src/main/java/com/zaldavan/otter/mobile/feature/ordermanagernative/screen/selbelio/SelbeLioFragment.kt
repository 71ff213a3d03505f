/*
 * Shows the facility selection screen through a view-binding fragment. On first attach it gets a
 * service locator from a Hilt entry point on the activity, then reads a facility repository and an
 * analytics tracker from it into lateinit fields. The ViewModel factory passes those two objects
 * to SelbeLioState, so onFirstAttach must run before the ViewModel is requested. createBinding
 * inflates the layout and looks up its four child views by hand, throwing an error that names the
 * first one it cannot find.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.selbelio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.ToolbarListBinding
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.google.android.material.appbar.MaterialToolbar
import com.valrerio.otter_merchant.R
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import deps.BootstrapDeps as AppDependencies
import dagger.hilt.EntryPoints
import dagger.internal.Preconditions as Injection
import javax.inject.Provider
import app.facilities.SelbeLioState
import app.facilities.SelbeLioPresenter
import ordermanager.OrderManagerNativeComponent as DefaultServiceLocator
import app.di4.ServiceLocator
import app.orders3.AnalyticsTracker
import app.order2.FacilityRepository

internal class SelbeLioFragment : ViewBindingFragment<ToolbarListBinding>() {

    /**
     * Both fields are set only in onFirstAttach; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var facilityRepository: FacilityRepository
    lateinit var analytics: AnalyticsTracker

    /**
     * Builds SelbeLioState with the injected repository and tracker. Any other class
     * falls through to NewInstanceFactory, which needs a no-arg constructor. Asking for the
     * ViewModel before onFirstAttach sets the lateinit fields throws.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == SelbeLioState::class.java) {
                    return SelbeLioState(facilityRepository, analytics) as T
                }
                return super.create(modelClass)
            }
        }

    override fun onFirstAttach() {
        val dependencies: AppDependencies =
            EntryPoints.get(requireActivity(), AppDependencies::class.java)
        val locator = ServiceLocator.ServiceLocatorHolder.getInstance(dependencies)
        val fragmentFactory = InstanceFactory.create(this)
        // Resolves the fragment-scoped binding once
        DoubleCheck.provider(Provider { SelbeLioPresenter(fragmentFactory.get()) }).get()
        // The cast throws ClassCastException if the locator is not this component type.
        val serviceLocator = locator as DefaultServiceLocator
        val repository = serviceLocator.facilityRepository()
        // Dagger's check throws NullPointerException when the component returns null, so the
        // lateinit field is never assigned null.
        Injection.checkNotNullFromComponent(repository)
        facilityRepository = repository
        val tracker = serviceLocator.analytics()
        Injection.checkNotNullFromComponent(tracker)
        analytics = tracker
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): ToolbarListBinding {
        val view = inflater.inflate(R.layout.fragment_facility_selection_om, container, false)
        // id always holds the view currently being looked up. For example, if the toolbar is found
        // but the list is not, id is R.id.list when the error is thrown.
        var id = R.id.app_bar
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.app_bar)
        if (toolbar != null) {
            id = R.id.list
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            if (list != null) {
                id = R.id.text_view_header
                val header = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header)
                if (header != null) {
                    id = R.id.text_view_header_desc
                    val headerDesc =
                        ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header_desc)
                    if (headerDesc != null) {
                        // The root view is cast to ConstraintLayout, so a layout with a different
                        // root type throws ClassCastException here.
                        return ToolbarListBinding(view as ConstraintLayout, toolbar, list, header, headerDesc)
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the error message
        // identify the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
