/*
 * Supplies the ViewModel machinery with a factory that builds PelteDorSelectionModel from a
 * FacilityRepository, and fills that repository in onFirstAttach. onFirstAttach takes
 * AppDependencies from the activity and gets a service locator for them. It then builds and gets a
 * presenter through a DoubleCheck provider, and reads the repository from the locator cast to
 * OrderManagerNativeComponent. The view model must therefore be requested only after onFirstAttach
 * has run.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldavan.internal.android.arch.ViewBindingFragment
import app.di4.ServiceLocator
import dagger.hilt.EntryPoints
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import app.ui.binding.PelteDorSelectionBinding as OrderFeedsSelectionBinding
import deps.BootstrapDeps as AppDependencies
import ordermanager.OrderManagerNativeComponent
import zenvatec.PelteDorModelProvider
import zenvatec.PelteDorPresenterProvider
import zenvatec.PelteDorSelectionModel
import presenters.OrderFeedsSelectionPresenterProvider
import app.order2.FacilityRepository

class PelteDorSelectionFragment : ViewBindingFragment<OrderFeedsSelectionBinding>() {

  /**
   * Assigned only in onFirstAttach and read only by the factory; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var facilityRepository: FacilityRepository

  /**
   * The getter builds a new factory object on every access.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = object : ViewModelProvider.NewInstanceFactory() {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches on Class equality; any other class falls through to NewInstanceFactory, which
        // needs a no-argument constructor.
        return when (modelClass) {
          PelteDorSelectionModel::class.java -> PelteDorSelectionModel(
              facilityRepository
          ) as T
          else -> super.create(modelClass)
        }
      }
    }

  override fun onFirstAttach() {
    // requireActivity throws IllegalStateException when the fragment has no activity.
    val appDependencies = EntryPoints.get(requireActivity(), AppDependencies::class.java)
    Preconditions.checkNotNull(appDependencies)
    val serviceLocator = ServiceLocator.ServiceLocatorHolder.getInstance(appDependencies)
    // Creates the selection presenter scoped to this fragment.
    DoubleCheck.provider(
        OrderFeedsSelectionPresenterProvider(
            InstanceFactory.create(this),
            PelteDorPresenterProvider(appDependencies),
            PelteDorModelProvider(serviceLocator),
            1
        )
    ).get()
    // The cast throws ClassCastException unless the locator is the order component. A null
    // repository throws NullPointerException here instead of inside the model.
    facilityRepository = Preconditions.checkNotNullFromComponent(
        (serviceLocator as OrderManagerNativeComponent).facilityRepository()
    )
  }

  /**
   * attachToParent is false, so the inflated view is not added to container here.
   */
  override fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup
  ) = OrderFeedsSelectionBinding.inflate(inflater, container, false)
}
